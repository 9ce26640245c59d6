/*
 * Lets the driver bind a bank card. The launching intent may carry a WithdrawAccountBean that
 * prefills the fields, the bank is picked through SelectBankActivity, and the card number is typed
 * in. The header's right button checks the input and asks the injected presenter to bind. On
 * success the presenter calls onBindSuccess, which returns the bank name and number as the
 * activity result and closes the screen. onCreate binds views with ButterKnife, then runs Dagger
 * injection.
 */
package anda.travel.driver.module.main.mine.wallet.newbankcard;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.WithdrawAccountBean;
import anda.travel.driver.data.entity.WithdrawAccountEntity;
import anda.travel.driver.module.main.mine.wallet.newbankcard.dagger.DaggerNewBankCardBindComponent;
import anda.travel.driver.module.main.mine.wallet.newbankcard.dagger.NewBankCardBindModule;
import anda.travel.driver.module.main.mine.wallet.selectbank.SelectBankActivity;
import anda.travel.view.HeadView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

public class NewBankCardBindActivity extends BaseActivity implements NewBankCardBindContract.View {
    @BindView(R.id.my_head)
    HeadView myHead;
    @BindView(R.id.tv_selected_bank)
    TextView tvSelectedBank;
    @BindView(R.id.ll_gathering_bank)
    LinearLayout llGatheringBank;
    @BindView(R.id.et_input_number)
    EditText etInputNumber;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.ll_bank_card)
    LinearLayout llBankCard;
    @BindView(R.id.tv_no_apply)
    TextView tvNoApply;
    @BindView(R.id.tv_regular)
    TextView tvRegular;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;

    /**
     * Request code for SelectBankActivity; onActivityResult matches replies against it.
     */
    private static final int REQUEST_CODE_SELECT_BANK = 10;
    @Inject
    NewBankCardBindPresenter presenter;

    /**
     * Starts this screen for a result; params go under the PARAMS key, which onCreate reads back
     * with getSerializableExtra.
     */
    public static void start(Activity act, int requestCode, WithdrawAccountBean params) {
        Intent starter = new Intent(act, NewBankCardBindActivity.class);
        starter.putExtra("PARAMS", params);
        act.startActivityForResult(starter, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_bankcard);
        ButterKnife.bind(this);
        // Injection sets presenter here, before any click handler can call it.
        DaggerNewBankCardBindComponent.builder().setAppComponent(Application.getAppComponent())
                .setModule(new NewBankCardBindModule(this))
                .build()
                .inject(this);
        WithdrawAccountBean intentParams = (WithdrawAccountBean) getIntent().getSerializableExtra("PARAMS");
        // Without the extra, the fields stay empty and the driver fills them by hand.
        if (intentParams != null) {
            showAccount(intentParams);
        }
    }

    private void showAccount(WithdrawAccountBean entity) {
        tvNoApply.setText(entity.getMsg());
        // Only accounts with type 1 fill the fields, and each match overwrites the text, so with
        // several matches the last one in the list is shown.
        for (WithdrawAccountEntity bankAccount : entity.getDriverCashAccounts()) {
            if (bankAccount.type == 1) {
                tvSelectedBank.setText(bankAccount.bankName);
                etInputNumber.setText(bankAccount.bankAccount);
            }
        }
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @OnClick({R.id.tv_head_right, R.id.ll_gathering_bank, R.id.img_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_head_right:
                // Checks run in order: an empty bank name shows select_bank; otherwise a number
                // under 8 characters, e.g. 7 digits, shows input_correct_bank_number; 8 or more
                // characters go to the presenter, with no upper limit or digit check.
                if (tvSelectedBank.getText().toString().isEmpty()) {
                    toast(getString(R.string.select_bank));
                } else if (etInputNumber.getText().toString().length() < 8) {
                    toast(getString(R.string.input_correct_bank_number));
                } else {
                    presenter.bindBankCard(etInputNumber.getText().toString(),
                            tvSelectedBank.getText().toString());
                }
                break;
            case R.id.img_clear:
                // Clears only when there is text to clear.
                if (!etInputNumber.getText().toString().isEmpty()) {
                    etInputNumber.setText("");
                }
                break;
            case R.id.ll_gathering_bank:
                SelectBankActivity.start(this, REQUEST_CODE_SELECT_BANK);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies are handled; the BANK extra becomes the selected bank text, which
        // bindBankCard later sends as the bank name.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SELECT_BANK:
                    String bankNumber = data.getStringExtra("BANK");
                    tvSelectedBank.setText(bankNumber);
                    break;
            }
        }
    }

    @Override
    public void onBindSuccess(String result) {
        toast(getString(R.string.bind_success));
        // Name and number are read from the fields when success arrives, not taken from the
        // request that was sent.
        returnResult(tvSelectedBank.getText().toString(), etInputNumber.getText().toString());
    }

    /**
     * The caller reads BANKNAME and BANKNUMBER from the result intent, and finish then closes this
     * screen.
     */
    private void returnResult(String bankname, String banknumber) {
        Intent intent = new Intent();
        intent.putExtra("BANKNAME", bankname);
        intent.putExtra("BANKNUMBER", banknumber);
        setResult(RESULT_OK, intent);
        finish();
    }
}
