/*
 * One text row per BallVidoeBean entry, showing its title; the entry's url is not displayed.
 */
package com.calvolio.stx.toor.adapter;

import android.content.Context;

import com.calvolio.stx.toor.bean.BallVidoeBean;

import java.util.List;

public class BallVideoAdapter extends TextAdapter<BallVidoeBean.RootBean.ListBean> {

    public BallVideoAdapter(Context context, List<BallVidoeBean.RootBean.ListBean> list) {
        super(context, list);
    }

    @Override
    protected String getText(BallVidoeBean.RootBean.ListBean item) {
        return item.title;
    }
}
