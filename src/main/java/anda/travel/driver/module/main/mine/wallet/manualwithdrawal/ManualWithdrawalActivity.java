/*
 * Withdrawal screen where the user picks a payout account, enters an amount and a login password,
 * and submits. onCreate binds the views, injects the presenter and asks it for withdrawal info and
 * account settings. The presenter replies through the View callbacks, which set the cashable
 * amount, preselect a default account or open the account picker. Text watchers recompute the net
 * amount after fees and toggle the submit button, and submitWithdrawal checks the stored fields
 * before calling presenter.withdraw.
 */
package anda.travel.driver.module.main.mine.wallet.manualwithdrawal;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.CashAccountSettingEntity;
import anda.travel.driver.data.entity.WithdrawAccountEntity;
import anda.travel.driver.module.main.mine.wallet.manualwithdrawal.dagger.DaggerManualWithdrawalComponent;
import anda.travel.driver.module.main.mine.wallet.manualwithdrawal.dagger.ManualWithdrawalModule;
import anda.travel.driver.module.vo.WithdrawalVO;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.widget.dialog.DialogCreator;
import anda.travel.driver.widget.dialog.IPayListener;
import anda.travel.utils.NumberUtil;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

/**
 * 新提现
 */
public class ManualWithdrawalActivity extends BaseActivity implements ManualWithdrawalContract.View,TextWatcher {

    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.tv_account_type)
    TextView tvAccountType;
    @BindView(R.id.tv_can_be_withdrawal_amount)
    TextView tvCanBeWithdrawalAmount;
    @BindView(R.id.et_withdrawal_money)
    EditText etWithdrawalMoney;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.et_login_password)
    EditText etLoginPassword;
    @BindView(R.id.btn_withdrawal)
    Button btnWithdrawal;
    @BindView(R.id.tv_the_actual_to_account)
    TextView tvTheActualToAccount;
    @BindView(R.id.ll_sel_withdraw_type)
    LinearLayout llSelWithdrawType;
    //可提现金额
    private double cashableAmount;
    //扣除手续费后的实际到账金额
    private double fee;
    //提现账号uuid
    private String selectedAccountUuid;

    /**
     * Account picker dialog currently shown, if any; kept so that a new picker can dismiss the old
     * one and the listener callbacks can close it.
     */
    private Dialog dialog;
    /**
     * Type code of the selected account; updateFee charges a fee only for 1, which
     * selectDefaultAccount treats as a bank card, and the code stays 0 until an account is chosen.
     */
    private int accountType;

    @Inject
    ManualWithdrawalPresenter presenter;

    @Override
    public boolean isBtnBufferingEnabled() {
        return false;
    }


    /**
     * Passes the balance as a String extra; onCreate shows it as the cashable amount until
     * showWithdrawalInfo replaces it with the value the presenter loads.
     */
    public static void start(Context context, double balance) {
        Intent intent = new Intent(context, ManualWithdrawalActivity.class);
        intent.putExtra("balance", String.valueOf(balance));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manualwithdrawal);
        ButterKnife.bind(this);
        // Views are bound before injection, and the presenter loads start only after injection,
        // because the presenter's callbacks write to these views and the calls need the injected
        // presenter.
        DaggerManualWithdrawalComponent.builder().setAppComponent(Application.getAppComponent())
                .setModule(new ManualWithdrawalModule(this))
                .build().inject(this);
        String balance = getIntent().getStringExtra("balance");
        tvCanBeWithdrawalAmount.setText(getString(R.string.can_be_withdrawal_amount,balance));
        tvTheActualToAccount.setText(getString(R.string.the_actual_to_account,"0"));
        presenter.loadWithdrawalInfo();
        presenter.loadCashAccountSetting();
        //编辑监听
        tvAccountType.addTextChangedListener(this);
        // Together with the account label watcher above, these make afterTextChanged run on any
        // edit of the three inputs, including the label text set when an account is chosen.
        etLoginPassword.addTextChangedListener(this);
        etWithdrawalMoney.addTextChangedListener(this);
    }

    @OnClick({R.id.btn_withdrawal, R.id.ll_sel_withdraw_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sel_withdraw_type:
                if(isBtnBuffering()) {
                    return;
                }
                setSubmitEnabled(isFormFilled());
                presenter.checkAccountSelection();
                break;
            case R.id.btn_withdrawal:
                if(isBtnBuffering()) {
                    return;
                }
                submitWithdrawal();
                break;
        }
    }

    /**
     * 更新费用
     * */
    private void updateFee(int type) {
        // Blank or unparsable input shows 0 and returns without changing the stored net amount.
        if(TextUtils.isEmpty(etWithdrawalMoney.getText().toString())) {
            tvTheActualToAccount.setText(getString(R.string.the_actual_to_account,"0"));
            return;
        }
        Double money;
        try {
            money = Double.valueOf(etWithdrawalMoney.getText().toString());
        } catch (NumberFormatException e) {
            tvTheActualToAccount.setText(getString(R.string.the_actual_to_account,"0"));
            return;
        }
        double feeTemp;
        // Only type 1 is charged: 0.1% of the amount, clamped to between 1 and 25. For example,
        // 500 gives 0.5, raised to 1, net 499; 10000 gives a fee of 10, net 9990; 30000 gives 30,
        // capped at 25, net 29975.
        if(type == 1 && !(TextUtils.isEmpty(etWithdrawalMoney.getText().toString()))) {
            if(money * 0.001 < 1) {
                feeTemp = 1;
            }else if(money * 0.001 > 25) {
                feeTemp = 25;
            }else {
                feeTemp = money * 0.001;
            }
        }else {
            feeTemp = 0;
        }
        showActualAmount(money - feeTemp);
    }

    /**
     * Stores the net amount in fee, which submitWithdrawal requires to be positive; non-positive
     * values are displayed as 0.
     */
    public void showActualAmount(double amount) {
        this.fee = amount;
        String tv = amount <= 0 ? "0" : NumberUtil.formatNumber(amount,false);
        tvTheActualToAccount.setText(getString(R.string.the_actual_to_account,tv));
    }

    private void showAccountPicker(CashAccountSettingEntity cashAccountSettingEntity) {
        //检查是否有对应的支付方式
        if(cashAccountSettingEntity.getCashType() == null || cashAccountSettingEntity.getCashType().size() == 0) {
            toast("无可用提现方式，请重试");
            return;
        }
        // Closes any earlier picker so that only one dialog is open and the dialog field points at
        // the visible one.
        if(dialog != null) {
            dialog.dismiss();
        }
        dialog = DialogCreator.createPayDialog(this, new IPayListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onAccountSelected(WithdrawAccountEntity account, int option) {
                // updateFee runs with the new option before accountType is stored; setting the
                // label below then fires afterTextChanged, which recomputes the fee with the
                // stored type and refreshes the button.
                updateFee(option);
                accountType = option;
                selectedAccountUuid = account.uuid;
                // Option 1 shows the bank name, while 3 and 2 show fixed labels; any other option
                // changes no label but still stores the type and uuid.
                if(option == 1) {
                    tvAccountType.setText(account.bankName);
                }else if(option == 3){
                    setSubmitEnabled(isFormFilled());
                    tvAccountType.setText(getString(R.string.zhifubao));
                }else if(option == 2){
                    setSubmitEnabled(isFormFilled());
                    tvAccountType.setText(getString(R.string.wechat));
                }
                dialog.dismiss();
            }
        },cashAccountSettingEntity);
        dialog.show();
    }

    @Override
    public void showCashAccountSetting(CashAccountSettingEntity cashAccountSettingEntity) {
        showAccountPicker(cashAccountSettingEntity);
    }

    @Override
    public void showWithdrawalInfo(WithdrawalVO withdrawalVO) {
        // cashableAmount keeps the converted value while the display clamps negatives to 0, so a
        // negative value makes every positive amount exceed the limit in submitWithdrawal.
        cashableAmount = TypeUtil.toDouble(withdrawalVO.canCashAmount);
        String tv = NumberUtil.formatAmount(cashableAmount <= 0 ? 0 : cashableAmount);
        tvCanBeWithdrawalAmount.setText(getString(R.string.can_be_withdrawal_amount,tv));
    }

    @Override
    public void onWithdrawalSuccess() {
        toast(getResources().getString(R.string.withdrawal_success_toast));
        Navigate.afterWithdrawal(this);
        finish();
    }

    @Override
    public void showError(int code, String msg) {
        toast(msg);
    }

    @Override
    public void selectDefaultAccount(CashAccountSettingEntity cashAccountSettingEntity) {
        // Applies each default account of type 1 or 3, so with several defaults the last one in
        // the list wins; only type 1 also sets accountType, and type 2 is skipped.
        List<WithdrawAccountEntity> accountList = cashAccountSettingEntity.getDriverCashAccounts();
        for(WithdrawAccountEntity account : accountList) {
            switch (account.type) {
                //微信
                case 2:
                    break;
                //银行卡
                case 1:
                    if(account.isDefault == 1) {
                        accountType = 1;
                        tvAccountType.setText(account.bankName);
                        selectedAccountUuid = account.uuid;
                    }
                    break;
                //支付宝
                case 3 :
                    if(account.isDefault == 1) {
                        tvAccountType.setText(getString(R.string.zhifubao));
                        selectedAccountUuid = account.uuid;
                    }
                    break;
            }
        }
    }

    /**
     * Checks stop at the first failure with a toast: account chosen, amount entered, amount above
     * zero, net amount above zero, amount within cashableAmount, password entered; only then is
     * the request sent to the presenter.
     */
    public void submitWithdrawal() {
        //检查账号
        if(TextUtils.isEmpty(tvAccountType.getText())) {
            toast(getString(R.string.select_account));
            return;
        }
        //检查提现金额
        if(TextUtils.isEmpty(etWithdrawalMoney.getText())) {
            toast(getResources().getString(R.string.please_input_money));
            return;
        }
        double money = TypeUtil.toDouble(etWithdrawalMoney.getText().toString());
        //金额不为0
        if(money <= 0) {
            toast(getResources().getString(R.string.withdrawal_amount_more_than_zero));
            return;
        }
        //提现金额大于手续费
        if(fee <= 0) {
            toast(getResources().getString(R.string.withdrawal_amount_is_not_enough_to_pay_the_fees));
            return;
        }
        //金额不超限
        if(money > cashableAmount) {
            toast(getResources().getString(R.string.withdrawal_amount_exceeds_the_limit));
            return;
        }
        //密码不能为空
        String password = etLoginPassword.getText().toString();
        if(TextUtils.isEmpty(password)) {
            toast(getResources().getString(R.string.for_security_please_enter_the_password));
            return;
        }
        presenter.withdraw(selectedAccountUuid,money,password);
    }

    /**
     * Runs for each of the three watched views: it recomputes the net amount with the stored
     * account type, then re-evaluates whether the form is complete.
     */
    @Override
    public void afterTextChanged(Editable s) {
        updateFee(this.accountType);
        setSubmitEnabled(isFormFilled());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * 检查输入信息是否填全
     * */
    private boolean isFormFilled() {
        // The submit button stays enabled only while all three are non-empty; submitWithdrawal
        // still repeats the detailed checks on click.
        return !TextUtils.isEmpty(tvAccountType.getText()) && !TextUtils.isEmpty(etWithdrawalMoney.getText()) && !TextUtils.isEmpty(etLoginPassword.getText());
    }

    private void setSubmitEnabled(boolean value) {
        btnWithdrawal.setEnabled(value);
    }
}
