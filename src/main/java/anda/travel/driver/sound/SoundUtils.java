/*
 * Process-wide singleton that routes reminder sounds to SoundService. startAndBindService starts
 * and binds the service, and the binder arrives later in the connection callback; until then play
 * only logs an error. While the in-call flag set by the phone receiver is on, play does not play.
 * Otherwise it stops any speech, adjusts the volume and restarts the sound through the binder.
 */
package anda.travel.driver.sound;

import anda.travel.driver.common.Application;
import anda.travel.driver.util.SpeechUtil;
import anda.travel.driver.util.VolumeUtils;
import anda.travel.utils.Logger;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * 描    述：声音提醒工具类
 */
public class SoundUtils {

    private static SoundUtils instance;
    private SoundService.SoundBinder binder;
    //是否处于来电
    private boolean inCall;

    private SoundUtils() {}

    public static SoundUtils getInstance() {
        if (null == instance) {
            synchronized (SoundUtils.class) {
                if (null == instance) {
                    instance = new SoundUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 播放默认提醒声
     */
    public void playDefault() {
        play(0);
    }

    public void stopPlayback() {
        if (null != binder) {
            binder.stop();
        }
    }

    public void setInCall(boolean inCall) {
        this.inCall = inCall;
    }

    public void startAndBindService(Context context) {
        Intent intent = new Intent(context, SoundService.class);
        // Starting as well as binding keeps the service running independently of this binding.
        context.startService(intent);
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * 播放声音
     *
     * @param sound 要播放的声音源id，传0播放默认提示声；处于来电时只停止播放
     */
    public void play(int sound) {
        // A request during a call only stops the current sound and clears the flag, so the next
        // request plays unless the flag has been set again in between.
        if (inCall) {
            stopPlayback();
            inCall = false;
            return;
        }
        //服务没有被启动，未绑定
        if (null == binder) {
            Logger.e("请检查SoundUtils是否初始化");
            return;
        }

        // 停止语音播报并调整音量
        SpeechUtil.stopSpeaking(Application.getContext());
        VolumeUtils.adjustVolume(Application.getContext());

        binder.stop();
        binder.play(sound);
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            binder = (SoundService.SoundBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };
}
