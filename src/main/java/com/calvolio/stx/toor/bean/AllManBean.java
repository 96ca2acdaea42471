/*
 * Gson target for the ranking asset: a top-level data array of entries with name and detailUrl.
 */
package com.calvolio.stx.toor.bean;

import java.util.List;

//球员
public class AllManBean {
    public List<DataBean> data;

    public static class DataBean {
        public String name;
        public String detailUrl;
    }
}
