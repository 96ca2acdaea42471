/*
 * Ranking screen: reads the 排行榜.json asset into AllManBean, shows each entry's name in a
 * one-column GridView and opens a tapped entry's detailUrl in MyWebActivity. Rows keep the order
 * of the asset's data array, and nothing here sorts them. initData fills mData and the click
 * listener reads it, so a row position indexes the same list the adapter shows.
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

//排行榜：球员按名次排列
public class PaiHangActivity extends BaseActivity {
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    /**
     * One column makes the GridView act as a plain vertical list, while the activity_all_team
     * layout is shared with TeamHistoryActivity.
     */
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
        mListView.setNumColumns(1);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(PaiHangActivity.this, MyWebActivity.class);
                // Position i is the row's index in mData, the list handed to AllManAdapter, so the
                // row and the item always match.
                intent.putExtra("url", mData.get(i).detailUrl);
                startActivity(intent);
            }
        });
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The asset is looked up by this exact name, Chinese characters included.
        String json = LocalJsonUtils.getJson(this, "排行榜.json");
        mData = LocalJsonUtils.JsonToObject(json, AllManBean.class).data;
        mListView.setAdapter(new AllManAdapter(this, mData));
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("排行榜");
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
