package anda.travel.driver.util;

import android.content.Context;
import android.media.AudioManager;

/**
 * 音量工具：提示音播放前，媒体音量过低时调高
 */
public class VolumeUtils {

    public static void adjustVolume(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (am == null) return;
        int max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if (am.getStreamVolume(AudioManager.STREAM_MUSIC) < max / 2) {
            am.setStreamVolume(AudioManager.STREAM_MUSIC, max / 2, 0);
        }
    }
}
