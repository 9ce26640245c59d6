/*
 * Shows a fixed layout: on creation it only inflates activity_guard_info and wires no views,
 * injection or logic.
 */
package anda.travel.driver.module.guard;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;

import android.os.Bundle;

/**
 * 安全提示页面
 */
public class GuardInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guard_info);

    }

}
