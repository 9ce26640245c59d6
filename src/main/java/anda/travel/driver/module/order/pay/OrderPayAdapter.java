/*
 * Shows each payment option as an item_pay_type row and sets its label and icon from the option's
 * pay type text.
 */
package anda.travel.driver.module.order.pay;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.data.entity.PayTypeEntity;

import android.content.Context;
import android.widget.TextView;

import java.util.ArrayList;

public class OrderPayAdapter extends SuperAdapter<PayTypeEntity> {

    public OrderPayAdapter(Context context) {
        // Starts with an empty raw ArrayList, so rows appear only after data is given to the
        // SuperAdapter.
        super(context, new ArrayList(), R.layout.item_pay_type);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, PayTypeEntity item) {
        String payType = item.getPayType();
        // Matching is by substring and in order: text containing 余额 gets the balance row,
        // otherwise text containing 微信 gets WeChat, and anything else falls through to Alipay.
        if (payType.contains("余额")) {
            ((TextView) holder.getView(R.id.tv_item)).setText(R.string.order_pay_balance);
            holder.setImageResource(R.id.img_item, R.drawable.zhifu_icon_yuer);
        } else if (payType.contains("微信")) {
            ((TextView) holder.getView(R.id.tv_item)).setText(R.string.order_pay_wechat);
            holder.setImageResource(R.id.img_item, R.drawable.zhifu_icon_weixin);
        } else {
            ((TextView) holder.getView(R.id.tv_item)).setText(R.string.order_pay_alipay);
            holder.setImageResource(R.id.img_item, R.drawable.zhifu_icon_zhifubao);
        }
    }
}
