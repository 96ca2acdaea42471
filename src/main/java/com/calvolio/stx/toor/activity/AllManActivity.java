/*
 * Shows a grid of players loaded from a bundled JSON file and opens each one's detail page in
 * MyWebActivity. onCreate runs initView, initData and setViewData in that order. The click
 * listener reads mData, which initData fills from the parsed bean, so the grid has its data before
 * any click can arrive.
 */
package com.calvolio.stx.toor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.calvolio.stx.toor.R;
import com.calvolio.stx.toor.adapter.AllManAdapter;
import com.calvolio.stx.toor.base.BaseActivity;
import com.calvolio.stx.toor.bean.AllManBean;
import com.calvolio.stx.toor.utils.LocalJsonUtils;

import java.util.List;

//所有球员
public class AllManActivity extends BaseActivity {
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private GridView mListView;
    private List<AllManBean.DataBean> mData;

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
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position i indexes mData directly because the adapter was built from that
                // same list.
                AllManBean.DataBean dataBean = mData.get(i);
                Intent intent = new Intent(AllManActivity.this,MyWebActivity.class);
                intent.putExtra("url",dataBean.detailUrl);
                startActivity(intent);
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
        // The file is read through LocalJsonUtils and parsed into AllManBean; its data list backs
        // both the adapter and the click handler.
        String fileName = "所有球员.json";
        String json = LocalJsonUtils.getJson(this, fileName);
        AllManBean allManBean = LocalJsonUtils.JsonToObject(json, AllManBean.class);
        mData = allManBean.data;
        AllManAdapter allManAdapter = new AllManAdapter(this,mData);
        mListView.setAdapter(allManAdapter);
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("所有球员");
    }
}
