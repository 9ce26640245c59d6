/*
 * Static factory for the app's picker and confirmation dialogs. Each method inflates a layout into
 * a Dialog, sets up its window, wires the button clicks to a listener from the caller, and returns
 * the dialog without showing it. The seat and time pickers span the full width at the bottom and
 * close themselves on confirm. The default, bind and pay dialogs cannot be closed by back or by an
 * outside tap, and they leave dismissal to the listener. The time picker keeps its current date
 * and slot arrays in static fields, which its wheel listener and confirm handler read.
 */
package anda.travel.driver.widget.dialog;

import anda.travel.driver.R;
import anda.travel.driver.data.entity.CashAccountSettingEntity;
import anda.travel.driver.data.entity.WithdrawAccountEntity;
import anda.travel.driver.module.main.mine.wallet.newwithdrawal.NewWithdrawalActivity;
import anda.travel.driver.util.TimeUtils;
import anda.travel.view.wheel.adapter.ArrayWheelAdapter;
import anda.travel.view.wheel.hh.OnWheelChangedListener;
import anda.travel.view.wheel.hh.WheelView;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

public class DialogCreator {

    /**
     * Holds the slots shown on the time wheel. It is overwritten on every createTimeDialog call
     * and on every date change. The confirm handler reads it to turn the wheel index into a slot
     * string. Because it is static, every time dialog shares it.
     */
    private static String[] timeSlots;
    /**
     * Holds the raw date options behind the date wheel, in the same order as its labels;
     * createTimeDialog sets it. The confirm handler reads it by the date wheel's index.
     */
    private static String[] dateOptions;

    /**
     * Builds a bottom sheet with a three-row wheel of seat counts. Confirm reports the chosen
     * count and dismisses the dialog; cancel only notifies the listener.
     */
    public static Dialog createSeatNumberDialog(Context context, final OnNumberListener listener) {
        final Dialog dialog = new Dialog(context, R.style.select_image_dialog);
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_select_seat_number, null
        );
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        ViewGroup.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        TextView tvCancel = (TextView) view.findViewById(R.id.cancel);
        TextView tvConfirm = (TextView) view.findViewById(R.id.confirm);
        final WheelView wheelView = (WheelView) view.findViewById(R.id.wv);
        wheelView.setVisibleItems(3);
        wheelView.setCyclic(false);

        // Wheel index i maps to numbers[i]. The starting index 3 below therefore shows 4, and
        // confirming at index 0 reports 1.
        final Integer[] numbers = {1,2,3,4,5,6};
        wheelView.setViewAdapter(new ArrayWheelAdapter<Integer>(context, numbers));
        wheelView.setCurrentItem(3);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onCancel();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onNumberSelected(numbers[wheelView.getCurrentItem()]);
                // The dialog is dismissed here even when the listener is null. Cancel, by
                // contrast, leaves the dialog open unless the listener closes it.
                dialog.dismiss();
            }
        });

        // Back can close this dialog, but a tap outside it cannot.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * Builds a bottom sheet with two wheels: a date wheel, and a time-slot wheel whose contents
     * depend on the current time and on the chosen date.
     */
    public static Dialog createTimeDialog(final Context context, final OnTimeListener listener) {
        final Dialog dialog = new Dialog(context, R.style.select_image_dialog);
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_select_time, null
        );
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        ViewGroup.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        TextView tvCancel = (TextView) view.findViewById(R.id.cancel);
        TextView tvConfirm = (TextView) view.findViewById(R.id.confirm);

        final WheelView wvDate = (WheelView) view.findViewById(R.id.wv_date);
        wvDate.setVisibleItems(3);
        wvDate.setCyclic(false);
        // Holds the labels shown on the date wheel, index-aligned with dateOptions, with room for
        // 15 entries.
        final String[] datas = new String[15];
        //晚于23:00时使用另一组日期
        if (TimeUtils.getCurrentTime().compareTo("23:00") > 0 && TimeUtils.getCurrentTime().compareTo("24:00") < 0) {
            // The current time is compared as a string. A value such as "23:15" sorts after
            // "23:00" and before "24:00", so it selects the late-night date set.
            dateOptions = TimeUtils.getLateNightDates();
        } else {
            dateOptions = TimeUtils.getDates();
        }
        // The option equal to TimeUtils' today, tomorrow or day-after string gets the matching
        // word label. Any other option shows characters 5 to 9 of its string.
        for (int i = 0; i < dateOptions.length; i++) {
            if (dateOptions[i].equals(TimeUtils.getToday())) {
                datas[i] = "今天";
            } else if (dateOptions[i].equals(TimeUtils.getTomorrow())) {
                datas[i] = "明天";
            } else if (dateOptions[i].equals(TimeUtils.getDayAfterTomorrow())) {
                datas[i] = "后天";
            } else {
                datas[i] = dateOptions[i].substring(5, 10);
            }
        }
        // The first date is selected at the start, and the change listener treats index 0 as the
        // day that needs the time-dependent slots.
        wvDate.setViewAdapter(new ArrayWheelAdapter<String>(context, datas));
        wvDate.setCurrentItem(0);

        final WheelView wvTime = (WheelView) view.findViewById(R.id.wv_time);
        wvTime.setVisibleItems(3);
        wvTime.setCyclic(false);
        wvTime.setCurrentItem(0);
        //晚于23:30时使用另一组时间段

        if (TimeUtils.getCurrentTime().compareTo("23:30") > 0 && TimeUtils.getCurrentTime().compareTo("24:00") < 0) {
            // Uses the same string comparison as the dates, but with a 23:30 cutoff; for example,
            // "23:45" selects the late-night slots.
            timeSlots = TimeUtils.getLateNightTimes();
        } else {
            timeSlots = TimeUtils.getTodayTimes();
        }
        wvTime.setViewAdapter(new ArrayWheelAdapter<String>(context, timeSlots));
        // On each date change, index 0 gets the time-dependent slots again and any later date gets
        // the all-day slots. The adapter is replaced so the wheel shows the new array, and
        // timeSlots is updated so confirm reads from that same array.
        wvDate.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (wvDate.getCurrentItem() == 0) {
                    //晚于23:30时使用另一组时间段
                    if (TimeUtils.getCurrentTime().compareTo("23:30") > 0 && TimeUtils.getCurrentTime().compareTo("24:00") < 0) {
                        timeSlots = TimeUtils.getLateNightTimes();
                    } else {
                        timeSlots = TimeUtils.getTodayTimes();
                    }
                    wvTime.setViewAdapter(new ArrayWheelAdapter<String>(context, timeSlots));
                } else {//其他日期使用全天时间段
                    timeSlots = TimeUtils.getAllDayTimes();
                    wvTime.setViewAdapter(new ArrayWheelAdapter<String>(context, timeSlots));
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onCancel();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports three values: the first four characters of the selected raw date
                    // option, the day label at the same index, and the slot from whichever array
                    // the time wheel currently shows.
                    String date = dateOptions[wvDate.getCurrentItem()].substring(0, 4);
                    listener.onTimeSelected(date, datas[wvDate.getCurrentItem()], timeSlots[wvTime.getCurrentItem()]);
                }
                dialog.dismiss();
            }
        });

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * Builds a title dialog with a confirm button and an optional cancel button. When needCancel
     * is false, cancel is removed and confirm takes the sel_dialog_btn background.
     */
    public static Dialog createDefaultDialog(
            Context context, String title, boolean needCancel, final OnDefaultListener listener) {
        final Dialog dialog = new Dialog(context, R.style.select_image_dialog);
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_default, null
        );

        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);

        tvTitle.setText(title);

        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        if (needCancel) {
            tvCancel.setVisibility(View.VISIBLE);
        } else {
            tvCancel.setVisibility(View.GONE);
            tvConfirm.setBackgroundResource(R.drawable.sel_dialog_btn);
        }

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onCancel();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onConfirm();
            }
        });

        // Back and outside taps are both disabled, and the buttons only notify the listener, so
        // the caller has to dismiss this dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * Follows createDefaultDialog, adding a fee-rate line and a current-account line; each line is
     * a string resource followed by the value passed in.
     */
    public static Dialog createBindDialog(
            Context context,
            String title,
            String feeRate,
            String currentAccount,
            boolean needCancel,
            final OnDefaultListener listener,
            boolean isBinded,
            boolean isLock
    ) {
        final Dialog dialog = new Dialog(context, R.style.select_image_dialog);
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_bind, null
        );
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvPoundage = (TextView) view.findViewById(R.id.tv_poundage);
        TextView tvNotSupport = (TextView) view.findViewById(R.id.tv_not_support);
        tvPoundage.setText(context.getString(R.string.dialog_poundage) + feeRate);
        TextView tvCurrentAccount = (TextView) view.findViewById(R.id.tv_current_account);
        tvCurrentAccount.setText(context.getString(R.string.current_account)+currentAccount);
        if (needCancel) {
            tvCancel.setVisibility(View.VISIBLE);
        } else {
            tvCancel.setVisibility(View.GONE);
            tvConfirm.setBackgroundResource(R.drawable.sel_dialog_btn);
        }
        // The confirm label depends on isBinded: true shows start_bind, false shows change_bind.
        // Either way, a click calls onConfirm.
        if (isBinded) {
            tvConfirm.setText(R.string.start_bind);
        } else {
            tvConfirm.setText(R.string.change_bind);
        }

        // The not-supported notice is shown only when isLock is false.
        if (isLock) {
            tvNotSupport.setVisibility(View.GONE);
        } else {
            tvNotSupport.setVisibility(View.VISIBLE);
        }

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onCancel();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onConfirm();
            }
        });

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * Builds a bottom sheet with bank card, WeChat and Alipay payout rows, configured from
     * cashAccountSetting in two passes: supported types first, then the driver's existing
     * accounts.
     */
    public static Dialog createPayDialog(Context context, final IPayListener listener, CashAccountSettingEntity cashAccountSetting) {
        final Dialog dialog = new Dialog(context, R.style.select_image_dialog);
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_pay_selector, null
        );
        Window window = dialog.getWindow();
        // Pads the decor view by 10 px on the left, right and bottom, so the full-width sheet sits
        // just inside the screen edges.
        window.getDecorView().setPadding(10, 0, 10, 10);
        ViewGroup.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        // Cash types are string codes, as the inline comments mark: "1" is bank card, "2" is
        // WeChat and "3" is Alipay. If the list is null or empty, both passes are skipped and the
        // rows keep their layout defaults.
        TextView tvAliPay = (TextView) view.findViewById(R.id.tv_alipay);
        TextView tvWechat = (TextView) view.findViewById(R.id.tv_weixi_pay);
        TextView tvBank = (TextView) view.findViewById(R.id.tv_bank_pay);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel_button);
        //根据是允许   支付类型。 进行处理
        if (cashAccountSetting.getCashType() != null && cashAccountSetting.getCashType().size() > 0) {
            //支持的提现方式
            if (cashAccountSetting.getCashType().contains("3")) {//支付宝
                // First pass: a supported type gets a visible row labelled as needing binding, and
                // its click starts NewWithdrawalActivity. An unsupported type's row is hidden.
                tvAliPay.setVisibility(View.VISIBLE);
                tvAliPay.setText("支付宝(请先绑定)");
                tvAliPay.setOnClickListener((view1) -> openAlipayBind(context, view1));
            } else {
                tvAliPay.setVisibility(View.GONE);
                tvAliPay.setText("支付宝(暂不支持)");
            }
            if (cashAccountSetting.getCashType().contains("1")) {//银行卡
                tvBank.setVisibility(View.VISIBLE);
                tvBank.setText("银行卡(请先绑定)");
                tvBank.setOnClickListener((view1) -> openBankAccountSetup(context, view1));
            } else {
                tvBank.setVisibility(View.GONE);
                tvBank.setText("银行卡(暂不支持)");
            }
            if (cashAccountSetting.getCashType().contains("2")) {//微信
                tvWechat.setVisibility(View.VISIBLE);
                tvWechat.setText("微信(请先绑定)");
                tvWechat.setOnClickListener((view1) -> openWechatBind(context, view1));
            } else {
                tvWechat.setVisibility(View.GONE);
                tvWechat.setText("微信(暂不支持)");
            }
            //已有的提现账户
            for (WithdrawAccountEntity account : cashAccountSetting.getDriverCashAccounts()) {
                // An account type outside 1 to 3 matches no case and leaves the rows as they are.
                switch (account.type) {
                    case 1://银行卡
                        if (cashAccountSetting.getCashType().contains("1")) {
                            if (!TextUtils.isEmpty(account.bankAccount)) {
                                tvBank.setText("银行卡");
                                tvBank.setEnabled(true);
                                tvBank.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (listener != null)
                                            listener.onAccountSelected(account, 1);
                                    }
                                });
                            } else {
                                tvBank.setText("银行卡(请先绑定)");
                                tvBank.setOnClickListener((view1) -> openBankCardBind(context, view1));
                            }
                        } else {
                            tvBank.setText("银行卡(暂不支持)");
                            tvBank.setEnabled(false);
                        }
                        break;
                    case 2://微信
                        if (cashAccountSetting.getCashType().contains("2")) {
                            if (!TextUtils.isEmpty(account.nickName)) {
                                tvWechat.setText("微信");
                                tvWechat.setEnabled(true);
                                tvWechat.setOnClickListener((view1) -> notifyWechatSelected(listener, account, view1));
                            } else {
                                tvWechat.setText("微信(请先绑定)");
                                tvWechat.setOnClickListener((view1) -> openWechatBindFromAccount(context, view1));
                            }
                        } else {
                            tvWechat.setText("微信(暂不支持)");
                            tvWechat.setEnabled(false);
                        }
                        break;
                    case 3://支付宝
                        if (cashAccountSetting.getCashType().contains("3")) {
                            if (!TextUtils.isEmpty(account.nickName)) {
                                tvAliPay.setText("支付宝");
                                tvAliPay.setEnabled(true);
                                tvAliPay.setOnClickListener((view1) -> notifyAlipaySelected(listener, account, view1));
                            } else {
                                tvAliPay.setText("支付宝(请先绑定)");
                                tvAliPay.setEnabled(false);
                            }
                        } else {
                            tvAliPay.setText("支付宝(暂不支持)");
                            tvAliPay.setEnabled(false);
                        }
                        break;
                }
            }
        }
        // Cancel only notifies the listener, as account selection does, and back and outside taps
        // are disabled below, so the caller must dismiss this dialog.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onCancel();
            }
        });
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * Click target for a supported Alipay row in the first pass. It starts NewWithdrawalActivity
     * and does not use the clicked view.
     */
    private static void openAlipayBind(Context context, View view1) {
        NewWithdrawalActivity.start(context);
    }

    /**
     * Click target for a supported bank card row in the first pass. It starts
     * NewWithdrawalActivity.
     */
    private static void openBankAccountSetup(Context context, View view1) {
        NewWithdrawalActivity.start(context);
    }

    /**
     * Click target for a supported WeChat row in the first pass. It starts NewWithdrawalActivity.
     */
    private static void openWechatBind(Context context, View view1) {
        NewWithdrawalActivity.start(context);
    }

    /**
     * Reports the account with code 3, the same code the Alipay account row was built from.
     */
    private static void notifyAlipaySelected(IPayListener listener, WithdrawAccountEntity account, View view1) {
        if (listener != null)
            listener.onAccountSelected(account, 3);
    }

    /**
     * Reports the account with code 2, the same code the WeChat account row was built from.
     */
    private static void notifyWechatSelected(IPayListener listener, WithdrawAccountEntity account, View view1) {
        if (listener != null)
            listener.onAccountSelected(account, 2);
    }

    /**
     * Used when a WeChat account has an empty nickName; it starts NewWithdrawalActivity.
     */
    private static void openWechatBindFromAccount(Context context, View view1) {
        NewWithdrawalActivity.start(context);
    }

    /**
     * Used when a bank card account has an empty bankAccount; it starts NewWithdrawalActivity.
     */
    private static void openBankCardBind(Context context, View view1) {
        NewWithdrawalActivity.start(context);
    }
}
