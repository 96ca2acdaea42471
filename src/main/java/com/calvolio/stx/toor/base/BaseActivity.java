/*
 * Common parent of the screens: creates a loading dialog in onCreate and declares the three setup
 * hooks. Each subclass's onCreate calls the hooks in order; the base never calls them itself.
 */
package com.calvolio.stx.toor.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Exists only after onCreate, so subclasses can use it once super.onCreate has returned.
     */
    protected ProgressDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDialog = new ProgressDialog(this);
        mDialog.setMessage("加载中...");
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setViewData();

    /**
     * Empty by default, so subclasses can register themselves as the listener and override this
     * only where they have clicks to handle.
     */
    @Override
    public void onClick(View view) {

    }
}
