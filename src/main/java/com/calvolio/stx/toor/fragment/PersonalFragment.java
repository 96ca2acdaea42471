/*
 * Shows a tabbed list of videos fetched over HTTP. Selecting tab position 0 to 3, or the first
 * load in initData, calls setViewInfo, which releases any video players, builds a query URL on
 * ConfigUrl.VIDEO_HOST and requests it with OkGo. The reply is parsed with Gson as AllVideoBean,
 * and its data.data list replaces mData and the adapter. Tapping a row opens NewsDetailActivity
 * with that row's videourl.
 */
package com.calvolio.stx.toor.fragment;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jzvd.JZVideoPlayer;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.calvolio.stx.toor.R;
import com.calvolio.stx.toor.activity.NewsDetailActivity;
import com.calvolio.stx.toor.adapter.TouTiaoAdapter;
import com.calvolio.stx.toor.base.BaseFragment;
import com.calvolio.stx.toor.bean.AllVideoBean;
import com.calvolio.stx.toor.bean.NewsThirdBean;
import com.calvolio.stx.toor.config.ConfigUrl;

import java.util.List;

public class PersonalFragment extends BaseFragment {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mListView;
    private List<NewsThirdBean.ContentBean.ListBean> mList;
    private List<AllVideoBean.DataBeanX.DataBean> mData;
    private TabLayout mTab;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    protected void initView() {
        mTvTitleLeft = findView(R.id.tv_title_left);
        mTvTitleDesc = findView(R.id.tv_title_desc);
        mTab = findView(R.id.tab);
        mListView = findView(R.id.list_view);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // position indexes mData, which only a successful, still-current reply replaces,
                // so after a failed load taps still refer to the rows shown.
                AllVideoBean.DataBeanX.DataBean dataBean = mData.get(position);
                Intent intent = new Intent(mActivity, NewsDetailActivity.class);
                intent.putExtra("url", dataBean.videourl);
                startActivity(intent);
            }
        });
        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position p requests type p + 1, e.g. position 2 requests type 3; positions
                // above 3 do nothing.
                switch (tab.getPosition()){
                    case 0:{
                        setViewInfo(1);
                        break;
                    }
                    case 1:{
                        setViewInfo(2);
                        break;
                    }
                    case 2:{
                        setViewInfo(3);
                        break;
                    }
                    case 3:{
                        setViewInfo(4);
                        break;
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initData() {
        // Requests type 1, the same type that tab position 0 maps to.
        setViewInfo(1);
    }

    /**
     * type is final so the callbacks can compare it with the tab selected when the reply arrives.
     */
    private void setViewInfo(final int type) {
        // Releases video players before the list is reloaded, so nothing from the old rows keeps
        // playing.
        JZVideoPlayer.releaseAllVideos();
        String baseUrl = "";

        switch (type) {
            case 1: {
                // All four URLs ask for page 1 with page size 20 and differ only in the k value.
                baseUrl = ConfigUrl.VIDEO_HOST + "/video/appnesting-index?k=%E6%8E%A8%E8%8D%90&page=1&pagesize=20&token=";
                break;
            }
            case 2: {
                baseUrl = ConfigUrl.VIDEO_HOST + "/video/appnesting-index?k=CBA&page=1&pagesize=20&token=";
                break;
            }
            case 3: {
                baseUrl = ConfigUrl.VIDEO_HOST + "/video/appnesting-index?k=%E7%AF%AE%E7%90%83&page=1&pagesize=20&token=";
                break;
            }
            case 4: {
                baseUrl = ConfigUrl.VIDEO_HOST + "/video/appnesting-index?k=%E4%B9%92%E4%B9%93%E7%90%83&page=1&pagesize=20&token=";
                break;
            }
        }

        // Only types 1 to 4 choose a URL. Each query value is percent-encoded.
        // Tagging with this fragment lets all of its pending requests be cancelled as one group.
        // On a failed request the dialog closes, a toast says so and the old list remains. A reply
        // for a tab that is no longer selected is dropped.
        OkGo.<String>get(baseUrl).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // E.g. the user picks position 2 (type 3), then position 0 before that reply comes
                // back: 0 is not 3 - 1, so the type 3 reply returns here without touching the
                // list.
                if (mTab.getSelectedTabPosition() != type - 1) {
                    return;
                }
                // The dialog is closed before parsing, so it is already closed if parsing then
                // throws.
                mDialog.cancel();
                Gson gson = new Gson();
                AllVideoBean bean = gson.fromJson(response.body(), AllVideoBean.class);
                // mData and the adapter are replaced together so row clicks index the list on
                // screen.
                mData = bean.data.data;
                TouTiaoAdapter adapter = new TouTiaoAdapter(mActivity, mData);
                mListView.setAdapter(adapter);
            }

            @Override
            public void onError(Response<String> response) {
                // Nothing else is reset here: mData and the adapter stay as they were.
                mDialog.cancel();
                Toast.makeText(mActivity, "加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void setViewData() {
        // Hides the left title view while keeping its space, and sets a fixed title.
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("热门视频");
    }

}
