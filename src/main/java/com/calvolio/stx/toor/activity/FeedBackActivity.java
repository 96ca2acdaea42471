/*
 * Collects a feedback category, a description and a contact from the user. initData fills the
 * category list before setViewData wraps it in an ArrayAdapter for the spinner, so that order
 * matters. Submitting only checks that the two text fields are filled, shows a toast and closes
 * the screen.
 */
package com.calvolio.stx.toor.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.calvolio.stx.toor.R;
import com.calvolio.stx.toor.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

//意见反馈
public class FeedBackActivity extends BaseActivity {
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private TextView mTvTitleRight;
    private Spinner mSpinner;
    private EditText mEtDesc;
    private EditText mEtContact;
    /**
     * Holds the three spinner categories and is filled once in initData.
     */
    private List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);
        mTvTitleRight = findViewById(R.id.tv_title_right);
        mSpinner = findViewById(R.id.spinner);
        mEtDesc = findViewById(R.id.et_desc);
        mEtContact = findViewById(R.id.et_contact);
        mTvTitleLeft.setOnClickListener(this);
        mTvTitleRight.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        list.add("功能异常");
        list.add("数据异常");
        list.add("其他建议");
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("意见反馈");
        mTvTitleRight.setText("提交");
        // The right title view is made visible here and serves as the submit button.
        mTvTitleRight.setVisibility(View.VISIBLE);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //将adapter 添加到spinner中
        mSpinner.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                // The checks run in order, so an empty description is reported before the contact
                // field is looked at. Text of only spaces counts as filled, because
                // TextUtils.isEmpty checks only the length.
                if (TextUtils.isEmpty(mEtDesc.getText().toString())) {
                    Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mEtContact.getText().toString())) {
                    Toast.makeText(this, "请输入联系方式", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }

}
