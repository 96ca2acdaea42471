/*
 * Gson target with two levels both called data: the outer object's data holds an inner data array
 * of title and videourl entries.
 */
package com.calvolio.stx.toor.bean;

import java.util.List;

//视频
public class AllVideoBean {
    public DataBeanX data;

    public static class DataBeanX {
        public List<DataBean> data;

        public static class DataBean {
            public String title;
            public String videourl;
        }
    }
}
