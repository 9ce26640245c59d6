/*
 * Hosts the dispatch screen. start() puts a DispatchVO into the launching intent under "PARAMS".
 * onCreate() keeps the screen on, adds a DispatchFragment built from that object to the order
 * container, and adds a navigation fragment to the map container. onAttachFragment() records each
 * fragment as it attaches, and the null checks in onCreate() rely on this so a recreated activity
 * does not add the fragments a second time.
 */
package anda.travel.driver.module.dispatch;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivityWithoutIconics;
import anda.travel.driver.module.amap.ANavigateFragment;
import anda.travel.driver.module.vo.DispatchVO;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.WindowManager;

public class DispatchActivity extends BaseActivityWithoutIconics {

    DispatchFragment orderFragment;
    ANavigateFragment mapFragment;

    public static void start(Context context, DispatchVO vo) {
        Intent starter = new Intent(context, DispatchActivity.class);
        // The key must match the one onCreate() reads back. The object travels as a Serializable,
        // which is why onCreate() casts the extra back to DispatchVO.
        starter.putExtra("PARAMS", vo);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_dispatch);
        // When the activity is restored, the fragment manager reattaches the old fragments during
        // super.onCreate(), so these fields are already set and nothing is added again.
        if (orderFragment == null) {
            addFragment(R.id.order_container, DispatchFragment.newInstance((DispatchVO) getIntent().getSerializableExtra("PARAMS")));
        }
        if (mapFragment == null) {
            addFragment(R.id.map_container, ANavigateFragment.newInstance(true));
        }
        // This pairs with the cancelBright() call in onDestroy().
        bright();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelBright();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof DispatchFragment) {
            orderFragment = (DispatchFragment) fragment;
        } else if (fragment instanceof ANavigateFragment) {
            mapFragment = (ANavigateFragment) fragment;
        }
    }

}
