/*
 * Binds each training record to a list row: the course name, one line with the date and the start
 * and stop times, and the duration in hours.
 */
package anda.travel.driver.module.information.drivertraining.drivertraining.adapter;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.data.entity.DriverTrainingEntity;
import anda.travel.utils.DateUtil;

import android.content.Context;

import java.util.ArrayList;

/**
 * 培训记录列表
 */
public class DriverTrainingAdapter extends SuperAdapter<DriverTrainingEntity> {

    public DriverTrainingAdapter(Context context) {
        // Starts with an empty list; rows appear once data is added through SuperAdapter.
        super(context, new ArrayList<>(), R.layout.item_driver_training);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, DriverTrainingEntity item) {
        holder.setText(R.id.tv_training_name, item.getCourseName());
        // The date and the two times are formatted separately and joined as "yyyy-MM-dd
        // HH:mm-HH:mm", for example a course date followed by "09:00-11:00".
        holder.setText(R.id.tv_training_date, DateUtil.formatDate(item.getCourseDate(), "yyyy-MM-dd")
                + " " + DateUtil.formatDate(item.getStartTime(), "HH:mm")
                + "-" + DateUtil.formatDate(item.getStopTime(), "HH:mm"));
        // The duration is inserted as is, with no rounding, between the label and "小时".
        holder.setText(R.id.tv_training_duration, "培训时长：" + item.getDuration() + "小时");
    }
}
