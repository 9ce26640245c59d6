/*
 * Static helpers that vibrate the device in patterns of equal 500 ms steps, keeping the last
 * Vibrator so that cancel can stop it.
 */
package anda.travel.driver.sound;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Vibrator;

/**
 * 描    述：震动提醒工具类
 */
public class VibratorUtil {

    private static Vibrator vibrator;

    /**
     * 按指定模式震动
     */
    @SuppressLint("NewApi")
    public static void vibratePattern(Context ctx, long[] pattern, boolean isRepeat) {

        vibrator = (Vibrator) ctx.getSystemService(Context.VIBRATOR_SERVICE);

        // Below API 11 hasVibrator does not exist, so a vibrator is assumed present.
        boolean hasVibrator = Build.VERSION.SDK_INT >= 11 ? vibrator.hasVibrator()
                : true;

        if (hasVibrator) {
            // When repeating, the pattern restarts from index 1, which skips the initial delay.
            vibrator.vibrate(pattern, isRepeat ? 1 : -1);
        }
    }

    public static void cancel() {
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    public static void vibrate(Context context) {
        vibrateTimes(context, 1);
    }

    public static void vibrateTimes(Context context, int times) {

        if (times <= 0)
            return;

        cancel();

        // The pattern alternates delay and on-time; for times 2 it is {500,500,500,500}: wait,
        // buzz, pause, buzz, which gives two 500 ms pulses.
        long[] pattern = new long[2 * times];

        for (int idx = 0; idx < pattern.length; idx++) {
            pattern[idx] = 500;
        }

        VibratorUtil.vibratePattern(context, pattern, false);
    }

}
