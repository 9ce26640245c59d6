/*
 * Drives the order-setting screen under Robolectric as a logged-in driver: it picks the second
 * option of the slide switch, taps complete and, once the screen is finishing, checks what the
 * listener-setting endpoint stored. The expected result is remindType "2" with an empty
 * appointment start time.
 */
package anda.travel.driver.module.order.setting;

import anda.travel.driver.AppTestCase;
import anda.travel.driver.R;
import anda.travel.driver.widget.slide.SlideSwitch;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.OrderEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class OrderSettingTest extends AppTestCase {

    @Test
    public void appointmentOnlyIsSavedOnTheServer() {
        loggedIn();
        OrderSettingActivity a = Robolectric.buildActivity(OrderSettingActivity.class,
                new Intent(RuntimeEnvironment.application, OrderSettingActivity.class)).setup().get();
        ((SlideSwitch) a.findViewById(R.id.ss_config)).getChildAt(1).performClick();
        // The second child of the switch is the option whose saved remindType the assertions below
        // expect to be "2".
        a.findViewById(R.id.tv_complete).performClick();
        waitUntil(() -> a.isFinishing(), 10000);
        assertEquals("2", OrderEndpoints.listenerSetting(server).get("remindType"));
        assertTrue(OrderEndpoints.listenerSetting(server).get("appointTimeStart").isEmpty());
    }
}
