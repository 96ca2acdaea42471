/*
 * Gson target shaped like {"data":{"scheduleList":[{"time":..,"home":..,"away":..}]}}; each field
 * name must equal its JSON key.
 */
package com.calvolio.stx.toor.bean;

import java.util.List;

//赛事
public class AllMatchBean {
    public DataBean data;

    public static class DataBean {
        public List<ScheduleListBean> scheduleList;

        public static class ScheduleListBean {
            public String time;
            public String home;
            public String away;
        }
    }
}
