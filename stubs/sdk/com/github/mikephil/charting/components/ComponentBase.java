/*
 * 替代 MPAndroidChart 3.1 的 com.github.mikephil.charting.components.ComponentBase（该库的仓库在这里取不到）。
 * 图表组件（图例、描述）的公共部分：是否显示。
 */
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    protected boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
