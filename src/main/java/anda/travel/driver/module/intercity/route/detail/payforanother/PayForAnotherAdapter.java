/*
 * RecyclerView adapter that shows each payment option as a single TextView in
 * item_pay_for_another, with the option's icon drawn to the left of its label.
 */
package anda.travel.driver.module.intercity.route.detail.payforanother;

import anda.travel.driver.R;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PayForAnotherAdapter extends BaseQuickAdapter<PayForAnotherDialog.PayItem, BaseViewHolder> {
    public PayForAnotherAdapter() {
        super(R.layout.item_pay_for_another);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayForAnotherDialog.PayItem item) {
        final TextView textView = helper.getView(R.id.tv_type);
        // A null or empty label is shown as an empty string.
        textView.setText(TextUtils.isEmpty(item.text) ? "" : item.text);
        Drawable drawable = mContext.getResources().getDrawable(item.iconRes);
        // setCompoundDrawables draws nothing unless bounds are set. The minimum width is used for
        // both sides, so the icon is drawn as a square of that width.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumWidth());
        textView.setCompoundDrawables(drawable, null, null, null);
    }
}
