/*
 * Lets the driver pick and bind withdrawal accounts. onCreate injects the presenter, requests cash
 * settings, then either shows a WithdrawAccountBean passed in the intent or asks the presenter to
 * load one. The presenter answers through the View callbacks, chiefly showAccount, which feeds
 * bindAccount to reveal the rows for each allowed cash type and fill in names and the default
 * label. Row taps open a confirm dialog or the bank-card screen. Its result returns through
 * onActivityResult, while PayEvent posts on EventBus relay authorization data to the presenter
 * between registration in onCreate and unregistration in onDestroy.
 */
package anda.travel.driver.module.main.mine.wallet.newwithdrawal;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.AliEntity;
import anda.travel.driver.data.entity.CashAccountSettingEntity;
import anda.travel.driver.data.entity.SysConfigEntity;
import anda.travel.driver.data.entity.WithdrawAccountBean;
import anda.travel.driver.data.entity.WithdrawAccountEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.PayEvent;
import anda.travel.driver.module.main.mine.wallet.newbankcard.NewBankCardBindActivity;
import anda.travel.driver.module.main.mine.wallet.newwithdrawal.dagger.DaggerNewWithdrawalComponent;
import anda.travel.driver.module.main.mine.wallet.newwithdrawal.dagger.NewWithdrawalModule;
import anda.travel.driver.module.pay.AlipayUtils;
import anda.travel.driver.module.pay.WxPayUtils;
import anda.travel.driver.module.vo.MineVO;
import anda.travel.driver.util.SysConfigUtils;
import anda.travel.driver.widget.dialog.DialogCreator;
import anda.travel.driver.widget.dialog.IPayListener;
import anda.travel.driver.widget.dialog.OnDefaultListener;
import anda.travel.utils.SpannableWrap;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewWithdrawalActivity extends BaseActivity implements NewWithdrawalContract.View {
    /**
     * Ties the bank-card screen's result to onActivityResult. Both launches of
     * NewBankCardBindActivity and the check there use this value.
     */
    private static final int bankCardRequestCode = 5;

    @Inject
    NewWithdrawalPresenter presenter;
    @Inject
    UserRepository userRepository;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_ali_state)
    TextView tvAliState;
    @BindView(R.id.ll_ali_pay)
    LinearLayout llAliPay;
    @BindView(R.id.tv_wx_state)
    TextView tvWxState;
    @BindView(R.id.ll_wx_pay)
    LinearLayout llWxPay;
    @BindView(R.id.tv_bank_state)
    TextView tvBankState;
    @BindView(R.id.ll_bank_pay)
    LinearLayout llBankPay;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ll_default_account)

    LinearLayout llDefaultAccount;

    /**
     * Last bean given to bindAccount, and read by hasCashType. selectedAccount is the bean
     * forwarded to NewBankCardBindActivity; showAccount sets both.
     */
    private WithdrawAccountBean currentAccount;
    private WithdrawAccountBean selectedAccount;
    /**
     * Kept across bindAccount calls. A bank row whose number has fewer than four characters shows
     * whatever value an earlier row left here.
     */
    private String maskedBankNumber;
    /**
     * Single slot shared by the confirm and pay dialogs. Their listeners cancel whatever dialog
     * this field holds when they fire.
     */
    private Dialog dialog;


    public static void start(Context context) {
        context.startActivity(new Intent(context, NewWithdrawalActivity.class));
    }

    /**
     * Puts the bean under the ACCOUNT_LIST extra. That is the key onCreate reads to bind the
     * account directly instead of calling loadAccounts.
     */
    public static void startWithAccount(Context context, WithdrawAccountBean accountBean) {
        Intent intent = new Intent(context, NewWithdrawalActivity.class);
        intent.putExtra("ACCOUNT_LIST", accountBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newwithdrawl);
        ButterKnife.bind(this);
        // ButterKnife.bind runs first so the views exist before any presenter callback arrives.
        // Injection must finish before the presenter is used on the following lines.
        DaggerNewWithdrawalComponent.builder()
                .setAppComponent(Application.getAppComponent())
                .setModule(new NewWithdrawalModule(this))
                .build()
                .injectActivity(this);
        presenter.loadCashSettings();

        // With an account in the intent, it is bound directly and no account load is requested.
        // selectedAccount is set as well, so the bank row can forward it.
        if (getIntent().getSerializableExtra("ACCOUNT_LIST") != null) {
            selectedAccount = (WithdrawAccountBean) getIntent().getSerializableExtra("ACCOUNT_LIST");
            bindAccount(selectedAccount);
        } else {
            presenter.loadAccounts();
        }
        EventBus.getDefault().register(this);
    }

    /**
     * getCashType holds strings, so the int is turned into text before matching; type 2 is looked
     * up as "2". Returns false while no account has been bound.
     */
    private boolean hasCashType(int type) {
        if (currentAccount != null) {
            return currentAccount.getCashType().contains("" + type);
        }
        return false;
    }

    /**
     * A null bean clears currentAccount and leaves the views as they are. Rows here are only made
     * visible, never hidden, so a row shown for an earlier account stays visible.
     */
    private void bindAccount(WithdrawAccountBean currentAccount) {
        this.currentAccount = currentAccount;
        if (currentAccount == null) {
            return;
        }
        //是否展示支付方式
        if (currentAccount.getCashType().size() > 0) {
            List<String> cashTypes = currentAccount.getCashType();
            for (String cashType :
                    cashTypes) {
                // Codes "1", "2" and "3" reveal the bank, wx and ali rows, and any other value is
                // ignored. The same numbers serve as int types in getCashFeeText,
                // showConfirmDialog and each entity's type field.
                switch (cashType) {
                    case "1":
                        llBankPay.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        llWxPay.setVisibility(View.VISIBLE);
                        break;
                    case "3":
                        llAliPay.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }

        List<WithdrawAccountEntity> accounts = currentAccount.getDriverCashAccounts();
        // Type 3 fills the ali row, 2 the wx row, and 1 the bank row, the last only when
        // bankAccount is non-null. Each entry with isDefault 1 overwrites tvDefault, so the last
        // default in the list decides the label.
        for (WithdrawAccountEntity account :
                accounts) {
            if (account.type == 3) {
                tvAliState.setText(account.nickName);
                if (account.isDefault == 1) {
                    tvDefault.setText(R.string.zhifubao);
                }
                tvAliState.setText(account.nickName);
            }
            if (account.type == 2) {
                tvWxState.setText(account.nickName);
                if (account.isDefault == 1) {
                    tvDefault.setText(R.string.wechat);
                }
                tvWxState.setText(account.nickName);
            }
            if (account.type == 1 && account.bankAccount != null) {
                if (account.isDefault == 1) {
                    tvDefault.setText(R.string.bank_card);
                }

                //卡号后四位
                if (account.bankAccount.length() >= 4) {
                    maskedBankNumber = "**" + account.bankAccount.substring(account.bankAccount.length() - 4, account.bankAccount.length());
                }
                tvBankState.setText(String.format("%s(%s)", account.bankName, maskedBankNumber));
            }

        }
    }


    /**
     * Reloads accounts each time the screen comes back to the foreground, for example after the
     * bank-card or authorization screens, so the rows show new bindings.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        presenter.loadAccounts();
    }

    @OnClick({R.id.ll_ali_pay, R.id.ll_wx_pay, R.id.ll_bank_pay, R.id.ll_default_account})
    public void onViewClicked(View view) {
        // A true isBtnBuffering() drops the click before any dialog or screen opens.
        if (isBtnBuffering())
            return;
        switch (view.getId()) {
            case R.id.ll_ali_pay:
                // The row's current text doubles as the account name in the dialog, falling back
                // to no_anything when empty. The last argument is the type code used by the fee
                // lookup and onConfirm.
                showConfirmDialog(getString(R.string.withdrawal_zfb), TextUtils.isEmpty(tvAliState.getText()) ? getString(R.string.no_anything) : tvAliState.getText().toString(), 3);

                break;
            case R.id.ll_wx_pay:
                showConfirmDialog(getString(R.string.withdrawal_wechat), TextUtils.isEmpty(tvWxState.getText()) ? getString(R.string.no_anything) : tvWxState.getText().toString(), 2);
                break;
            // The bank row skips the confirm dialog and opens the bind screen directly, forwarding
            // selectedAccount.
            case R.id.ll_bank_pay:
                NewBankCardBindActivity.start(this, bankCardRequestCode, selectedAccount);
                break;
            case R.id.ll_default_account:
                presenter.selectDefaultAccount();
                break;
        }
    }


    /**
     * The fee is read only when all three configured fees are non-null. A missing fee, an unknown
     * type or a zero fee shows no_anything. Example: type 2 with a wx fee of 2.0 yields "2.0元".
     */
    private String getCashFeeText(int type) {
        Double money = 0d;
        SysConfigEntity sysConfigEntity = SysConfigUtils.getInstance().getSysConfig();
        if (sysConfigEntity != null
                && sysConfigEntity.getAliCashFee() != null
                && sysConfigEntity.getWxCashFee() != null
                && sysConfigEntity.getBankCashFee() != null) {
            switch (type) {
                case 1:
                    money = sysConfigEntity.getBankCashFee();
                    break;
                case 2:
                    money = sysConfigEntity.getWxCashFee();
                    break;
                case 3:
                    money = sysConfigEntity.getAliCashFee();
                    break;
            }
        }
        return money == 0 ? getString(R.string.no_anything) : money + "元";
    }

    private void showConfirmDialog(String title, String accountName, final int type) {
        // The final argument tells DialogCreator whether the bound account allows this cash type.
        // onConfirm branches on the same type code to start the matching bind flow, then cancels
        // the dialog.
        dialog = DialogCreator.createBindDialog(NewWithdrawalActivity.this, title, getCashFeeText(type), accountName, true, new OnDefaultListener() {
            @Override
            public void onCancel() {
                dialog.cancel();
            }

            @Override
            public void onConfirm() {
                switch (type) {
                    case 1:
                        NewBankCardBindActivity.start(NewWithdrawalActivity.this, bankCardRequestCode, selectedAccount);
                        break;
                    case 2:
                        WxPayUtils.getInstance(NewWithdrawalActivity.this).sendAuth();
                        break;
                    case 3:
                        presenter.bindAlipay();
                        break;
                }
                dialog.cancel();

            }
        }, true, hasCashType(type));
        dialog.show();
    }

    /**
     * Dismisses any dialog already shown so the pay dialog replaces it. Picking an account cancels
     * the dialog and passes the entity to presenter.selectAccount.
     */
    private void showPayDialog(CashAccountSettingEntity settings) {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = DialogCreator.createPayDialog(NewWithdrawalActivity.this, new IPayListener() {
            @Override
            public void onCancel() {
                dialog.cancel();
            }

            @Override
            public void onAccountSelected(WithdrawAccountEntity account, int position) {
                dialog.cancel();
                presenter.selectAccount(account);
            }
        }, settings);
        dialog.show();
    }


    @Override
    public boolean isBtnBuffering5() {
        return false;
    }

    @Override
    public void showMineInfo(MineVO mineVO) {

        // The tip is fixed text and mineVO is not read. The first line is 14 in size with the
        // primary text colour, and the second is 12 with the aid colour.
        String line1 = "绑定提现账户";
        String line2 = "为保障资金安全，您只能提现到本人账户，若绑定的非本人账户 则会提现失败";
        SpannableWrap
                .setText(line1)
                .textSize(14, this)
                .textColor(ContextCompat.getColor(this, R.color.text_primary))
                .append("\n")
                .append(line2)
                .textSize(12, this)
                .textColor(ContextCompat.getColor(this, R.color.text_aid_primary))
                .into(tvTips);
    }

    @Override
    public void showCashSettings(CashAccountSettingEntity settings) {
        showPayDialog(settings);
    }

    /**
     * An empty secret shows a failure toast and stops. Otherwise the listener is set before
     * authorize so the returned code reaches presenter.bindAlipayAuthCode.
     */
    @Override
    public void showAlipayAuthInfo(String secrt) {
        if (TextUtils.isEmpty(secrt)) {
            toast("获取信息失败");
            return;
        }
        AlipayUtils utils = AlipayUtils.getInstance();
        utils.setAuthCodeListener(new AlipayUtils.AuthCodeListener() {
            @Override
            public void onAuthCode(String code) {
                presenter.bindAlipayAuthCode(code);
            }
        });
        utils.authorize(this, secrt);
    }

    @Override
    public void showAlipayAccount(AliEntity aliEntity) {
        tvAliState.setText(aliEntity.nickName);
    }

    @Override
    public void showDefaultAccount(WithdrawAccountEntity account) {
        if (account.type == 3) {
            tvDefault.setText(getString(R.string.zhifubao));
        } else if (account.type == 1) {
            tvDefault.setText(getString(R.string.bank_card));
        } else if (account.type == 2) {
            tvDefault.setText(getString(R.string.wechat));
        }
    }

    @Override
    public void showAccount(WithdrawAccountBean currentAccount) {
        this.selectedAccount = currentAccount;
        bindAccount(selectedAccount);
    }

    /**
     * String.valueOf renders a null message as the text "null" instead of throwing.
     */
    @Override
    public void showWechatAccount(String rspMsg) {
        tvWxState.setText(String.valueOf(rspMsg));
    }

    /**
     * Only a RESULT_OK for bankCardRequestCode updates the bank row, building "BANKNAME(**last4)".
     * A missing or shorter number gives "name(**)", and a null name is appended as "null".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == bankCardRequestCode) {
                StringBuilder builder = new StringBuilder();
                builder.append(data.getStringExtra("BANKNAME"));
                builder.append("(**");
                String maskedBankNumber = data.getStringExtra("BANKNUMBER");
                if (maskedBankNumber != null && maskedBankNumber.length() >= 4) {
                    builder.append(maskedBankNumber.substring(maskedBankNumber.length() - 4, maskedBankNumber.length()));
                }
                builder.append(")");
                tvBankState.setText(builder.toString());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. Code 3 toasts and passes data, cast to String, to
     * confirmAlipayAuth; code 4 only toasts; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent payEvent) {
        switch (payEvent.code) {
            case 3:
                toast("授权成功");
                presenter.confirmAlipayAuth((String) payEvent.data);
                break;
            case 4:
                toast("授权失败");
                break;
        }
    }
}
