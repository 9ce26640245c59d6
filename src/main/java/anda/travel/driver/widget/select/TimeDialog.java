/*
 * Builds a single-choice dialog of hourly times, each one hour apart. The list runs from one hour
 * after the start time (or after the time derived from now) up to 72 hours past the time derived
 * from now. Callers set the start and the preselected time, call builder() to create the dialog,
 * then show(). builder() must run before show(), because show uses the dialog it creates. Every
 * tap on a row reports that TimeVO to the listener and does not close the dialog.
 */
package anda.travel.driver.widget.select;

import anda.travel.driver.module.vo.TimeVO;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约时间选择弹窗：可选从起始时间（默认当前整点）起3天内的整点
 */
public class TimeDialog {

    public interface OnSelectListener {
        void onSelect(TimeDialog dialog, TimeVO selected);
    }

    private static final long ONE_HOUR = 3600000L;
    private static final int MAX_HOURS = 72;
    private final Context mContext;
    private final OnSelectListener mListener;
    private TimeVO mStartTime;
    private TimeVO mSelectTime;
    private AlertDialog mDialog;

    public TimeDialog(Context context, OnSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public TimeDialog setStartTime(TimeVO startTime) {
        mStartTime = startTime;
        return this;
    }

    public TimeDialog setSelectTime(TimeVO selectTime) {
        mSelectTime = selectTime;
        return this;
    }

    public TimeDialog builder() {
        // The first option is one hour after the base time. With no start time, the base is
        // TimeVO.createFrom(now).
        long start = mStartTime != null ? mStartTime.timeStmap + ONE_HOUR
                : TimeVO.createFrom(System.currentTimeMillis()).timeStmap + ONE_HOUR;
        // The end is measured from now, not from mStartTime, so a later start time gives fewer
        // than 72 options. For example, a start time 10 hours ahead gives options from 11 up to 72
        // hours ahead, which is 62 entries.
        long end = TimeVO.createFrom(System.currentTimeMillis()).timeStmap + MAX_HOURS * ONE_HOUR;
        final List<TimeVO> times = new ArrayList<>();
        for (long t = start; t <= end; t += ONE_HOUR) {
            times.add(TimeVO.createFrom(t));
        }
        String[] items = new String[times.size()];
        // -1 leaves no row checked when mSelectTime is null or matches no option exactly.
        int checked = -1;
        for (int i = 0; i < items.length; i++) {
            items[i] = times.get(i).getStrTime();
            if (mSelectTime != null && times.get(i).timeStmap == mSelectTime.timeStmap) checked = i;
        }
        mDialog = new AlertDialog.Builder(mContext)
                .setTitle("选择时间")
                .setSingleChoiceItems(items, checked, (d, which) -> mListener.onSelect(this, times.get(which)))
                .create();
        return this;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null) mDialog.dismiss();
    }
}
