/*
 * Team history screen: loads the 球队历史.json asset through NewsThirdBean, lists each item's title in
 * a one-column GridView and opens a tapped item's detailurl in NewsDetailActivity. initData fills
 * mList before any click can happen, and the listener reads the same list the adapter shows, so
 * position i maps straight to mList.get(i).
 */
package com.calvolio.stx.toor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.calvolio.stx.toor.R;
import com.calvolio.stx.toor.adapter.NewsThirdAdapter;
import com.calvolio.stx.toor.base.BaseActivity;
import com.calvolio.stx.toor.bean.NewsThirdBean;
import com.calvolio.stx.toor.utils.LocalJsonUtils;

import java.util.List;

//球队历史
public class TeamHistoryActivity extends BaseActivity {
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private GridView mListView;
    /**
     * The list is nested as content.list because Gson mirrors the JSON shape: the asset must look
     * like {"content":{"list":[{"title":..,"detailurl":..}]}}.
     */
    private List<NewsThirdBean.ContentBean.ListBean> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_team);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);
        mListView = findViewById(R.id.list_view);
        mListView.setNumColumns(1);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(TeamHistoryActivity.this, NewsDetailActivity.class);
                // The key here is detailurl in lowercase, unlike AllManBean's detailUrl; Gson
                // matches field names exactly, so each asset must use its own bean's casing.
                intent.putExtra("url", mList.get(i).detailurl);
                startActivity(intent);
            }
        });
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        String json = LocalJsonUtils.getJson(this, "球队历史.json");
        mList = LocalJsonUtils.JsonToObject(json, NewsThirdBean.class).content.list;
        mListView.setAdapter(new NewsThirdAdapter(this, mList));
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("球队历史");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
        }
    }
}
