/*
 * Activity that hosts an order in progress, with a navigation map fragment below and an order
 * panel above. PAGE picks the panel: the pick-up confirmation fragment or the ongoing-trip
 * fragment, each given the order UUID and OrderVO from the intent.
 */
package anda.travel.driver.module.order;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.amap.ANavigateFragment;
import anda.travel.driver.module.order.begin.OrderBeginFragment;
import anda.travel.driver.module.order.ongoing.OrderOngoingFragment;
import anda.travel.driver.module.vo.OrderVO;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 订单页：接乘客、行程进行中（上方订单操作，下方导航）
 */
public class OrderActivity extends BaseActivity {

    /**
     * Values for the PAGE extra.
     */
    public static final int PICK_UP = 1;
    public static final int ONGOING = 2;

    public static void start(Context context, String orderUuid, OrderVO order, boolean refresh, int page) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("ORDER_UUID", orderUuid);
        intent.putExtra("ORDER_VO", order);
        intent.putExtra("REFRESH", refresh);
        intent.putExtra("PAGE", page);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);

        String uuid = getIntent().getStringExtra("ORDER_UUID");
        OrderVO order = (OrderVO) getIntent().getSerializableExtra("ORDER_VO");
        // After recreation the fragment manager restores the fragments itself, so adding them
        // again would stack duplicates.
        if (savedInstanceState == null) {
            // 页面内导航：规划路线，收集司机的位置（里程、轨迹同步）
            addFragment(R.id.map_container, ANavigateFragment.newInstance(false));
            // A missing PAGE defaults to ONGOING; any value other than 1, such as 0 or 2, opens
            // the ongoing fragment.
            if (getIntent().getIntExtra("PAGE", ONGOING) == PICK_UP) {
                addFragment(R.id.order_container, OrderBeginFragment.newInstance(uuid, order));
            } else {
                addFragment(R.id.order_container, OrderOngoingFragment.newInstance(uuid, order));
            }
        }
    }
}
