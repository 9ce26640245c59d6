/*
 * Checks the first start: launch goes to a three-page guide, the last page's start button leads to
 * login, and afterwards the first-start flag is stored.
 */
package anda.travel.driver.module.guide;

import anda.travel.driver.AppTestCase;
import anda.travel.driver.R;
import anda.travel.driver.module.launch.LaunchActivity;
import anda.travel.driver.module.login.LoginActivity;
import anda.travel.utils.SP;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class GuideTest extends AppTestCase {

    @Test
    public void firstStartShowsTheGuideOnceThenTheLoginScreen() {
        SP sp = new SP(RuntimeEnvironment.getApplication());
        // With IS_NOT_FIRST false, the launch screen treats this as a first start and opens the
        // guide instead of login.
        sp.put("IS_NOT_FIRST", false);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        GuideActivity guide = nextActivity(launch, GuideActivity.class, 10000);
        ViewPager pager = guide.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        // The first page's background image must be loaded before the test pages forward; the 5 s
        // limit applies to that load.
        waitUntil(() -> ((ImageView) pager.getChildAt(0).findViewById(R.id.iv_bg)).getDrawable() != null, 5000); // 引导图显示出来
        // Index 2 is the last of the three pages counted above.
        pager.setCurrentItem(2);
        View[] start = new View[1];
        // ViewPager keeps neighbouring pages as children in no fixed order, so every child is
        // searched for a visible tv_start. The one-element array carries the found view out of the
        // lambda.
        waitUntil(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                View v = pager.getChildAt(i).findViewById(R.id.tv_start);
                if (v != null && v.getVisibility() == View.VISIBLE) start[0] = v;
            }
            return start[0] != null;
        }, 2000);
        start[0].performClick(); // 最后一页的“立即体验”
        nextActivity(guide, LoginActivity.class, 2000);
        // Clicking through the guide sets the flag back to true, so later starts skip the guide.
        assertTrue(sp.getBoolean("IS_NOT_FIRST"));
    }
}
