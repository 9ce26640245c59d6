/*
 * Fills each item_express row from an ExpressListEntity: route, price, remark, departure time and
 * two clickable children. Clicks on tv_mobile and tv_confirm are reported through the adapter's
 * item-child click listener.
 */
package anda.travel.driver.module.express.expresslist;

import anda.travel.driver.R;
import anda.travel.driver.data.entity.ExpressListEntity;
import anda.travel.utils.DateUtil;
import anda.travel.utils.TypeUtil;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Module: 快运订单列表适配器
 */

public class ExpressListAdapter extends BaseQuickAdapter<ExpressListEntity, BaseViewHolder> {

    public ExpressListAdapter() {
        super(R.layout.item_express);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExpressListEntity item) {

        // Each side is built as "city·address"; string concatenation turns a null part into the
        // text "null" before TypeUtil.getValue sees it.
        holder.setText(R.id.tv_origin, TypeUtil.getValue(item.getOriginCity() + "·" + item.getOriginAddress()))
                .setText(R.id.tv_dest, TypeUtil.getValue(item.getDestCity() + "·" + item.getDestAddress()))
                .setText(R.id.tv_price, item.getTotalFare() + "元");


        // Both branches set text and color, because recycled holders would otherwise keep the
        // previous row's remark color.
        if (!TextUtils.isEmpty(item.getRemark())) {
            holder.setText(R.id.tv_remark, item.getRemark());
            holder.setTextColor(R.id.tv_remark, ContextCompat.getColor(mContext, R.color.text_aid_primary));
        } else {
            holder.setText(R.id.tv_remark, "无留言");
            holder.setTextColor(R.id.tv_remark, ContextCompat.getColor(mContext, R.color.text_aid_minor));
        }

        // Registering these ids is what lets the activity's onItemChildClick receive them.
        holder.addOnClickListener(R.id.tv_mobile);
        holder.addOnClickListener(R.id.tv_confirm);
        // The formatted departure time is put between a leading space and a fixed suffix.
        holder.setText(R.id.tv_describe, String.format(" %s发货",
                DateUtil.formatTime(item.getDepartTime())));

    }
}
