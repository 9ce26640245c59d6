/*
 * When the user repository reports fixed volume on, sets the media stream to that percentage of
 * its maximum; otherwise leaves the volume unchanged.
 */
package anda.travel.driver.util;

import anda.travel.driver.common.Application;
import anda.travel.driver.data.user.UserRepository;

import android.content.Context;
import android.media.AudioManager;

/**
 * 播报音量：设置了固定音量时，播报前把媒体音量调到设置值（百分比）
 */
public class VolumeUtils {

    public static void adjustVolume(Context context) {
        UserRepository userRepository = Application.getAppComponent().getUserRepository();
        if (!userRepository.isImmobilizationVolum()) {
            return;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Integer math rounds down, so a maximum of 15 at 50 percent gives 7.
        int volume = max * userRepository.getImmobilizationVolumeSize() / 100;
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }
}
