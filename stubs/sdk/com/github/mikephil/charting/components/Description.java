/*
 * 替代 MPAndroidChart 3.1 的 com.github.mikephil.charting.components.Description（该库的仓库在这里取不到）。
 * 图表的描述文字组件（普通替身：只保存是否显示）。
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
