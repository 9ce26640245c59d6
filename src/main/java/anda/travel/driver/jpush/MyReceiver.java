/*
 * BroadcastReceiver subclass; Android calls onReceive with the receiving Context and the delivered
 * broadcast Intent.
 */
package anda.travel.driver.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 极光推送 用户定义的广播接收器
 */
public class MyReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {

    }
}
