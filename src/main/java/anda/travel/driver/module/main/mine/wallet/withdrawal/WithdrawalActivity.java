/*
 * Lets the driver withdraw money to a card, weixin or zhifubao. onCreate binds the views, injects
 * a WithdrawalPresenter, shows the configured card fee, selects card as the default target and
 * asks the presenter to load data. The presenter's data arrives through showWithdrawalInfo, which
 * sets the name, the withdrawable limit and any saved card number. Amount edits and target clicks
 * recompute the payout shown as amount minus fee. Watchers and picker results keep the submit
 * button enabled only while required fields are filled, and submit validates locally before
 * handing everything to the presenter.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.main.mine.wallet.selectbank.SelectBankActivity;
import anda.travel.driver.module.main.mine.wallet.withdrawal.dagger.DaggerWithdrawalComponent;
import anda.travel.driver.module.main.mine.wallet.withdrawal.dagger.WithdrawalModule;
import anda.travel.driver.module.order.address.CitiesActivity;
import anda.travel.driver.module.vo.WithdrawalVO;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.util.SysConfigUtils;
import anda.travel.utils.NumberUtil;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import java.util.regex.Pattern;

import javax.inject.Inject;


public class WithdrawalActivity extends BaseActivity implements WithdrawalContract.View {

    // request codes for the city and bank pickers
    private static final int REQUEST_CITY = 20;
    private static final int REQUEST_BANK = 10;

    @BindView(R.id.head_view)
    HeadView head_view;

    @BindView(R.id.tv_notice)
    TextView mTvNotice;

    @BindView(R.id.rl_withdrawal_to_the_card)
    TextView mRlWithdrawalToTheCard;
    @BindView(R.id.rl_withdrawal_to_the_weixin)
    TextView mRlWithdrawalToTheWeixin;
    @BindView(R.id.rl_withdrawal_to_the_zhifubao)
    TextView mRlWithdrawalToTheZhifubao;
    @BindView(R.id.tv_can_be_withdrawal_amount)
    TextView tv_can_be_withdrawal_amount;
    @BindView(R.id.tv_the_actual_to_account)
    TextView tv_the_actual_to_account;
    @BindView(R.id.tv_account_name)
    TextView tv_account_name;

    @BindView(R.id.btn_withdrawal)
    Button btn_withdrawal;
    @BindView(R.id.et_withdrawal_account)
    EditText et_withdrawal_account;
    @BindView(R.id.et_withdrawal_money)
    EditText et_withdrawal_money;
    @BindView(R.id.et_login_password)
    EditText et_login_password;
    @BindView(R.id.tv_bank)
    TextView mTvBank;
    @BindView(R.id.tv_bank_city)
    TextView mTvBankCity;
    @BindView(R.id.et_bank_detail)
    EditText mEtBankDetail;

    /**
     * Set from the CitiesActivity result and null until a city is picked. They are passed back to
     * the picker as its starting selection and to submitWithdrawal.
     */
    private String province;
    private String city;

    // withdrawal targets
    static final int TYPE_CARD = 1;
    static final int TYPE_WEIXIN = 2;
    static final int TYPE_ZHIFUBAO = 3;

    @Inject
    WithdrawalPresenter presenter;

    /**
     * Holds the amount minus the fee while the driver types, but submit overwrites it with the raw
     * entered amount.
     */
    double withdrawalAmount;
    /**
     * Withdrawable limit from showWithdrawalInfo. It is 0 until that call arrives, so submit
     * rejects every positive amount as over the limit.
     */
    double maxAmount;
    String account = "";
    /**
     * Starts as TYPE_CARD and is set again by the simulated card click in onCreate.
     */
    int withdrawalType = 1;
    String password = "";
    // handling fee, only charged for card withdrawals
    double fee = 1;

    InputWatcher inputWatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
        ButterKnife.bind(this);
        DaggerWithdrawalComponent.builder()
                .appComponent(Application.getAppComponent())
                .module(new WithdrawalModule(this))
                .build()
                .inject(this);

        // The same fee goes into the card option label and the notice. cardFee + "" turns the
        // double into text, so a fee of 2 reads "2.0".
        double cardFee = SysConfigUtils.getInstance().getWithdrawalFee();
        mRlWithdrawalToTheCard.setText(getResources().getString(R.string.withdrawal_to_the_card, cardFee + ""));
        mTvNotice.setText(getResources().getString(R.string.to_ensure_the_safety_of_funds, cardFee + ""));
        addWatchers();
        // Placeholder values shown until the presenter's data arrives.
        tv_can_be_withdrawal_amount.setText(getString(R.string.can_be_withdrawal_amount, "0"));
        showActualAmount(0);
        // Simulating a tap on the card option makes card the default target and marks only that
        // option selected. It also loads the configured card fee into fee, replacing the initial 1
        // before any amount is typed.
        onClick(mRlWithdrawalToTheCard);

        presenter.loadData();


    }

    /**
     * Handles taps from every bound view, plus the direct call in onCreate. The three target cases
     * set withdrawalType and fee, recompute the payout from the current amount text and leave
     * exactly one option selected. For example, an amount of 100 with a card fee of 2 shows 98 for
     * card, while weixin or zhifubao show 100.
     */
    @OnClick({R.id.btn_withdrawal, R.id.rl_account_name, R.id.rl_withdrawal_to_the_card, R.id.rl_withdrawal_to_the_weixin,
            R.id.rl_withdrawal_to_the_zhifubao, R.id.tv_bank_city, R.id.tv_bank, R.id.tv_can_be_withdrawal_amount})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_withdrawal_to_the_card:
                withdrawalType = TYPE_CARD;
                fee = SysConfigUtils.getInstance().getWithdrawalFee();
                withdrawalAmount = TypeUtil.toDouble(et_withdrawal_money.getText().toString()) - fee;
                showActualAmount(withdrawalAmount);
                mRlWithdrawalToTheCard.setSelected(true);
                mRlWithdrawalToTheWeixin.setSelected(false);
                mRlWithdrawalToTheZhifubao.setSelected(false);
                break;
            case R.id.rl_withdrawal_to_the_weixin:
                withdrawalType = TYPE_WEIXIN;
                fee = 0;
                withdrawalAmount = TypeUtil.toDouble(et_withdrawal_money.getText().toString()) - fee;
                showActualAmount(withdrawalAmount);
                mRlWithdrawalToTheCard.setSelected(false);
                mRlWithdrawalToTheWeixin.setSelected(true);
                mRlWithdrawalToTheZhifubao.setSelected(false);
                break;

            case R.id.rl_withdrawal_to_the_zhifubao:
                withdrawalType = TYPE_ZHIFUBAO;
                fee = 0;
                withdrawalAmount = TypeUtil.toDouble(et_withdrawal_money.getText().toString()) - fee;
                showActualAmount(withdrawalAmount);
                mRlWithdrawalToTheCard.setSelected(false);
                mRlWithdrawalToTheWeixin.setSelected(false);
                mRlWithdrawalToTheZhifubao.setSelected(true);
                break;

            // The limit text doubles as a link to a detail page.
            case R.id.tv_can_be_withdrawal_amount:
                Navigate.openWithdrawableAmount(this);
                break;

            // The account name is filled by showWithdrawalInfo and cannot be edited here, so a tap
            // only shows a notice.
            case R.id.rl_account_name:
                toast(getResources().getString(R.string.can_not_change));
                break;

            case R.id.btn_withdrawal:
                submit();
                break;

            // The chosen bank comes back through onActivityResult under REQUEST_BANK.
            case R.id.tv_bank:
                SelectBankActivity.start(WithdrawalActivity.this, REQUEST_BANK);
                break;

            // The current province and city are passed in as the starting selection, and the pick
            // returns under REQUEST_CITY.
            case R.id.tv_bank_city:
                CitiesActivity.startForResult(this, province, city, REQUEST_CITY);
                break;

            default:
                break;
        }
    }

    /**
     * Checks run in this order and stop at the first failure with a toast: account present, card
     * format, amount present, amount positive, amount within maxAmount, amount above fee, password
     * present. Only then are the values passed to the presenter, together with the bank label and
     * the picked province and city.
     */
    public void submit() {
        account = et_withdrawal_account.getText().toString();
        if (TextUtils.isEmpty(account)) {
            toast(getResources().getString(R.string.please_input_card_number));
            return;
        }

        if (withdrawalType == TYPE_CARD) {
            // Card numbers must be all digits and exactly 16 or 19 long. For example, "1234 5678"
            // fails because of the space. Weixin and zhifubao accounts skip this check.
            if (!isDigitsOnly(account) || (account.length() != 16 && account.length() != 19)) {
                toast(getResources().getString(R.string.invalid_format));
                return;
            }
        }

        if (TextUtils.isEmpty(et_withdrawal_money.getText())) {
            toast(getResources().getString(R.string.please_input_money));
            return;
        }

        // Unlike the live preview, no fee is subtracted here: the full entered amount is checked
        // and sent.
        withdrawalAmount = TypeUtil.toDouble(et_withdrawal_money.getText().toString());
        if (withdrawalAmount <= 0) {
            toast(getResources().getString(R.string.withdrawal_amount_more_than_zero));
            return;
        }

        if (withdrawalAmount > maxAmount) {
            toast(getResources().getString(R.string.withdrawal_amount_exceeds_the_limit));
            return;
        }

        // With a card fee of 2, an amount of 2 is rejected because nothing would remain. For
        // weixin and zhifubao the fee is 0, so the positive check already covers this.
        if (withdrawalAmount <= fee) {
            toast(getResources().getString(R.string.withdrawal_amount_is_not_enough_to_pay_the_fees));
            return;
        }

        password = et_login_password.getText().toString();

        if (TextUtils.isEmpty(password)) {
            toast(getResources().getString(R.string.for_security_please_enter_the_password));
            return;
        }

        String bankName = mTvBank.getText().toString().trim();

        presenter.submitWithdrawal(withdrawalAmount, account, withdrawalType, password, bankName, province, city);

    }

    /**
     * The pattern accepts zero characters, so an empty string matches. submit rules that case out
     * earlier by rejecting an empty account.
     */
    public boolean isDigitsOnly(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    /**
     * Called through the view binding's watcher on the amount field. It recomputes the preview
     * with whichever fee the selected target set: typing 50 with a fee of 2 shows 48, while typing
     * 1 shows 0 because showActualAmount clamps non-positive values.
     */
    @OnTextChanged(R.id.et_withdrawal_money)
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        withdrawalAmount = TypeUtil.toDouble(s.toString()) - fee;
        showActualAmount(withdrawalAmount);
    }

    /**
     * A negative limit is displayed as 0, but maxAmount keeps the raw value for submit. A saved
     * card number, when present, fills the account field with the cursor moved to its end.
     */
    @Override
    public void showWithdrawalInfo(WithdrawalVO info) {
        tv_account_name.setText(TypeUtil.toText(info.driverName));
        maxAmount = TypeUtil.toDouble(info.canCashAmount);
        String maxAmountText = NumberUtil.format(maxAmount <= 0 ? 0 : maxAmount);

        tv_can_be_withdrawal_amount.setText(getString(R.string.can_be_withdrawal_amount, (maxAmountText)));
        if (!TextUtils.isEmpty(info.bankcard)) {
            et_withdrawal_account.setText(info.bankcard);
            Selection.setSelection(et_withdrawal_account.getEditableText(), et_withdrawal_account.getEditableText().length());
        }


    }

    /**
     * The screen finishes right after opening the success page, so it is removed from the back
     * stack.
     */
    @Override
    public void onWithdrawalSuccess() {
        toast(getResources().getString(R.string.withdrawal_success_toast));


        Navigate.openWithdrawalSuccess(this);
        finish();

    }

    /**
     * The type argument is ignored; only the message is shown.
     */
    @Override
    public void showError(int type, String message) {
        toast(message);
    }

    /**
     * One instance is shared by the account, amount and password fields. Emptying any of them
     * disables submit at once, and any other change re-runs the full completeness check.
     */
    class InputWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > 0) {
                refreshSubmitButton();
            } else {
                btn_withdrawal.setEnabled(false);
            }
        }
    }

    @Override
    public void addWatchers() {
        inputWatcher = new InputWatcher();
        et_withdrawal_account.addTextChangedListener(inputWatcher);
        et_withdrawal_money.addTextChangedListener(inputWatcher);
        et_login_password.addTextChangedListener(inputWatcher);
    }

    @Override
    public void refreshSubmitButton() {
        boolean complete = isInputComplete();
        btn_withdrawal.setEnabled(complete);
    }

    /**
     * Requires the bank and bank city labels as well as the three edit fields, whatever target is
     * selected. mEtBankDetail is not checked.
     */
    @Override
    public boolean isInputComplete() {
        return !TextUtils.isEmpty(et_withdrawal_account.getEditableText())
                && !TextUtils.isEmpty(mTvBank.getText())
                && !TextUtils.isEmpty(mTvBankCity.getText())
                && !TextUtils.isEmpty(et_withdrawal_money.getEditableText())
                && !TextUtils.isEmpty(et_login_password.getEditableText());
    }

    /**
     * Values at or below zero show "0"; other values are formatted by NumberUtil.formatDecimal.
     */
    @Override
    public void showActualAmount(double amount) {
        String amountText = amount <= 0 ? "0" : NumberUtil.formatDecimal(amount, false);
        tv_the_actual_to_account.setText(getString(R.string.the_actual_to_account, amountText));
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    /**
     * Results other than RESULT_OK are ignored, leaving earlier picks in place. The button state
     * is refreshed after each pick because InputWatcher does not watch these labels.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_BANK:
                    String bankName = data.getStringExtra("BANK");
                    mTvBank.setText(bankName);
                    refreshSubmitButton();
                    break;

                case REQUEST_CITY:
                    province = data.getStringExtra("PROVINCE");
                    city = data.getStringExtra("CITY");
                    // When province and city are equal only one is shown; otherwise they are
                    // joined without a separator, so "A" and "B" become "AB".
                    String add = province.equals(city) ? "" + province : "" + province + city;
                    mTvBankCity.setText(add);
                    refreshSubmitButton();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }
}
