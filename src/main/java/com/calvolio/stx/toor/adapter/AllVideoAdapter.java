/*
 * Lists each video's title as plain text, unlike TouTiaoAdapter, which builds a player from the
 * same bean.
 */
package com.calvolio.stx.toor.adapter;

import android.content.Context;

import com.calvolio.stx.toor.bean.AllVideoBean;

import java.util.List;

public class AllVideoAdapter extends TextAdapter<AllVideoBean.DataBeanX.DataBean> {

    public AllVideoAdapter(Context context, List<AllVideoBean.DataBeanX.DataBean> list) {
        super(context, list);
    }

    @Override
    protected String getText(AllVideoBean.DataBeanX.DataBean item) {
        return item.title;
    }
}
