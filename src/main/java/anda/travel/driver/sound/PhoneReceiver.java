/*
 * Pauses spoken order announcements around phone calls. Each broadcast that is not an
 * outgoing-call action registers a call-state listener with the telephony service. That listener
 * marks SoundUtils as in a call and stops any speech while the phone rings or is off the hook. It
 * clears the flag when the line goes idle.
 */
package anda.travel.driver.sound;

import anda.travel.driver.util.SpeechUtil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.tencent.qcloud.timchat.MyApplication;

/**
 * Description:监听电话状态，来电或通话时停止听单播报
 */
public class PhoneReceiver extends BroadcastReceiver {

    PhoneStateListener phoneStateListener = new PhoneStateListener() {


        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            switch (state) {
                // Ringing and off-hook share one branch, so both an incoming ring and an active
                // call count as being in a call.
                case TelephonyManager.CALL_STATE_RINGING:
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    SoundUtils.getInstance().setInCall(true);
                    if (SpeechUtil.isSpeaking(MyApplication.getContext())) {
                        SpeechUtil.stopSpeaking(MyApplication.getContext());
                    }
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    SoundUtils.getInstance().setInCall(false);
                    break;
            }
        }
    };

    @Override
    public void onReceive(Context context, Intent intent) {
        System.out.println("action" + intent.getAction());
        // 如果是拨打电话

        if (intent.getAction().equals("android.intent.action.NEW_OUTGOING_CALL")) {
            String phoneNumber = intent
                    .getStringExtra(Intent.EXTRA_PHONE_NUMBER);

            // Outgoing calls are only logged here; call-state tracking comes from the listener
            // registered in the other branch.
            Log.d("TAG", "call OUT:" + phoneNumber);

        } else {
            // 其他电话状态变化，注册通话状态监听

            TelephonyManager tm = (TelephonyManager) context

                    .getSystemService(Context.TELEPHONY_SERVICE);

            // Call-state changes reach the listener above only after this registration, so nothing
            // is tracked until a non-outgoing phone broadcast has arrived.
            tm.listen(phoneStateListener,

                    PhoneStateListener.LISTEN_CALL_STATE);

        }

    }
}
