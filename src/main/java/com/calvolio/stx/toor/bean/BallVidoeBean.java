/*
 * Gson target shaped as root.list, where each entry is a title and a url.
 */
package com.calvolio.stx.toor.bean;

import java.util.List;

//网球视频，乒乓教学
public class BallVidoeBean {
    public RootBean root;

    public static class RootBean {
        public List<ListBean> list;

        public static class ListBean {
            public String title;
            public String url;
        }
    }
}
