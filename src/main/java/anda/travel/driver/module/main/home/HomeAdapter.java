/*
 * Binds message entities into item_home_list rows, filling in the push time as hours and minutes,
 * the type text and the content.
 */
package anda.travel.driver.module.main.home;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.data.entity.AndaMessageEntity;
import anda.travel.utils.DateUtil;
import anda.travel.utils.TypeUtil;

import android.content.Context;

import java.util.ArrayList;
import java.util.Date;

public class HomeAdapter extends SuperAdapter<AndaMessageEntity> {
    public HomeAdapter(Context context) {
        // The adapter starts with an empty list, so nothing is shown until items are supplied
        // through SuperAdapter.
        super(context, new ArrayList<AndaMessageEntity>(), R.layout.item_home_list);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, AndaMessageEntity item) {
        String time = "";
        // A null or non-positive push time leaves the time field empty, so 0 shows nothing. A
        // positive millisecond timestamp is formatted as HH:mm, for example 14:05.
        if (item.getPushTime() != null && item.getPushTime() > 0) {
            time = DateUtil.format(
                new Date(item.getPushTime()), "HH:mm"
            );
        }
        holder.setText(R.id.tv_time, time)
            .setText(R.id.tv_type, TypeUtil.toText(item.getTypeStr()))
            .setText(R.id.tv_content, TypeUtil.toText(item.getContent()));
    }
}
