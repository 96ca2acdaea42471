/*
 * Shows each schedule entry as one line giving time, home side and away side.
 */
package com.calvolio.stx.toor.adapter;

import android.content.Context;

import com.calvolio.stx.toor.bean.AllMatchBean;

import java.util.List;

public class AllMatchAdapter extends TextAdapter<AllMatchBean.DataBean.ScheduleListBean> {

    public AllMatchAdapter(Context context, List<AllMatchBean.DataBean.ScheduleListBean> list) {
        super(context, list);
    }

    @Override
    protected String getText(AllMatchBean.DataBean.ScheduleListBean item) {
        // Two spaces follow the time: time "19:30", home "A" and away "B" give "19:30  A VS B"; a
        // null field prints as "null".
        return item.time + "  " + item.home + " VS " + item.away;
    }
}
