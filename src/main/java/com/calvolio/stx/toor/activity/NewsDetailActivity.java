package com.calvolio.stx.toor.activity;

//资讯详情：与网页是同一个页面
public class NewsDetailActivity extends MyWebActivity {
}
