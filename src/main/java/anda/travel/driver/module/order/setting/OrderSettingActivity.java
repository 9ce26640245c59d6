/*
 * Hosts the listen-order settings screen: it inflates a layout with a container, adds one
 * OrderSettingFragment to it, and remembers any OrderSettingFragment that attaches so a second
 * copy is not added.
 */
package anda.travel.driver.module.order.setting;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * 听单设置页面
 */
public class OrderSettingActivity extends BaseActivity {

    OrderSettingFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_setting);
        // fragment is only assigned in onAttachFragment, so adding is skipped when an
        // OrderSettingFragment has already attached before this point.
        if(fragment == null){
            addFragment(R.id.fragment_container,OrderSettingFragment.newInstance());
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if(fragment instanceof OrderSettingFragment){
            this.fragment = (OrderSettingFragment)fragment;
        }
    }

    @Override
    public int getBarColor() {
        return R.color.order_popup_color;
    }
}
