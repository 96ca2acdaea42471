/*
 * Shows each ranking entry's name as one text row; TextAdapter does all the view work, and only
 * getText differs.
 */
package com.calvolio.stx.toor.adapter;

import android.content.Context;

import com.calvolio.stx.toor.bean.AllManBean;

import java.util.List;

public class AllManAdapter extends TextAdapter<AllManBean.DataBean> {

    public AllManAdapter(Context context, List<AllManBean.DataBean> list) {
        super(context, list);
    }

    @Override
    protected String getText(AllManBean.DataBean item) {
        return item.name;
    }
}
