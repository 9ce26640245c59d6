/*
 * Offers one static setAlias call that takes a Context and an identifier string.
 */
package anda.travel.driver.jpush;

import android.content.Context;

public class JpushUtil {

    public static void setAlias(Context context, String passengerUID) {

    }
}
