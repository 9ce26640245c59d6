/*
 * Hosts the order detail screen. On creation it reads the order UUID, a refresh flag (false when
 * absent) and a serialized order from the launching intent, then adds an AndaOrderDetailFragment
 * built from them to the order container. onAttachFragment records any attached map fragment or
 * detail fragment in fields. onCreate checks the detail field first, so it adds a new fragment
 * only when none has been attached by then.
 */
package anda.travel.driver.module.order.detail;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.amap.AMapFragment;
import anda.travel.driver.module.vo.OrderVO;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class OrderDetailActivity extends BaseActivity {
    AndaOrderDetailFragment orderDetailFragment;
    AMapFragment mapFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);

        //获取当前订单UUID数据
        String uuid = getIntent().getStringExtra("ORDER_UUID");

        //是否需要刷新订单
        boolean refresh = getIntent().getBooleanExtra("REFRESH", false);
        //订单对象
        OrderVO order = (OrderVO) getIntent().getSerializableExtra("ORDER_VO");

        // Guards against stacking a second detail fragment over one that the fragment manager has
        // already attached.
        if (orderDetailFragment == null) {
            int containerId = R.id.order_container;
            Fragment fragment = AndaOrderDetailFragment.newInstance(uuid, order, refresh);
            addFragment(containerId, fragment);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof AMapFragment) {
            mapFragment = (AMapFragment) fragment;
        } else if (fragment instanceof AndaOrderDetailFragment) {
            orderDetailFragment = (AndaOrderDetailFragment) fragment;
        }
    }

}
