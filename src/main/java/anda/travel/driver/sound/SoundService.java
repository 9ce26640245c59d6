/*
 * Bound service that plays one sound at a time through a MediaPlayer. Clients get a SoundBinder
 * from onBind and call play or stop. Each play first releases any current player, then builds a
 * new one from a raw resource id, or from the system default notification sound for id 0. It
 * releases the player again when playback completes.
 */
package anda.travel.driver.sound;

import anda.travel.utils.Logger;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;

/**
 * 描    述：声音播放服务
 */
public class SoundService extends Service {

    /**
     * Holds the one active player, or null when nothing is playing; stopPlayback is where it is
     * stopped, released and cleared.
     */
    private MediaPlayer player;

    @Override
    public IBinder onBind(Intent intent) {
        return new SoundBinder();
    }

    /**
     * 播放声音
     *
     * @param sound 要播放的声音源id，0为默认提示声
     */
    private void playSound(int sound) {
        try {
            stopPlayback();
            if (0 == sound) {
                player = MediaPlayer.create(this, getDefaultRingtoneUri());
            } else {
                player = MediaPlayer.create(this, sound);
            }
            player.setOnCompletionListener(this::onPlayCompleted);
            player.start();
        } catch (Exception e) {
            // If creation fails, MediaPlayer.create returns null and the next call throws, so the
            // field is reset here and a later stop skips it.
            player = null;
            Logger.e("SoundService --- play()出现异常！");
        }
    }

    private void onPlayCompleted(MediaPlayer p) {
        stopPlayback();
    }

    /**
     * 停止声音播放
     */
    private void stopPlayback() {
        if (null != player) {
            player.stop();
            player.release();
            player = null;
        }
    }

    private Uri getDefaultRingtoneUri() {
        return RingtoneManager.getActualDefaultRingtoneUri(getApplicationContext(),
                RingtoneManager.TYPE_NOTIFICATION);
    }

    public class SoundBinder extends Binder {

        public void play(int sound) {
            playSound(sound);
        }

        public void stop() {
            stopPlayback();
        }
    }
}
