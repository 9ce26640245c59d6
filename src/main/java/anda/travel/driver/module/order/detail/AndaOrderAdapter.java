/*
 * Shows a list of order button entries in rows built from item_anda_order_detail, one row per
 * entry. Each row shows the entry's content text, is enabled unless the entry is marked disabled,
 * and has a divider line above it except the first row.
 */
package anda.travel.driver.module.order.detail;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.module.vo.OrderBtnVO;
import anda.travel.utils.TypeUtil;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public class AndaOrderAdapter extends SuperAdapter<OrderBtnVO> {

    public AndaOrderAdapter(Context context) {
        // The list starts as an empty ArrayList, so no rows appear until entries are supplied.
        super(context, new ArrayList<>(), R.layout.item_anda_order_detail);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, OrderBtnVO status) {

        // the first item has no divider line
        holder.setVisibility(R.id.line, position == 0 ? View.GONE : View.VISIBLE);

        TextView textView = (TextView) holder.getView(R.id.tv);
        textView.setText(TypeUtil.getValue(status.content));
        // isDisable is inverted, so an entry with isDisable true gets a disabled TextView.
        textView.setEnabled(!status.isDisable);

    }

}
