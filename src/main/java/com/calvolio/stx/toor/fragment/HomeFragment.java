/*
 * Builds the home screen: a four-image banner, four shortcut tiles that open other screens, and a
 * tabbed news list read from local JSON files. Selecting a tab, or the first load in initData,
 * calls setViewInfo, which parses the chosen file as NewsThirdBean and swaps both mList and the
 * list adapter. Tapping a row opens NewsDetailActivity with that row's detailurl. Video players
 * are released whenever the fragment pauses or stops.
 */
package com.calvolio.stx.toor.fragment;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayer;

import com.calvolio.stx.toor.R;
import com.calvolio.stx.toor.activity.AllManActivity;
import com.calvolio.stx.toor.activity.BallVideoActivity;
import com.calvolio.stx.toor.activity.NewsDetailActivity;
import com.calvolio.stx.toor.activity.PaiHangActivity;
import com.calvolio.stx.toor.activity.TeamHistoryActivity;
import com.calvolio.stx.toor.adapter.NewsThirdAdapter;
import com.calvolio.stx.toor.base.BaseFragment;
import com.calvolio.stx.toor.bean.AllVideoBean;
import com.calvolio.stx.toor.bean.NewsThirdBean;
import com.calvolio.stx.toor.loader.GlideImageLoader;
import com.calvolio.stx.toor.utils.LocalJsonUtils;
import com.calvolio.stx.toor.utils.StatusBarUtil;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mListView;
    private TabLayout mTabLayout;
    private LinearLayout mLl_home_1;
    private LinearLayout mLl_home_2;
    private LinearLayout mLl_home_3;
    private LinearLayout mLl_home_4;


    private List<NewsThirdBean.ContentBean.ListBean> mList;
    private List<AllVideoBean.DataBeanX.DataBean> mData;

    /**
     * Drawable ids for the banner; kept as a field and refilled in initView.
     */
    private ArrayList<Integer> BannerList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        setStatusBar();
        Banner banner = findView(R.id.banner);
        // Cleared first so a second run of initView on this instance still yields exactly four
        // images, not eight.
        BannerList.clear();
        BannerList.add(R.drawable.banner1);
        BannerList.add(R.drawable.banner2);
        BannerList.add(R.drawable.banner3);
        BannerList.add(R.drawable.banner4);
        // Images, animation and loader are all set on the chain before start is called.
        banner.setImages(BannerList).setBannerAnimation(Transformer.Stack).setImageLoader(new GlideImageLoader()).start();
        mLl_home_1 = findView(R.id.ll_home_1);
        mLl_home_2 = findView(R.id.ll_home_2);
        mLl_home_3 = findView(R.id.ll_home_3);
        mLl_home_4 = findView(R.id.ll_home_4);
        // Passing this works because the fragment is a View.OnClickListener; onClick below tells
        // the tiles apart by view id.
        mLl_home_1.setOnClickListener(this);
        mLl_home_2.setOnClickListener(this);
        mLl_home_3.setOnClickListener(this);
        mLl_home_4.setOnClickListener(this);
        mTvTitleLeft = findView(R.id.tv_title_left);
        mTvTitleDesc = findView(R.id.tv_title_desc);
        mListView = findView(R.id.list_view);
        mListView.setFocusable(false);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // position indexes mList, which each tab change replaces along with the adapter,
                // so a tap reads the row on screen.
                NewsThirdBean.ContentBean.ListBean dataBean = mList.get(position);
                Intent intent = new Intent(mActivity, NewsDetailActivity.class);
                intent.putExtra("url", dataBean.detailurl);
                startActivity(intent);
            }
        });
        mTabLayout = findView(R.id.tab);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position p loads type p + 1, e.g. position 3 loads type 4; positions above 5
                // do nothing.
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
                    case 4:{
                        setViewInfo(5);
                        break;
                    }
                    case 5:{
                        setViewInfo(6);
                        break;
                    }
                }
            }

            // Leaving or re-tapping a tab does nothing, so re-tapping the current tab does not
            // reload it.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Types 1 to 6 each name one local news file. Every call reads and parses its file again and
     * installs a fresh NewsThirdAdapter.
     */
    private void setViewInfo(int type) {
        String jsonName = "";

        switch (type) {
            case 1: {
                jsonName = "资讯网球.json";
                break;
            }
            case 2: {
                jsonName = "资讯田径.json";
                break;
            }
            case 3: {
                jsonName = "资讯赛车.json";
                break;
            }
            case 4: {
                jsonName = "资讯台球.json";
                break;
            }
            case 5: {
                jsonName = "资讯排球.json";
                break;
            }
            case 6: {
                jsonName = "资讯棋牌.json";
                break;
            }
        }

        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        NewsThirdBean bean = LocalJsonUtils.JsonToObject(json, NewsThirdBean.class);
        // The rows sit at content.list in the parsed bean.
        mList = bean.content.list;
        NewsThirdAdapter adapter = new NewsThirdAdapter(mActivity, mList);
        mListView.setAdapter(adapter);
    }

    protected void setStatusBar() {
        //沉浸式状态栏,顶部图片
        StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), null);
    }

    @Override
    protected void initData() {
        // Loads type 1, which tab position 0 also maps to, without waiting for a tab event.
        setViewInfo(1);
    }

    @Override
    protected void setViewData() {
        // Uses the title views found in initView, so it must run after initView.
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText(R.string.app_name);
    }

    @Override
    public void onClick(View view) {
        // Each of the four tiles starts its own activity; only the fourth adds an extra, "type"
        // with the string value "2".
        switch (view.getId()) {
            case R.id.ll_home_1: {
                Intent intent = new Intent(mActivity, TeamHistoryActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.ll_home_2: {
                Intent intent = new Intent(mActivity, PaiHangActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.ll_home_3: {
                Intent intent = new Intent(mActivity, AllManActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.ll_home_4: {
                Intent intent = new Intent(mActivity, BallVideoActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            }
        }
    }

    /**
     * Releases any JZVideoPlayer players when the fragment stops; onPause below does the same, so
     * playback also ends when the screen only loses the foreground.
     */
    @Override
    public void onStop() {
        super.onStop();
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        JZVideoPlayer.releaseAllVideos();
    }
}
