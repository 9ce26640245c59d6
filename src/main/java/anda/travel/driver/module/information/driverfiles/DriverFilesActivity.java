/*
 * Hosts the driver files screen. It shows one DriverFilesFragment in the fragment container and
 * forwards successful photo results for request codes 1 and 2 to that fragment.
 */
package anda.travel.driver.module.information.driverfiles;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public class DriverFilesActivity extends BaseActivity {

    DriverFilesFragment fragment;

    public static void start(Context context) {
        Intent starter = new Intent(context, DriverFilesActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_files);

        // The field may already be set here when super.onCreate restored a DriverFilesFragment and
        // onAttachFragment captured it. Skipping the add in that case avoids stacking a second
        // copy.
        if (fragment == null) {
            fragment = DriverFilesFragment.newInstance();
            addFragment(R.id.fragment_container, fragment);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof DriverFilesFragment)
            this.fragment = (DriverFilesFragment) fragment;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped, and request codes other than 1 and 2 fall
        // through the switch unhandled.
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
