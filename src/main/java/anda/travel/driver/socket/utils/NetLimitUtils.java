/*
 * Alerts the driver with a notification, vibration and a sound when network use looks restricted.
 * notifyIfNetLimited requires all of these: the network is available, the user is logged in, they
 * are on duty or have an order in progress, and the app is in the background or the screen is off.
 * Only then does it call showNetLimitNotification. That method builds the notice, with its tap
 * target chosen from the remote configuration.
 */
package anda.travel.driver.socket.utils;

import anda.travel.driver.R;
import anda.travel.driver.config.DutyStatus;
import anda.travel.driver.configurl.MyConfig;
import anda.travel.driver.configurl.ParseUtils;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.module.web.WebActivity;
import anda.travel.driver.sound.SoundUtils;
import anda.travel.driver.sound.VibratorUtil;
import anda.travel.utils.BackgroundUtil;
import anda.travel.utils.NetworkUtil;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * 网路工具类
 */

public class NetLimitUtils {

    /**
     * A fixed id, so each new notice replaces any earlier one still shown.
     */
    public final static int NOTIFICATION_ID = 2001;

    /**
     * netLimitated Verify
     */
    public static void notifyIfNetLimited(Context context, UserRepository userRepository, DutyRepository dutyRepository) {
        // Nothing is shown when there is no network or the user is logged out.
        if (NetworkUtil.isNetworkAvailable(context)) {//有网络
            if (userRepository.isLogin()) {
                // Being on duty or having an ongoing order is enough; either one qualifies.
                boolean isDuty = dutyRepository.getIsOnDuty() == DutyStatus.ON_DUTY_INT;
                boolean isOngoing = dutyRepository.getIsOrderOngoing();

                if (isDuty || isOngoing) {
                    if (BackgroundUtil.isAppInBackground(context) || !BackgroundUtil.isScreenOn(context)) {
                        showNetLimitNotification(context);
                    }
                }
            }
        }
    }

    /**
     * Show Net status Notification
     */
    public static void showNetLimitNotification(Context context) {
        Notification.Builder builder = new Notification.Builder(context);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentTitle("应用网络受限");
        builder.setContentText("点击打开应用");
        builder.setAutoCancel(true);

        MyConfig config = ParseUtils.getInstance().getConfig();
        Intent i;
        // Tapping opens the configured solution page in WebActivity when the config has a
        // non-empty one; otherwise it opens MainActivity.
        if (config == null || TextUtils.isEmpty(config.getSolution())) {
            i = new Intent(context, MainActivity.class);
        } else {
            i = WebActivity.getIntent(context, config.getSolution(), "说明");
        }
        builder.setContentIntent(PendingIntent.getActivity(context, 0, i, 0));

        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID, builder.build());

        // Vibrates four times and plays the network_limit sound on every call, alongside the
        // notification.
        VibratorUtil.vibrateTimes(context, 4);
        SoundUtils.getInstance().play(R.raw.network_limit);
    }
}
