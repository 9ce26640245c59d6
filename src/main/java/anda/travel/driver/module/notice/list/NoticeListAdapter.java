/*
 * Shows each NoticeEntity as one item_notice row, with its creation time and title.
 */
package anda.travel.driver.module.notice.list;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.data.entity.NoticeEntity;
import anda.travel.driver.util.TimeUtils;

import android.content.Context;

import java.util.ArrayList;

public class NoticeListAdapter extends SuperAdapter<NoticeEntity> {
    public NoticeListAdapter(Context context) {
        // Starts with an empty list; rows arrive later through replaceAll from the activity.
        super(context, new ArrayList<>(), R.layout.item_notice);
    }

    @Override
    public void onBind(SuperViewHolder holder, int position, int layoutId, NoticeEntity item) {
        // Formats the creation time as year-month-day and 24-hour hour:minute.
        holder.setText(R.id.tv_time, TimeUtils.formatTime(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
        holder.setText(R.id.tv_content, item.getTitle());
    }
}
