/*
 * Static helpers that open the selection UIs used by CustomLabelCombo. They cover three
 * CustomDatePicker set-ups (date, time, and date with time) and a full-window single-column list
 * popup. Each helper writes the choice into the given combo's main text with setMianText, and
 * skips the write when the combo is null. The time picker instead hands the raw timestamp to a
 * callback when one is supplied. None of them sets the combo's stored value, only its display
 * text.
 */
package anda.travel.driver.widget.dialog.custom;

import anda.travel.adapter.OnClickListener;
import anda.travel.driver.R;
import anda.travel.driver.util.DateFormatUtils;
import anda.travel.driver.widget.dialog.custom.adapter.SingleColComboAdapter;
import anda.travel.driver.widget.dialog.datepicker.CustomDatePicker;
import anda.travel.utils.DisplayUtil;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public class UIToolkit {
    public static  void showDatePicker(Context context, final CustomLabelCombo combo,int minYear,int maxYear){
        // Both the start and end times passed to the picker are the moment of the call, and the
        // same moment, formatted, is shown as the initial selection.
        long nd = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        CustomDatePicker customDatePicker1 = new CustomDatePicker(context, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // 回调接口，获得选中的时间
                if (combo != null) {
                    // Formats with the same flag as the initial value passed to show below, so the
                    // picked result reads in the same form as the starting text.
                    combo.setMianText(DateFormatUtils.formatDate(timestamp,false));
                }
            }
        }, nd, endTime,minYear,maxYear);


        customDatePicker1.setCancelable(false);
        customDatePicker1.showSpecificTime(false);
        customDatePicker1.setIsLoop(false);
        customDatePicker1.showHourAndMinute(true);
        customDatePicker1.show(DateFormatUtils.formatDate(nd,false));
    }

    public static  void showTimePicker(Context context, final CustomLabelCombo combo, final CustomLabelCombo.clickCallBack callBack, int minYear, int maxYear){
        long nd = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        CustomDatePicker customDatePicker1 = new CustomDatePicker(context, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // 回调接口，获得选中的时间
                if(callBack != null){
                    callBack.onSelected(timestamp);
                }else {
                    if (combo != null) {
                        combo.setMianText(DateFormatUtils.formatTime(timestamp,true));
                    }

                }
            }
        }, nd, endTime,minYear,maxYear);

        customDatePicker1.setCancelable(false);
        customDatePicker1.showTimeOnly(true);
        customDatePicker1.setIsLoop(false);
        customDatePicker1.showHourAndMinute(true);
        customDatePicker1.show(DateFormatUtils.formatDate(nd,false));
    }

    public static  void showDateTimePicker(Context context, final CustomLabelCombo combo,int minYear,int maxYear){
        long nd = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        CustomDatePicker customDatePicker1 = new CustomDatePicker(context, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // 回调接口，获得选中的时间
               if (combo != null) {
                    combo.setMianText(DateFormatUtils.formatDate(timestamp,true));
                }
            }
        }, nd, endTime,minYear,maxYear);


        customDatePicker1.setCancelable(false);
        customDatePicker1.showSpecificTime(true);
        customDatePicker1.setIsLoop(false);
        customDatePicker1.showHourAndMinute(true);
        // Here the flag is true, matching the result formatting above, while the date and time
        // pickers pass false.
        customDatePicker1.show(DateFormatUtils.formatDate(nd,true));
    }

    // show a simple single colume popup to select
    public static void showComboPopup(
            Context context,
            View parentView,
            String title,
            List<String> list,
            final CustomLabelCombo combo) {

        View ctView  = LayoutInflater.from(context).inflate(R.layout.lb_custom_single_col_combo_box, null);

        int screenHeightPx = DisplayUtil.getScreenHeight(context);
        int statusHeightPx = DisplayUtil.getStatusBarHeight(context);

        // The last argument makes the popup focusable, and MATCH_PARENT on both axes lets it cover
        // the whole window.
        final PopupWindow popupWindow = new PopupWindow(ctView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);

        final SingleColComboAdapter adapter = new SingleColComboAdapter(context);
        RecyclerView rlv = (RecyclerView)ctView.findViewById(R.id.rec_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rlv.setLayoutManager(linearLayoutManager);

        // With more than 8 entries the list height is capped at three fifths of the screen height
        // minus the status bar. Integer division runs first: for 1920 and 60 px this gives 1860/5
        // = 372, times 3 = 1116 px. Shorter lists keep the layout's height.
        if (list.size() > 8) {
            ViewGroup.LayoutParams params1 = rlv.getLayoutParams();
            params1.height = (screenHeightPx - statusHeightPx)/5*3;
        }

        rlv.setAdapter(adapter);

        adapter.setData(list);
        adapter.setOnItemClickListener(new OnClickListener<String>() {
            @Override
            public void onClick(int position, View v, String item) {
                // A tap only marks the row in the adapter; nothing reaches the combo until confirm
                // is pressed.
                adapter.selectItem(position,v,item);
            }
        });

        TextView tvTitle = (TextView)ctView.findViewById(R.id.tv_combo_title);
        tvTitle.setText(title);

        RelativeLayout btn_confirm = (RelativeLayout)ctView.findViewById(R.id.rl_confirm);


        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (combo != null) {
                    // Whatever the adapter reports as selected is written as the combo's text, and
                    // the popup closes in either case.
                    combo.setMianText(adapter.getSelectedItem());
                }
                popupWindow.dismiss();
            }
        });

        // Centres the popup in the window that holds parentView.
        popupWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);
    }
}
