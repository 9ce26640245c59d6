/*
 * Hosts CarFilesFragment in R.id.fragment_container and forwards successful picture results to it.
 * start opens the screen from any Context. onAttachFragment keeps the field pointing at the
 * attached fragment, so onCreate adds a fragment only when none is held and onActivityResult
 * reaches the live instance.
 */
package anda.travel.driver.module.information.carfiles;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * 车辆资料
 *
 */
public class CarFilesActivity extends BaseActivity {

    CarFilesFragment fragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, CarFilesActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_files);

        // A restored fragment reported through onAttachFragment during super.onCreate fills this
        // field first, so the check stops a second copy being added.
        if (fragment == null) {
            fragment = CarFilesFragment.newInstance();
            addFragment(R.id.fragment_container, fragment);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof CarFilesFragment) {
            this.fragment = (CarFilesFragment) fragment;
        }
    }

    /**
     * Cancelled or failed results are ignored. Request codes 1 and 2 are passed on unchanged: the
     * fragment reads 1 from PhotoSelectorDialog's stored path and 2 from the Intent's URI. Any
     * other code is dropped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 1:
                fragment.onPhotoResult(1, data);
                break;

            case 2:
                fragment.onPhotoResult(2, data);
                break;
        }
    }


}
