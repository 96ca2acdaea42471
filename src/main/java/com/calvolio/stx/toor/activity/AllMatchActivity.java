/*
 * Lists matches from one of three bundled JSON files chosen by a tab. The first file is loaded at
 * start. Each later tab selection reloads the list by calling setViewInfo with the tab position
 * plus one, which rebuilds the adapter from scratch. Reselecting the current tab does nothing.
 */
package com.calvolio.stx.toor.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calvolio.stx.toor.R;
import com.calvolio.stx.toor.adapter.AllMatchAdapter;
import com.calvolio.stx.toor.base.BaseActivity;
import com.calvolio.stx.toor.bean.AllMatchBean;
import com.calvolio.stx.toor.utils.LocalJsonUtils;

import java.util.List;

//赛事
public class AllMatchActivity extends BaseActivity {
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mListView;
    private List<AllMatchBean.DataBean.ScheduleListBean> mList;
    private TabLayout mTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_match);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);
        mListView = findViewById(R.id.list_view);
        mTab = findViewById(R.id.tab);
        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions 0, 1 and 2 map to types 1, 2 and 3; any other position leaves the list
                // unchanged.
                switch (tab.getPosition()) {
                    case 0:
                        setViewInfo(1);
                        break;
                    case 1:
                        setViewInfo(2);
                        break;
                    case 2:
                        setViewInfo(3);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mTvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Loads type 1 so the list is filled before any tab event arrives.
        setViewInfo(1);
    }

    /**
     * Maps the type to a file name, parses that file into AllMatchBean and replaces both mList and
     * the list's adapter with the new schedule list.
     */
    private void setViewInfo(int type) {
        String fileName = "";
        switch (type){
            case 1://全部赛事
                fileName = "全部赛事.json";
                break;
            case 2:
                fileName = "足球赛事.json";
                break;
            case 3:
                fileName = "电竞赛事.json";
                break;
        }
        String json = LocalJsonUtils.getJson(this,fileName);
        AllMatchBean allMatchBean = LocalJsonUtils.JsonToObject(json, AllMatchBean.class);
        mList = allMatchBean.data.scheduleList;
        AllMatchAdapter allMatchAdapter = new AllMatchAdapter(this,mList);
        mListView.setAdapter(allMatchAdapter);
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("其他赛事");
    }
}
