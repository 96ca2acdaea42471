/*
 * Full-screen WebView page that loads the URL from the url extra under the title 详情, with the left
 * title text closing it. NewsDetailActivity reuses it unchanged.
 */
package com.calvolio.stx.toor.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.calvolio.stx.toor.R;
import com.calvolio.stx.toor.base.BaseActivity;

//网页：显示 url
public class MyWebActivity extends BaseActivity {
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);
        mWebView = findViewById(R.id.web_view);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links followed inside the page load in this WebView instead of
        // being handed to another app.
        mWebView.setWebViewClient(new WebViewClient());
        // The click reaches onClick below, through the View.OnClickListener that BaseActivity
        // implements.
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The URL comes only from the starting Intent; PaiHangActivity and TeamHistoryActivity
        // fill it from a row's detail link.
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("详情");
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
