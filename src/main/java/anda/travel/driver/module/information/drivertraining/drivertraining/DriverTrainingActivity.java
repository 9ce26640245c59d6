/*
 * Hosts the training list: start opens this activity, and onCreate places a single
 * DriverTrainingFragment into fragment_container.
 */
package anda.travel.driver.module.information.drivertraining.drivertraining;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * 司机培训
 */

public class DriverTrainingActivity extends BaseActivity{

    DriverTrainingFragment fragment;

    public static void start(Context context){
        context.startActivity(new Intent(context, DriverTrainingActivity.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_training);
        // onAttachFragment records any DriverTrainingFragment attached to this activity, so if one
        // is already attached by this point no second copy is added.
        if(fragment ==null){
            fragment = DriverTrainingFragment.newInstance();
            addFragment(R.id.fragment_container,fragment);
        }
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // Other fragment types are ignored and leave the field unchanged.
        if (childFragment instanceof DriverTrainingFragment){
            fragment = (DriverTrainingFragment) childFragment;
        }
    }
}
