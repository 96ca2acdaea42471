/*
 * Shows a grid of videos from a bundled JSON file chosen by the "type" string extra, and opens a
 * tapped item's url in MyWebActivity. The extra is read before initView, initData and setViewData
 * because the last two switch on it to pick the file and the title. The activity itself is
 * registered as the back view's click listener, so onClick handles it.
 */
package com.calvolio.stx.toor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.calvolio.stx.toor.R;
import com.calvolio.stx.toor.adapter.BallVideoAdapter;
import com.calvolio.stx.toor.base.BaseActivity;
import com.calvolio.stx.toor.bean.BallVidoeBean;
import com.calvolio.stx.toor.utils.LocalJsonUtils;

import java.util.List;

//网球视频，乒乓教学
public class BallVideoActivity extends BaseActivity {
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private GridView mListView;
    private String mType;
    private List<BallVidoeBean.RootBean.ListBean> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        mType = getIntent().getStringExtra("type");// 网球 = 1；乒乓 = 2
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);
        mListView = findViewById(R.id.list_view);
        mTvTitleLeft.setOnClickListener(this);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i indexes mList directly because the adapter was built from that same list.
                BallVidoeBean.RootBean.ListBean dataBean = mList.get(i);
                Intent intent = new Intent(BallVideoActivity.this, MyWebActivity.class);
                intent.putExtra("url", dataBean.url);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        String fileName = "";
        // Only "1" and "2" select a file; the parsed root list then backs both the adapter and the
        // click handler.
        switch (mType) {
            case "1":
                fileName = "网球视频.json";
                break;
            case "2":
                fileName = "乒乓视频.json";
                break;
        }
        String json = LocalJsonUtils.getJson(this, fileName);
        BallVidoeBean ballVidoeBean = LocalJsonUtils.JsonToObject(json, BallVidoeBean.class);
        mList = ballVidoeBean.root.list;
        BallVideoAdapter ballVideoAdapter = new BallVideoAdapter(this, mList);
        mListView.setAdapter(ballVideoAdapter);
    }

    @Override
    protected void setViewData() {
        switch (mType) {
            case "1":
                mTvTitleDesc.setText("网球视频");
                break;
            case "2":
                mTvTitleDesc.setText("乒乓教学");
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back view is handled; clicks from any other id do nothing.
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
        }
    }

}
