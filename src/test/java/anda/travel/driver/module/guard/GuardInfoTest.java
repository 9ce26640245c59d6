/*
 * Builds the safety-tips screen directly and checks that one of its texts contains the
 * no-fatigue-driving tip. If it fails, the message lists every text that was found.
 */
package anda.travel.driver.module.guard;

import anda.travel.driver.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;

public class GuardInfoTest extends AppTestCase {

    /** 安全提示页（没有页面打开它，按清单里的声明直接打开）显示行车安全提示 */
    @Test
    public void showsTheSafetyTips() {
        GuardInfoActivity guard = Robolectric.buildActivity(GuardInfoActivity.class).setup().get();
        assertTrue(texts(guard).toString(), texts(guard).stream().anyMatch(t -> t.contains("请勿疲劳驾驶")));
    }
}
