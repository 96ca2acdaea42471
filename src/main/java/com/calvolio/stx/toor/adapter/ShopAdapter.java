/*
 * One row per venue, with the name on the first line and the address on the second, both in a
 * single TextView.
 */
package com.calvolio.stx.toor.adapter;

import android.content.Context;

import com.calvolio.stx.toor.bean.ShopBean;

import java.util.List;

public class ShopAdapter extends TextAdapter<ShopBean.DataBean> {

    public ShopAdapter(Context context, List<ShopBean.DataBean> list) {
        super(context, list);
    }

    @Override
    protected String getText(ShopBean.DataBean item) {
        return item.name + "\n" + item.address;
    }
}
