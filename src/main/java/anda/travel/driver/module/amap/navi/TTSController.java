/*
 * Speaks AMap navigation prompts aloud through the iFlytek speech synthesizer, kept in one static
 * instance. A caller gets the instance with getInstance and calls init2 once to register the app
 * id and to create and configure the synthesizer. It then attaches the controller as an
 * AMapNaviListener, and onGetNavigationText(int, String) forwards each prompt to speak; every
 * other listener callback is empty. release stops and destroys the synthesizer and clears the
 * instance, so the next getInstance starts over and needs init2 again.
 */
package anda.travel.driver.module.amap.navi;

import anda.travel.driver.R;
import anda.travel.utils.ToastUtil;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;

/**
 * TTS播报类
 */
public class TTSController implements AMapNaviListener {

    /**
     * Stays null until init2 runs; speak and stop check for null, so they do nothing before
     * initialisation.
     */
    private SpeechSynthesizer synthesizer; // 语音合成对象
    /**
     * Called by the SDK when synthesizer creation finishes. A code of 0 is treated as success, and
     * any other code is logged and shown to the user in a toast with the code appended.
     */
    private InitListener initListener = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.d("MINGYU", "InitListener init() code = " + code);
            if (code != 0) {
                ToastUtil.getInstance().showToast("初始化失败,错误码：" + code);
            }
        }
    };

    private Context context;
    private static TTSController instance;

    private TTSController(Context context) {
        // Keeps the application context rather than the one passed in, so the static instance does
        // not hold on to a shorter-lived context such as an activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Lazy singleton: the context is used only on the first call, and later calls return the
     * existing instance and ignore their argument.
     */
    public static TTSController getInstance(Context context) {
        if (instance == null) {
            instance = new TTSController(context);
        }
        return instance;
    }

    public void init2() {
        // The app id is read from the xfyun_id string resource and passed as an appid parameter
        // string. configureSynthesizer comes last because it writes to the synthesizer just
        // created.
        String appId = context.getString(R.string.xfyun_id);
        SpeechUtility.createUtility(context, "appid=" + appId);
        synthesizer = SpeechSynthesizer.createSynthesizer(context, initListener);
        configureSynthesizer();
    }

    /**
     * Starts speaking with a listener whose callbacks are all empty, so no progress, completion or
     * error is reported back. A call made before init2 is silently dropped.
     */
    public void speak(String text) {
        if (synthesizer != null) {
            synthesizer.startSpeaking(text, new SynthesizerListener() {
                @Override
                public void onSpeakBegin() {
                }

                @Override
                public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
                }

                @Override
                public void onSpeakPaused() {
                }

                @Override
                public void onSpeakResumed() {
                }

                @Override
                public void onSpeakProgress(int percent, int beginPos, int endPos) {
                }

                @Override
                public void onCompleted(SpeechError speechError) {
                }

                @Override
                public void onEvent(int i, int i1, int i2, Bundle bundle) {
                }
            });
        }

    }

    /**
     * Cuts off any speech in progress; before init2 there is no synthesizer and the call does
     * nothing.
     */
    public void stop() {
        if (synthesizer != null) {
            synthesizer.stopSpeaking();
        }
    }

    /**
     * Must only run once synthesizer is set, as every line writes to it. Clearing params first
     * drops any earlier settings before the rest are applied. The last two lines also save each
     * synthesis as a WAV file at msc/tts.wav on external storage.
     */
    private void configureSynthesizer() {
        // 清空参数
        synthesizer.setParameter("params", null);
        // 根据合成引擎设置相应参数
        synthesizer.setParameter("engine_type", "cloud");
        // 设置在线合成发音人
        synthesizer.setParameter("voice_name", "xiaoyan");
        //设置合成语速
        synthesizer.setParameter("speed", "50");
        //设置合成音调
        synthesizer.setParameter("pitch", "50");
        //设置合成音量
        synthesizer.setParameter("volume", "50");
        //设置播放器音频流类型
        synthesizer.setParameter("stream_type", "3");
        // 设置播放合成音频打断音乐播放
        synthesizer.setParameter("request_audio_focus", "true");
        synthesizer.setParameter("audio_format", "wav"); //设置音频格式
        synthesizer.setParameter("tts_audio_path", Environment.getExternalStorageDirectory()+"/msc/tts.wav"); //设置合成音频保存路径
    }

    /**
     * 及时在销毁时释放资源，否则会造成内存泄漏
     */
    public void release() {
        // Nothing is released unless a synthesizer exists; if init2 never ran, the instance is
        // kept as it is.
        if (synthesizer != null) {
            synthesizer.stopSpeaking();
            synthesizer.destroy();
            // Clearing the static reference makes the next getInstance build a new controller,
            // which has no synthesizer until init2 is called again.
            instance = null;
        }
    }

    /**
     * The only callback that does work: each prompt the navigator emits goes straight to speak,
     * which drops it if init2 has not run.
     */
    @Override
    public void onGetNavigationText(int i, String s) {
        speak(s);
    }

    // 以下是接口的方法，实现AMapNaviListener接口就必须实现以下所有方法。
    // 但只用到onGetNavigationText接口，其他接口全部置空。

    @Override
    public void onInitNaviFailure() {
    }

    @Override
    public void onInitNaviSuccess() {
    }

    @Override
    public void onStartNavi(int i) {
    }

    @Override
    public void onTrafficStatusUpdate() {
    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onEndEmulatorNavi() {
    }

    @Override
    public void onArriveDestination() {
    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {
    }

    @Override
    public void onCalculateRouteFailure(int i) {
    }

    @Override
    public void onReCalculateRouteForYaw() {
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
    }

    @Override
    public void onArrivedWayPoint(int i) {
    }

    @Override
    public void onGpsOpenStatus(boolean b) {
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {
    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {
    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {
    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {
    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {
    }

    @Override
    public void hideCross() {
    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {
    }

    @Override
    public void hideModeCross() {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {
    }

    @Override
    public void hideLaneInfo() {
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
    }

    @Override
    public void notifyParallelRoad(int i) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {
    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {
    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {
    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {
    }

    @Override
    public void onPlayRing(int i) {
    }


    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }
}
