/*
 * Shows each cost item of an order as a row with its label and formatted amount. The list starts
 * empty and is replaced as a whole when PriceDetailActivity.showCost runs.
 */
package anda.travel.driver.module.order.price;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.data.entity.OrderCostItemEntity;
import anda.travel.utils.NumberUtil;
import anda.travel.utils.TypeUtil;

import android.content.Context;

import java.util.ArrayList;

public class PriceDetailAdapter extends SuperAdapter<OrderCostItemEntity> {

    public PriceDetailAdapter(Context context, int layoutResId) {
        super(context, new ArrayList<OrderCostItemEntity>(), layoutResId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position,
                             OrderCostItemEntity itemEntity) {
        // Writes into tv_tag and tv_value, so the item layout passed to the constructor must
        // contain both ids.
        holder.setText(R.id.tv_tag, TypeUtil.getString(itemEntity.item))
                .setText(R.id.tv_value, NumberUtil.formatAmount(itemEntity.cost, true));
    }
}
