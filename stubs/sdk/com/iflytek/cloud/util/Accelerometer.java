/*
 * 替代讯飞语音 SDK 的 com.iflytek.cloud.util.Accelerometer（该 SDK 在这里取不到）。
 * 普通替身（设备）：start / stop 时注册 / 注销加速度传感器的监听，记下最近一次读数算出的手机朝向
 * （getDirection：0/1/2/3 = 竖直 / 向左横 / 倒置 / 向右横）。
 */
package com.iflytek.cloud.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class Accelerometer {

    private static int sDirection = 0;

    private final SensorManager mSensorManager;
    private boolean mHasStarted = false;

    private final SensorEventListener mAccListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
                return;
            }
            float x = event.values[0];
            float y = event.values[1];
            if (Math.abs(x) > 3 || Math.abs(y) > 3) {
                if (Math.abs(x) > Math.abs(y)) {
                    sDirection = x > 0 ? 1 : 3;
                } else {
                    sDirection = y > 0 ? 0 : 2;
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public Accelerometer(Context context) {
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * 开始监听加速度传感器
     */
    public void start() {
        if (mHasStarted || mSensorManager == null) {
            return;
        }
        mHasStarted = true;
        sDirection = 0;
        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            mSensorManager.registerListener(mAccListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /**
     * 最近一次读数算出的手机朝向（0/1/2/3 = 竖直 / 向左横 / 倒置 / 向右横）
     */
    public static int getDirection() {
        return sDirection;
    }

    /**
     * 停止监听
     */
    public void stop() {
        if (!mHasStarted || mSensorManager == null) {
            return;
        }
        mHasStarted = false;
        mSensorManager.unregisterListener(mAccListener);
    }
}
