/*
 * Shows the driver's wallet: the balance, a withdraw button, notice text and links to bills,
 * withdrawal records, settlement rules and the withdrawal account. Every user action is passed on
 * to MyWalletPresenter. onCreate binds the views, injects the presenter with this activity as its
 * view, disables the withdraw button and picks the layout from the driver type. Each onResume
 * subscribes the presenter, which reloads the cash setting, and onStop unsubscribes it. The
 * presenter calls back through the MyWalletContract.View methods to fill in the balance, stop the
 * pull-to-refresh spinner or open the next screen.
 */
package anda.travel.driver.module.main.mine.wallet;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.CashSettingEntity;
import anda.travel.driver.data.entity.WithdrawAccountBean;
import anda.travel.driver.module.main.mine.wallet.dagger.DaggerMyWalletComponent;
import anda.travel.driver.module.main.mine.wallet.dagger.MyWalletModule;
import anda.travel.driver.module.main.mine.wallet.manualwithdrawal.ManualWithdrawalActivity;
import anda.travel.driver.module.main.mine.wallet.newwithdrawal.NewWithdrawalActivity;
import anda.travel.driver.module.vo.MyWalletVO;
import anda.travel.driver.util.Navigate;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

public class MyWalletActivity extends BaseActivity implements MyWalletContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.btn_withdrawal)
    Button btn_withdrawal;
    @BindView(R.id.rl_bill)
    View rl_bill;
    @BindView(R.id.rl_withdrawal_record)
    View rl_withdrawal_record;
    @BindView(R.id.rl_specification)
    View rl_specification;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.tv_wallet_tag)
    TextView mTvWalletTag;
    @BindView(R.id.rl_withdrawal_account)
    TextView rlWithdrawalAccount;
    @Inject
    MyWalletPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        // Must run before any presenter call, because the bound view fields stay null until then.
        ButterKnife.bind(this);
        // The module receives this activity as the contract's View, so the injected presenter
        // calls back into this same instance.
        DaggerMyWalletComponent.builder().appComponent(Application.getAppComponent())
                .module(new MyWalletModule(this)).build().inject(this);
        // Stays disabled until showCashSetting sets it from isWithdrawClickable, so it can't be
        // tapped before the cash setting has loaded.
        btn_withdrawal.setEnabled(false);
        swipe_refresh_layout.setOnRefreshListener(this);
        // Runs synchronously here, before onResume starts the cash setting load; both this call
        // and showCashSetting set the withdraw button's visibility.
        presenter.loadDependDriver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter's subscribe starts a cash setting load, so the balance is fetched again
        // each time the screen comes to the foreground.
        presenter.subscribe();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with the subscribe call in onResume.
        presenter.unSubscribe();
    }

    @OnClick({R.id.img_head_left, R.id.btn_withdrawal, R.id.rl_withdrawal_record,
            R.id.rl_bill, R.id.rl_specification, R.id.rl_withdrawal_account})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_head_left:
                //返回
                finish();
                break;
            case R.id.btn_withdrawal:
                // Loads the user info first; the manual withdrawal screen opens only if the result
                // carries a balance.
                presenter.withdraw();
                break;
            case R.id.rl_withdrawal_account:
                // Opens the new withdrawal screen whether the account lookup succeeds or fails; on
                // failure the screen gets a null account.
                presenter.openWithdrawAccount();
                break;
            case R.id.rl_withdrawal_record:
                //提现记录
                Navigate.openWithdrawalRecord(this);
                break;
            case R.id.rl_bill:
                //账单
                Navigate.openBill(this);
                break;
            case R.id.rl_specification:
                //钱款结算规范
                Navigate.openSpecification(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads only the cash setting; the presenter's finally callback stops
        // the spinner on success and on error.
        presenter.loadCashSetting();
    }

    @Override
    public void startManualWithdrawal(MyWalletVO myWalletVO) {
        // Does nothing when the info or its balance is missing. A balance string that isn't a
        // number makes Double.valueOf throw NumberFormatException.
        if (myWalletVO != null && myWalletVO.balance != null) {
            ManualWithdrawalActivity.start(this, Double.valueOf(myWalletVO.balance));
        }
    }

    @Override
    public void showCashSetting(CashSettingEntity cashSettingEntity) {
        tv_balance.setText(cashSettingEntity.getStrBalance());
        // Visibility and clickability come from separate flags on the entity, so the button can be
        // shown yet disabled.
        btn_withdrawal.setVisibility(cashSettingEntity.isShowWithdrawBtn() ? View.VISIBLE : View.GONE);
        btn_withdrawal.setEnabled(cashSettingEntity.isWithdrawClickable());
        mTvNotice.setText(cashSettingEntity.getRemark());
    }

    @Override
    public void showPerfLayout(boolean isDependDriver) {
        // Dependent drivers see the total-income label, and the notice, withdraw button and
        // withdrawal record entry are hidden; other drivers see the balance label with those views
        // shown.
        if (isDependDriver) {
            mTvWalletTag.setText("总收入");
            gone(mTvNotice, btn_withdrawal, rl_withdrawal_record);
        } else {
            mTvWalletTag.setText("余额");
            visible(mTvNotice, btn_withdrawal, rl_withdrawal_record);
        }
    }

    @Override
    public void stopRefresh() {
        swipe_refresh_layout.setRefreshing(false);
    }

    @Override
    public void showWithdrawAccount(WithdrawAccountBean bean) {
        NewWithdrawalActivity.startWithAccount(this, bean);
    }

    @Override
    public boolean isLoadingDisabled() {
        return false;
    }
}
