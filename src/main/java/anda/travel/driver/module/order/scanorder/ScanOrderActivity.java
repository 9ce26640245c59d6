/*
 * Hosts the scan-order screen: onCreate fills one container with a ScanOrderFragment built from
 * the ORDER_UUID and ORDER_VO intent extras, and another with an AMapFragment. onAttachFragment
 * stores each attached fragment in its field, so fragments restored by super.onCreate are not
 * added a second time. TimUtils is told chat is on at every resume and off only in onDestroy.
 */
package anda.travel.driver.module.order.scanorder;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.amap.AMapFragment;
import anda.travel.driver.module.vo.OrderVO;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.tencent.qcloud.timchat.TimUtils;

/**
 * @desc 扫单界面
 */

public class ScanOrderActivity extends BaseActivity {
    ScanOrderFragment orderFragment;
    AMapFragment mapFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_order);
        // After recreation super.onCreate re-attaches saved fragments, and onAttachFragment has
        // filled this field by now.
        if (orderFragment == null) {
            addFragment(R.id.order_container, ScanOrderFragment.newInstance(getIntent().getStringExtra("ORDER_UUID"), (OrderVO) getIntent().getSerializableExtra("ORDER_VO")));
        }
        if (mapFragment == null) {
            //地图
            addFragment(R.id.map_container, AMapFragment.newInstance());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared in onDestroy, not in onPause, so the flag stays true while the activity is
        // paused or stopped.
        TimUtils.setIsOnChat(true);
    }

    @Override
    protected void onDestroy() {
        TimUtils.setIsOnChat(false);
        super.onDestroy();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof AMapFragment)
            mapFragment = (AMapFragment) fragment;
        else if (fragment instanceof ScanOrderFragment)
            orderFragment = (ScanOrderFragment) fragment;
    }

}
