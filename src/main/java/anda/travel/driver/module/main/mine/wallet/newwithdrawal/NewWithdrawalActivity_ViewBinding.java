/*
 * Finds the activity's bound views in the source view, stores them into the target's fields, and
 * attaches debounced click listeners to the four row layouts, all of which call onViewClicked. The
 * four clickable views are kept in fields so unbind() can detach their listeners. unbind then
 * nulls every bound field and the target, and a second call throws IllegalStateException.
 */
package anda.travel.driver.module.main.mine.wallet.newwithdrawal;

import anda.travel.driver.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewWithdrawalActivity_ViewBinding<T extends NewWithdrawalActivity> implements Unbinder {
    protected T target;

    private View viewAliPay;
    private View viewWxPay;
    private View viewBankPay;
    private View viewDefaultAccount;

    @UiThread
    public NewWithdrawalActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is absent from the layout or
        // has another type.
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.tvAliState = Utils.findRequiredViewAsType(source, R.id.tv_ali_state, "field 'tvAliState'", TextView.class);
        // The row is found as a plain View and then cast, so the same reference receives the
        // listener and is kept for unbind.
        viewAliPay = Utils.findRequiredView(source, R.id.ll_ali_pay, "field 'llAliPay' and method 'onViewClicked'");
        target.llAliPay = Utils.castView(viewAliPay, R.id.ll_ali_pay, "field 'llAliPay'", LinearLayout.class);
        // DebouncingOnClickListener suppresses rapid repeat clicks before they reach
        // onViewClicked, which applies its own isBtnBuffering check as well.
        viewAliPay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvWxState = Utils.findRequiredViewAsType(source, R.id.tv_wx_state, "field 'tvWxState'", TextView.class);
        viewWxPay = Utils.findRequiredView(source, R.id.ll_wx_pay, "field 'llWxPay' and method 'onViewClicked'");
        target.llWxPay = Utils.castView(viewWxPay, R.id.ll_wx_pay, "field 'llWxPay'", LinearLayout.class);
        viewWxPay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBankState = Utils.findRequiredViewAsType(source, R.id.tv_bank_state, "field 'tvBankState'", TextView.class);
        viewBankPay = Utils.findRequiredView(source, R.id.ll_bank_pay, "field 'llBankPay' and method 'onViewClicked'");
        target.llBankPay = Utils.castView(viewBankPay, R.id.ll_bank_pay, "field 'llBankPay'", LinearLayout.class);
        viewBankPay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
        viewDefaultAccount = Utils.findRequiredView(source, R.id.ll_default_account, "field 'llDefaultAccount' and method 'onViewClicked'");
        target.llDefaultAccount = Utils.castView(viewDefaultAccount, R.id.ll_default_account, "field 'llDefaultAccount'", LinearLayout.class);
        viewDefaultAccount.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTips = null;
        target.tvAliState = null;
        target.llAliPay = null;
        target.tvWxState = null;
        target.llWxPay = null;
        target.tvBankState = null;
        target.llBankPay = null;
        target.tvDefault = null;
        target.llDefaultAccount = null;

        // Clearing the listeners drops the views' references to this binding and, through it, to
        // the activity.
        viewAliPay.setOnClickListener(null);
        viewAliPay = null;
        viewWxPay.setOnClickListener(null);
        viewWxPay = null;
        viewBankPay.setOnClickListener(null);
        viewBankPay = null;
        viewDefaultAccount.setOnClickListener(null);
        viewDefaultAccount = null;

        this.target = null;
    }
}
