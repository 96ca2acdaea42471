/*
 * Shows a list of venues loaded from local JSON files, one file per category. A radio button
 * choice, or the first load in initData, calls setViewInfo, which picks the file, parses it as
 * ShopBean and installs a new ShopAdapter over its data list, replacing mData. Tapping a row opens
 * MyWebActivity with a booking-detail address built from that row's venue_id.
 */
package com.calvolio.stx.toor.fragment;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.calvolio.stx.toor.R;
import com.calvolio.stx.toor.activity.MyWebActivity;
import com.calvolio.stx.toor.adapter.ShopAdapter;
import com.calvolio.stx.toor.base.BaseFragment;
import com.calvolio.stx.toor.bean.ShopBean;
import com.calvolio.stx.toor.utils.LocalJsonUtils;

import java.util.List;

public class FourthFragment extends BaseFragment {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private TabLayout mTab;
    private RadioGroup mRadioGroup;
    private ListView mListView;
    private List<ShopBean.DataBean> mData;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fourth;
    }

    @Override
    protected void initView() {
        mTvTitleLeft = findView(R.id.tv_title_left);
        mTvTitleDesc = findView(R.id.tv_title_desc);
        mTab = findView(R.id.tab);
        mRadioGroup = findView(R.id.radio_group);
        mListView = findView(R.id.list_view);
        // position indexes mData, which setViewInfo swaps together with the adapter on each
        // category change, so a tap reads the list now on screen.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                ShopBean.DataBean bean = mData.get(position);
                Intent intent = new Intent(mActivity, MyWebActivity.class);
                // The address is a fixed prefix, then venue_id, then a fixed query string, passed
                // under the extra key "url".
                intent.putExtra("url", "https://ticket.wesai.com/fitness/venue/bookDetail/" + bean.venue_id + "?hideTitle=true&wsappVer=2.2.0(h5)");
                startActivity(intent);
            }
        });
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Buttons rb_1 to rb_6 map to types 1 to 6; any other checked id leaves the list
                // as it is.
                switch (checkedId) {
                    case R.id.rb_1: {
                        setViewInfo(1);
                        break;
                    }
                    case R.id.rb_2: {
                        setViewInfo(2);
                        break;
                    }
                    case R.id.rb_3: {
                        setViewInfo(3);
                        break;
                    }
                    case R.id.rb_4: {
                        setViewInfo(4);
                        break;
                    }
                    case R.id.rb_5: {
                        setViewInfo(5);
                        break;
                    }
                    case R.id.rb_6: {
                        setViewInfo(6);
                        break;
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The first list shown is type 1, loaded directly rather than through the radio listener.
        setViewInfo(1);
    }

    /**
     * Maps types 1 to 6 to a JSON file name, then parses that file and rebuilds the adapter; each
     * call reads and parses the file again, with no caching.
     */
    private void setViewInfo(int type) {
        String jsonName = "";

        switch (type) {
            case 1: {
                jsonName = "运动全部.json";
                break;
            }
            case 2: {
                jsonName = "运动羽毛球.json";
                break;
            }
            case 3: {
                jsonName = "运动网球.json";
                break;
            }
            case 4: {
                jsonName = "运动足球.json";
                break;
            }
            case 5: {
                jsonName = "运动篮球.json";
                break;
            }
            case 6: {
                jsonName = "运动乒乓球.json";
                break;
            }
        }

        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        ShopBean bean = LocalJsonUtils.JsonToObject(json, ShopBean.class);
        // mData is replaced in the same step as the adapter so the click listener indexes the same
        // list the adapter shows.
        mData = bean.data;
        ShopAdapter adapter = new ShopAdapter(mActivity, mData);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        // INVISIBLE hides the left title view but keeps its space in the layout.
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("场地推荐");
    }

}
