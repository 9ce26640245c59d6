/*
 * Checks that the driver info screen, opened by a logged-in driver, attaches its fragment to the
 * fragment container and that the fragment has a view.
 */
package anda.travel.driver.module.account.info;

import anda.travel.driver.AppTestCase;
import anda.travel.driver.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class DriverInfoTest extends AppTestCase {

    @Test
    public void driverInfoPageShowsItsFragment() {
        // The session is set up before the activity is built, so the screen is created for a
        // logged-in driver.
        loggedIn();
        DriverInfoActivity activity = Robolectric.buildActivity(DriverInfoActivity.class).setup().get();
        DriverInfoFragment fragment = (DriverInfoFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        assertTrue(fragment.isAdded());
        assertNotNull(fragment.getView());
    }
}
