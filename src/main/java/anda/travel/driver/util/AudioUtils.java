/*
 * Reports the highest volume index of the media (music) stream, the upper bound for any level set
 * on that stream.
 */
package anda.travel.driver.util;

import android.content.Context;
import android.media.AudioManager;

/**
 * 音量工具
 */
public class AudioUtils {

    /**
     * 媒体音量的最大值
     */
    public static int getMaxVolume(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }
}
