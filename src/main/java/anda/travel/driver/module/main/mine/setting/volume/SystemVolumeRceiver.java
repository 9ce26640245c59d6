/*
 * Receives a broadcast and, on each delivery, injects its UserRepository field from the
 * application component.
 */
package anda.travel.driver.module.main.mine.setting.volume;

import anda.travel.driver.common.Application;
import anda.travel.driver.data.user.UserRepository;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

/**
 * 系统音量变化广播
 */
public class SystemVolumeRceiver extends BroadcastReceiver {

    @Inject
    UserRepository userRepository;

    @Override
    public void onReceive(Context context, Intent intent) {
        Application.getAppComponent().inject(this);
    }
}
