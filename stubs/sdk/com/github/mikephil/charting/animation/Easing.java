/*
 * 替代 MPAndroidChart 3.1 的 com.github.mikephil.charting.animation.Easing（该库的仓库在这里取不到）。
 * 动画缓动函数；这里只有代码用到的 EaseInOutQuad。
 */
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {

    public interface EasingFunction extends TimeInterpolator {
        @Override
        float getInterpolation(float input);
    }

    /** 二次缓入缓出 */
    public static final EasingFunction EaseInOutQuad = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            input *= 2f;
            if (input < 1f) {
                return 0.5f * input * input;
            }
            return -0.5f * ((--input) * (input - 2f) - 1f);
        }
    };
}
