/*
 * Fills a ListView from one local JSON file of videos. The file text from LocalJsonUtils is parsed
 * as AllVideoBean, and its data.data list becomes both mData and the source of a TouTiaoAdapter.
 * initData uses the mListView that initView found, so it relies on initView running first.
 */
package com.calvolio.stx.toor.fragment;

import android.widget.ListView;

import com.calvolio.stx.toor.R;
import com.calvolio.stx.toor.adapter.TouTiaoAdapter;
import com.calvolio.stx.toor.base.BaseFragment;
import com.calvolio.stx.toor.bean.AllVideoBean;
import com.calvolio.stx.toor.utils.LocalJsonUtils;

import java.util.List;

public class CbaFragment extends BaseFragment {

    private ListView mListView;
    private List<AllVideoBean.DataBeanX.DataBean> mData;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_god;
    }

    @Override
    protected void initView() {
        mListView = findView(R.id.list_view);
    }

    @Override
    protected void initData() {
        // Only this file name sets the content apart from the other local video lists.
        String jsonName = "CBA视频.json";
        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        AllVideoBean bean = LocalJsonUtils.JsonToObject(json, AllVideoBean.class);
        mData = bean.data.data;
        TouTiaoAdapter adapter = new TouTiaoAdapter(mActivity, mData);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {

    }

}
