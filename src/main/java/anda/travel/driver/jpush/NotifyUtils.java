/*
 * Posts a status-bar notification that opens the given Intent when tapped. showNotification picks
 * an id from the clock, builds the notification with that id and hands it to the
 * NotificationManager. Any exception along the way is only logged. The title and text both use the
 * app name.
 */
package anda.travel.driver.jpush;

import anda.travel.driver.R;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.socks.library.KLog;

/**
 * 极光推送通知
 *
 * 弹出通知
 */
public class NotifyUtils {

    /**
     * 弹出通知
     */
    public static void showNotification(Context context, Bundle bundle, Intent intent) {
        try {
            // The same id serves as the PendingIntent request code and the notification id, so
            // distinct ids give separate entries.
            int notifyId = generateNotifyId();
            Notification notification = buildNotification(context, intent, bundle, notifyId);
            sendNotification(context, notification, notifyId);
        } catch (Exception e) {
            KLog.e("NotifyUtils --- 出现异常！");

        }
    }

    /**
     * 生成通知
     */
    private static Notification buildNotification(Context context, Intent intent, Bundle bundle, int notifyId) {

        // With FLAG_UPDATE_CURRENT, a PendingIntent with the same request code and a matching
        // intent has its extras replaced instead of a new one being made.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        int smallIconId = R.mipmap.ic_launcher;
        String title = context.getString(R.string.app_name);
        String content = context.getString(R.string.app_name);
        long when = System.currentTimeMillis();


// 新的通知/创建一个通知
        Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(smallIconId) //*必需* 状态栏上的小图标资源，不能动态加载
                .setWhen(when) //时间戳
                .setTicker(content)
                .setContentTitle(title) //标题
                .setContentText(content) //文字
                .setContentIntent(pendingIntent) //点击后触发的 PendingIntent 对象
                .setDefaults(NotificationCompat.DEFAULT_SOUND) //使用默认提示声音
                .build();
        // Auto-cancel clears the notification once the user taps it.
        notification.flags = Notification.FLAG_AUTO_CANCEL;

        return notification;
    }

    /**
     * 获得通知Id
     */
    private static int generateNotifyId() {

        String currentTime = String.valueOf(System.currentTimeMillis());
        int len = currentTime.length();
        // Keeps the last eight digits of the millisecond time, so the id is at most 99,999,999 and
        // fits an int; a time ending in 00012345 gives 12345. Ids repeat about every 27.8 hours.
        // Two calls in the same millisecond share one id, so the later notification replaces the
        // earlier one.
        String currentTime_suf = currentTime.substring(len - 8, len);

        KLog.e("NotifyUtils --- getNotifyId()： id=" + currentTime_suf);
        return Integer.valueOf(currentTime_suf);
    }

    /**
     * 发送通知
     */
    private static void sendNotification(Context context, Notification notification, int notifyId) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(notifyId, notification);
    }
}
