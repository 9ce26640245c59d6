/*
 * Renders each message row in the item_message layout with its push time, title and content. The
 * adapter starts from an empty list.
 */
package anda.travel.driver.module.main.mine.message;

import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.data.entity.AndaMessageEntity;
import anda.travel.utils.DateUtil;
import anda.travel.utils.TypeUtil;
import anda.travel.view.refreshview.RefreshAdapter;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Date;

/**
 * @apiNote 消息列表的适配器,继承自刷新适配器
 */
public class MessageAdapter extends RefreshAdapter<AndaMessageEntity> {

    public MessageAdapter(Context ctx) {
        super(ctx, new ArrayList(), R.layout.item_message);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition,
                                  AndaMessageEntity secondMessage) {
        String timeString = null;
        // Only a positive push time is formatted. For example, a null or 0 time shows an empty
        // date. The Date constructor reads the value as epoch milliseconds, and it is shown as
        // yyyy/MM/dd HH:mm.
        if (secondMessage.getPushTime() != null && secondMessage.getPushTime() > 0) {
            timeString = DateUtil.format(new Date(secondMessage.getPushTime()), "yyyy/MM/dd HH:mm");
        } else {
            timeString = "";
        }
        // An empty title falls back to the type string after TypeUtil.getValue; the content goes
        // through the same call.
        String title = TextUtils.isEmpty(secondMessage.getTitle()) ? TypeUtil.getValue(
                secondMessage.getTypeStr()) : secondMessage.getTitle();
        holder.setText(R.id.tv_date, timeString).setText(R.id.tv_title, title).setText(R.id
                .tv_content, TypeUtil.getValue(secondMessage.getContent()));
    }
}
