/*
 * Shows video lists fetched over HTTP, one per tab, and opens a tapped item's video URL in
 * MyWebActivity. setViewInfo shows the inherited mDialog, builds a request URL for the chosen type
 * and sends an asynchronous GET tagged with this activity. onSuccess parses the body with Gson and
 * replaces mList and the adapter. Tab switches can overlap, so a reply is applied only if its type
 * still matches the selected tab, and a slow earlier reply cannot overwrite the current list.
 */
package com.calvolio.stx.toor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.calvolio.stx.toor.R;
import com.calvolio.stx.toor.adapter.AllVideoAdapter;
import com.calvolio.stx.toor.base.BaseActivity;
import com.calvolio.stx.toor.bean.AllVideoBean;
import com.calvolio.stx.toor.config.ConfigUrl;

import java.util.List;

//全部视频
public class AllVideoActivity extends BaseActivity {
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mListView;
    private TabLayout mTab;
    private List<AllVideoBean.DataBeanX.DataBean> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_video);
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
                // mList comes from the last accepted reply, which is the one the current adapter
                // shows, so i indexes it directly.
                AllVideoBean.DataBeanX.DataBean dataBean = mList.get(i);
                Intent intent = new Intent(AllVideoActivity.this,MyWebActivity.class);
                intent.putExtra("url",dataBean.videourl);
                startActivity(intent);
            }
        });
        mTab = findViewById(R.id.tab);
        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position p requests type p + 1; the check in onSuccess relies on this
                // mapping.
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
        setViewInfo(1);
    }

    /**
     * type is final so the callback can compare it with the selected tab when the reply arrives.
     */
    private void setViewInfo(final int type) {
        mDialog.show();
        String baseUrl = "";
        switch (type){
            case 1://推荐
                // The three types differ only in the k query value; each request asks for page 1
                // with 20 items.
                baseUrl = ConfigUrl.VIDEO_HOST + "/video/appnesting-index?k=%E6%8E%A8%E8%8D%90&page=1&pagesize=20&token=";
                break;
            case 2:
                baseUrl = ConfigUrl.VIDEO_HOST + "/video/appnesting-index?k=CBA&page=1&pagesize=20&token=";
                break;
            case 3:
                baseUrl = ConfigUrl.VIDEO_HOST + "/video/appnesting-index?k=%E5%A8%B1%E4%B9%90&page=1&pagesize=20&token=";
                break;
        }
        OkGo.<String>get(baseUrl).tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Example: tap position 1 (type 2), then position 2 (type 3) before the
                        // first reply. When the type 2 reply arrives, the selected position is 2,
                        // not 1, so that reply is dropped and the dialog stays up for the type 3
                        // request.
                        if (mTab.getSelectedTabPosition() != type - 1) {
                            return;
                        }
                        mDialog.cancel();
                        Gson gson = new Gson();
                        AllVideoBean allVideoBean = gson.fromJson(response.body(), AllVideoBean.class);
                        mList = allVideoBean.data.data;
                        AllVideoAdapter allVideoAdapter = new AllVideoAdapter(AllVideoActivity.this,mList);
                        mListView.setAdapter(allVideoAdapter);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Errors are not filtered by tab, so any failed request closes the dialog
                        // and shows a toast.
                        mDialog.cancel();
                        Toast.makeText(AllVideoActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("全部视频");
    }
}
