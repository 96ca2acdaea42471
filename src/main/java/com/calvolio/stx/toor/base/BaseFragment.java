/*
 * Common parent of the fragments: onCreateView stores the host activity, makes a loading dialog
 * and inflates the layout from getLayoutId, then calls initView, initData and setViewData in that
 * order. mView is assigned before the hooks run, so findView works inside each of them.
 */
package com.calvolio.stx.toor.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    protected Activity mActivity;
    protected ProgressDialog mDialog;
    private View mView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = getActivity();
        mDialog = new ProgressDialog(mActivity);
        mDialog.setMessage("加载中...");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(getLayoutId(), container, false);
        initView();
        initData();
        setViewData();
        return mView;
    }

    protected <T extends View> T findView(int id) {
        // The return type is inferred at the call site, so a wrong type shows up as a
        // ClassCastException where the result is used; before onCreateView, mView is null.
        return mView.findViewById(id);
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setViewData();

    @Override
    public void onClick(View view) {

    }
}
