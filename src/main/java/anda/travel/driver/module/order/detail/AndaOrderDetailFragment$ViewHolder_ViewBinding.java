/*
 * Binds the thirteen header views of the order detail screen onto a ViewHolder's fields by
 * resource id, and later clears them. The constructor looks up each id under the given source view
 * and keeps the target so that unbind can null the same fields. Unbind may run only once per
 * binding, because a second call finds the target already cleared and throws.
 */
package anda.travel.driver.module.order.detail;

import anda.travel.driver.R;
import anda.travel.driver.widget.CircleImageView;
import anda.travel.view.TextViewPlus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AndaOrderDetailFragment$ViewHolder_ViewBinding<T extends AndaOrderDetailFragment.ViewHolder> implements Unbinder{
    protected T target;

    @UiThread
    public AndaOrderDetailFragment$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws, with the quoted field description in its message, if the id is not
        // found under source or the view is not of the requested class, so binding fails at once
        // rather than leaving a field null.
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
        target.mTvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mTvStart'", TextView.class);
        target.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'mTvEnd'", TextView.class);
        target.mLayoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'mLayoutInfo'", LinearLayout.class);
        target.mIvPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'mIvPhone'", ImageView.class);
        target.mTvMore1 = Utils.findRequiredViewAsType(source, R.id.tv_more1, "field 'mTvMore1'", TextViewPlus.class);
        target.mTvMore2 = Utils.findRequiredViewAsType(source, R.id.tv_more2, "field 'mTvMore2'", TextViewPlus.class);
        target.mLayoutMore = Utils.findRequiredViewAsType(source, R.id.layout_more, "field 'mLayoutMore'", LinearLayout.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvStatusNotice = Utils.findRequiredViewAsType(source, R.id.tv_status_notice, "field 'mTvStatusNotice'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvPriceDetail = Utils.findRequiredViewAsType(source, R.id.tv_price_detail, "field 'mTvPriceDetail'", TextView.class);
    }

    @Override
    @CallSuper public void unbind() {
        T target = this.target;
        // A null target means unbind has already run, so a second call fails loudly instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvTime = null;
        target.mIvAvatar = null;
        target.mTvStart = null;
        target.mTvEnd = null;
        target.mLayoutInfo = null;
        target.mIvPhone = null;
        target.mTvMore1 = null;
        target.mTvMore2 = null;
        target.mLayoutMore = null;
        target.mTvStatus = null;
        target.mTvStatusNotice = null;
        target.mTvPrice = null;
        target.mTvPriceDetail = null;

        // The target reference is dropped last, which arms the null check above for any later
        // unbind call.
        this.target = null;
    }
}
