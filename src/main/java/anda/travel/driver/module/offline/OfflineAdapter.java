/*
 * Supplies the two pages of OfflineActivity's pager: index 1 gets the offline list fragment and
 * any other index the download fragment.
 */
package anda.travel.driver.module.offline;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class OfflineAdapter extends FragmentPagerAdapter {

    public OfflineAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        return i == 1 ? new OfflineListFragment() : new OfflineDownloadFragment();
    }

    @Override
    public int getCount() {
        // The count is fixed, so the only valid page indexes are 0 and 1.
        return 2;
    }
}
