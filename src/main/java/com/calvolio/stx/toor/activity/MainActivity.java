/*
 * Main screen whose bottom RadioGroup picks which of six fragments fills the fl_content container.
 * onCreate runs initView, which wires the listener, then initData, which checks the home button;
 * that check fires the listener, so the home fragment appears at start without a separate call.
 * Each selection builds a fresh fragment that replaces whatever was shown.
 */
package com.calvolio.stx.toor.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import com.calvolio.stx.toor.R;
import com.calvolio.stx.toor.base.BaseActivity;
import com.calvolio.stx.toor.fragment.BasketFragment;
import com.calvolio.stx.toor.fragment.CbaFragment;
import com.calvolio.stx.toor.fragment.FourthFragment;
import com.calvolio.stx.toor.fragment.HomeFragment;
import com.calvolio.stx.toor.fragment.PersonalFragment;
import com.calvolio.stx.toor.fragment.PingPongFragment;

//主页：底部六个按钮切换内容
public class MainActivity extends BaseActivity {
    private RadioGroup mRadioGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initView();
        // initData needs the mRadioGroup and listener that initView sets up; swapping these two
        // calls would use a null field.
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mRadioGroup = findViewById(R.id.radio_group);
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // A checkedId that matches none of the cases leaves the current fragment in place.
                switch (checkedId) {
                    case R.id.rb_home:
                        showFragment(new HomeFragment());
                        break;
                    case R.id.rb_personal:
                        showFragment(new PersonalFragment());
                        break;
                    case R.id.rb_fourth:
                        showFragment(new FourthFragment());
                        break;
                    case R.id.rb_basket:
                        showFragment(new BasketFragment());
                        break;
                    case R.id.rb_cba:
                        showFragment(new CbaFragment());
                        break;
                    case R.id.rb_ping_pong:
                        showFragment(new PingPongFragment());
                        break;
                }
            }
        });
    }

    private void showFragment(Fragment fragment) {
        // replace removes the previous fragment from fl_content, and commit schedules the
        // transaction rather than running it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commit();
    }

    @Override
    protected void initData() {
        // check fires OnCheckedChangeListener, which shows HomeFragment; checking a button that is
        // already checked fires nothing.
        mRadioGroup.check(R.id.rb_home);
    }

    @Override
    protected void setViewData() {

    }
}
