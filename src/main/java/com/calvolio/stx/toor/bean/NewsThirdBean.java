/*
 * Gson target shaped as content.list, where each entry is a title and a lowercase-keyed detailurl.
 */
package com.calvolio.stx.toor.bean;

import java.util.List;

//资讯
public class NewsThirdBean {
    public ContentBean content;

    public static class ContentBean {
        public List<ListBean> list;

        public static class ListBean {
            public String title;
            public String detailurl;
        }
    }
}
