/*
 * One text row per news item, showing its title; TeamHistoryActivity reads detailurl from the same
 * items when a row is clicked.
 */
package com.calvolio.stx.toor.adapter;

import android.content.Context;

import com.calvolio.stx.toor.bean.NewsThirdBean;

import java.util.List;

public class NewsThirdAdapter extends TextAdapter<NewsThirdBean.ContentBean.ListBean> {

    public NewsThirdAdapter(Context context, List<NewsThirdBean.ContentBean.ListBean> list) {
        super(context, list);
    }

    @Override
    protected String getText(NewsThirdBean.ContentBean.ListBean item) {
        return item.title;
    }
}
