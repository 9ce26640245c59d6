/*
 * Full-width picker dialog with two wheels, each listing a string array resource. Its confirm
 * button passes the two chosen entries, joined, to a SelectListener. The background and the cancel
 * button only dismiss, so the listener hears nothing in those cases. Views are found and adapters
 * attached once in the constructor. The arrays stay in fields so that the wheels' current indexes
 * can be mapped back to text on confirm.
 */
package anda.travel.driver.module.car;

import anda.travel.driver.R;
import anda.travel.utils.DisplayUtil;
import anda.travel.view.dialog.ExSweetAlertDialog;
import anda.travel.view.wheel.adapter.ArrayWheelAdapter;
import anda.travel.view.wheel.hh.WheelView;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class SelectBelongDialog extends ExSweetAlertDialog {

    String[] firstItems;
    String[] secondItems;
    SelectListener listener;
    WheelView firstWheel;
    WheelView secondWheel;
    TextView cancelView;
    TextView confirmView;

    public SelectBelongDialog(Context context, SelectListener listener) {
        super(context, R.layout.dialog_select_belong);
        // Width is the screen width, and height is the screen height less the status bar; for
        // example, 1920 minus 60 gives 1860.
        setWidth(DisplayUtil.getScreenWidth(context));
        setHeight(DisplayUtil.getScreenHeight(context) - DisplayUtil.getStatusBarHeight(context));
        setInAnimation(R.anim.dialog_selecter_in);
        setOutAnimation(R.anim.dialog_selecter_out);
        this.listener = listener;
        firstWheel = (WheelView) findViewById(R.id.wheel1);
        secondWheel = (WheelView) findViewById(R.id.wheel2);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        confirmView = (TextView) findViewById(R.id.tv_sure);

        // 点击背景关闭
        findViewById(R.id.view_bg).setOnClickListener(this::onBackgroundClick);

        // 取消按钮
        cancelView.setOnClickListener(this::onCancelClick);

        // 确定按钮
        confirmView.setOnClickListener(this::onConfirmClick);

        // Each wheel shows five rows at once; the items array is kept so getSelectedText can read
        // entries back by index.
        firstWheel.setVisibleItems(5);
        firstItems = context.getResources().getStringArray(R.array.car_belong_array1);
        ArrayWheelAdapter wa = new ArrayWheelAdapter<>(getContext(), firstItems);
        firstWheel.setViewAdapter(wa);

        secondWheel.setVisibleItems(5);
        secondItems = context.getResources().getStringArray(R.array.car_belong_array2);
        ArrayWheelAdapter wa1 = new ArrayWheelAdapter<>(getContext(), secondItems);
        secondWheel.setViewAdapter(wa1);
    }

    private void onBackgroundClick(View view) {
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * The listener is told before dismiss, with text built from the wheel positions at the moment
     * of the click.
     */
    private void onConfirmClick(View view) {
        listener.onSelect(getSelectedText());
        dismiss();
    }

    private String getSelectedText() {
        StringBuilder builder = new StringBuilder();
        int firstItem = firstWheel.getCurrentItem();
        int secondItem = secondWheel.getCurrentItem();
        // Concatenates with no separator, and an index at or past an array's end, or a null array,
        // contributes an empty string. With the first wheel at 1 and the second at 0, the result
        // is firstItems[1] followed directly by secondItems[0].
        builder.append(firstItems != null && firstItem < firstItems.length ? firstItems[firstItem] : "")
                .append(secondItems != null && secondItem < secondItems.length ? secondItems[secondItem] : "");
        return builder.toString();
    }

    interface SelectListener {
        void onSelect(String content);
    }
}
