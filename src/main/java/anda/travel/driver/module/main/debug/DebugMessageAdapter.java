/*
 * Binds message entities to rows of item_debug_message. The adapter starts from an empty list, so
 * callers fill it with replaceAll or addAll. Each row shows the formatted push time, the type
 * string and the content.
 */
package anda.travel.driver.module.main.debug;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.data.entity.AndaMessageEntity;
import anda.travel.utils.DateUtil;
import anda.travel.utils.TypeUtil;

import android.content.Context;

import java.util.ArrayList;
import java.util.Date;

public class DebugMessageAdapter extends SuperAdapter<AndaMessageEntity> {
    public DebugMessageAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_debug_message);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, AndaMessageEntity item) {
        // getPushTime is read as epoch milliseconds, so a push at 14:07 on 5 March shows as
        // "03月05日 14:07". Type and content pass through TypeUtil.getValue before display.
        holder.
                setText(R.id.tv_time, DateUtil.formatDate(new Date(item.getPushTime()), "MM月dd日 HH:mm")).
                setText(R.id.tv_type, TypeUtil.getValue(item.getTypeStr())).
                setText(R.id.tv_content, TypeUtil.getValue(item.getContent()));
    }
}
