/*
 * Gson target for a data array of venues; venue_id keeps its underscore because Gson matches the
 * JSON key exactly.
 */
package com.calvolio.stx.toor.bean;

import java.util.List;

//场地
public class ShopBean {
    public List<DataBean> data;

    public static class DataBean {
        public String venue_id;
        public String name;
        public String address;
    }
}
