/*
 * Holds one process-wide boolean flag, false until set, shared through two static accessors.
 */
package anda.travel.driver.module.main.home;

public class HomeOngoingUtil {
    private static boolean ongoing;

    public static void setOngoing(boolean is) {
        ongoing = is;
    }

    public static boolean isOngoing() {
        return ongoing;
    }
}
