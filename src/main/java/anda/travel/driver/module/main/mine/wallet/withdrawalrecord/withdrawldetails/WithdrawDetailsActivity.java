/*
 * Android screen that shows the details of one withdrawal. start passes a cash UUID as an intent
 * extra; onCreate binds the views, builds the Dagger component to inject the presenter, and then
 * asks the presenter for that record. The presenter answers through showWithdrawDetails, which
 * formats each field and turns null values into zero amounts or empty text. onDestroy calls
 * presenter.unsubscribe after the activity's own teardown.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.WithdrawalDetailsEntity;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.dagger.DaggerWithdrawDetailsComponent;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.dagger.WithdrawDetailsModule;
import anda.travel.utils.NumberUtil;
import anda.travel.utils.TypeUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

/**
 * 提现详情
 */
public class WithdrawDetailsActivity extends BaseActivity implements WithdrawDetailsContract.View {

    @BindView(R.id.tv_withdraw_cash)
    TextView tvCash;
    @BindView(R.id.tv_withdraw_status)
    TextView tvStatus;
    @BindView(R.id.tv_withdraw_account)
    TextView tvAccount;
    @BindView(R.id.tv_withdraw_fee)
    TextView tvFee;
    @BindView(R.id.tv_withdraw_time)
    TextView tvTime;
    @BindView(R.id.tv_withdraw_serial)
    TextView tvSerial;
    @BindView(R.id.tv_withdraw_reason)
    TextView tvReason;

    @Inject
    WithdrawDetailsPresenter presenter;

    public static void start(Context context, String cashUuid) {
        Intent intent = new Intent(context, WithdrawDetailsActivity.class);
        // The "CASH_UUID" key must match the one read in onCreate; if the extra is missing, the
        // presenter receives null.
        intent.putExtra("CASH_UUID", cashUuid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_details);
        // Binding must come before the request so the text views exist when the details arrive.
        ButterKnife.bind(this);
        // Injection must finish before the request below, because presenter stays null until
        // inject runs.
        DaggerWithdrawDetailsComponent.builder()
                .appComponent(Application.getAppComponent())
                .module(new WithdrawDetailsModule(this))
                .build()
                .inject(this);
        presenter.reqWithdrawDetails(getIntent().getStringExtra("CASH_UUID"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }

    @Override
    public void showWithdrawDetails(WithdrawalDetailsEntity entity) {
        // A null cash amount is shown as 0, formatted by NumberUtil inside the withdraw_fee
        // string.
        tvCash.setText(getString(R.string.withdraw_fee, NumberUtil.format(entity.cash == null ? 0 : entity.cash)));
        tvStatus.setText(statusText(entity.status));
        tvAccount.setText(TypeUtil.getValue(entity.collectName) + " " + TypeUtil.getValue(entity.collectAccount));
        tvFee.setText(getString(R.string.withdraw_details_fee, NumberUtil.format(entity.cashFee == null ? 0 : entity.cashFee)));
        // createTime is read as epoch milliseconds and shown in the device's default time zone; a
        // null time leaves the field blank.
        tvTime.setText(entity.createTime == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(entity.createTime)));
        tvSerial.setText(TypeUtil.getValue(entity.serialNum));
        tvReason.setText(TypeUtil.getValue(entity.reason));
    }

    /**
     * 1、提现申请待审核、2、打款成功、3、审核未通过、4、打款中、5 打款失败
     */
    private String statusText(Integer status) {
        // Needed because a switch on a null Integer would throw NullPointerException when
        // unboxing.
        if (status == null) {
            return "";
        }
        switch (status) {
            case 1:
                return "待审核";
            case 2:
                return "打款完成";
            case 3:
                return "审核未通过";
            case 4:
                return "打款中";
            case 5:
                return "打款失败";
            default:
                return "";
        }
    }
}
