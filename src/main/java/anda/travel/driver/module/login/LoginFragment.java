/*
 * Runs the driver login screen: phone and password fields, a password visibility toggle, and links
 * to apply as a driver, recover a password and read the user and privacy agreements. onCreate
 * injects the presenter. onCreateView prefills the saved account and requests an upgrade check.
 * The presenter is started in onStart, stopped in onStop and unsubscribed in onDestroyView. Its
 * replies arrive through the contract methods, which show dialogs or toasts, or move on to first
 * login or the main screen.
 */
package anda.travel.driver.module.login;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.data.entity.UpgradeEntity;
import anda.travel.driver.module.account.firstlogin.FirstLoginActivity;
import anda.travel.driver.module.account.identity.IdentityActivity;
import anda.travel.driver.module.login.dagger.DaggerLoginComponent;
import anda.travel.driver.module.login.dagger.LoginModule;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.module.safe.FaceLivenessExpActivity;
import anda.travel.driver.module.web.WebActivity;
import anda.travel.utils.VersionUtil;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import javax.inject.Inject;

/**
 * 登录
 */
public class LoginFragment extends BaseFragment implements LoginContract.View {

    @Inject
    LoginPresenter mPresenter;

    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.et_login_phone)
    EditText mEtLoginPhone;
    @BindView(R.id.et_login_pwd)
    EditText mEtLoginPwd;
    @BindView(R.id.iv_switch)
    ImageView mIvSwitch;
    @BindView(R.id.btn_login)
    AppCompatButton mBtnLogin;
    @BindView(R.id.tv_apply)
    TextView mTvApply;

    private Unbinder unbinder;
    /**
     * Starts true and changes only through setAgreementChecked. It is sent with every login call,
     * so the presenter decides what an unagreed state means.
     */
    private boolean isAgreed = true; // 登录即表示同意协议
    /**
     * Starts false, so the first tap on the switch reveals the password.
     */
    private boolean isPwdVisible;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done in onCreate so mPresenter exists before onCreateView reads the account.
        DaggerLoginComponent.builder()
                .appComponent(getAppComponent())
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_login, container, false);
        // Bound before the fields are used, and unbound in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        String account = mPresenter.getAccount();
        // A null or empty account leaves the field as inflated. Otherwise the cursor goes after
        // the prefilled text.
        if (!TextUtils.isEmpty(account)) {
            mEtLoginPhone.setText(account);
            mEtLoginPhone.setSelection(account.length());
        }
        // Runs each time the view is created, passing the installed app version.
        mPresenter.checkUpgrade(VersionUtil.getVersion(getContext())); // 检查更新
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with view creation, so each new view starts the presenter without old
        // subscriptions.
        mPresenter.unsubscribe();
        unbinder.unbind();
    }

    @OnClick({R.id.iv_switch, R.id.btn_login, R.id.tv_apply, R.id.tv_login_forget, R.id.tv_terms, R.id.tv_private_protocol})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_switch: // 显示/隐藏密码
                isPwdVisible = !isPwdVisible;
                mEtLoginPwd.setTransformationMethod(isPwdVisible
                        ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                // Puts the cursor back after the last character once the transformation is
                // swapped.
                mEtLoginPwd.setSelection(mEtLoginPwd.getText().length());
                break;
            case R.id.btn_login:
                // Leading and trailing spaces are trimmed from both fields before the presenter
                // sees them.
                mPresenter.login(mEtLoginPhone.getText().toString().trim(),
                        mEtLoginPwd.getText().toString().trim(), isAgreed);
                break;
            case R.id.tv_apply: // 申请成为司机：先做活体检测
                FaceLivenessExpActivity.start(getContext(), mEtLoginPhone.getText().toString().trim(), "");
                break;
            case R.id.tv_login_forget: // 忘记密码：先验证身份
                IdentityActivity.start(getContext(), mEtLoginPhone.getText().toString().trim(), false);
                break;
            case R.id.tv_terms:
                WebActivity.actionStart(getContext(), getString(R.string.user_protocol_local_path), getString(R.string.user_protocol));
                break;
            case R.id.tv_private_protocol:
                WebActivity.actionStart(getContext(), getString(R.string.private_protocol_local_path), getString(R.string.private_protocol));
                break;
            default:
                break;
        }
    }

    @Override
    public void showErrorDialog(int code, String msg) {
        showDialog(getString(R.string.login_fail), msg);
    }

    @Override
    public void showKickedOutDialog() {
        showDialog(getString(R.string.warm_prompt), getString(R.string.login_kicked_out));
    }

    @Override
    public void showFirstLogin(String account) {
        // Hands the account to the first-login screen.
        FirstLoginActivity.actionStart(getContext(), account);
    }

    @Override
    public void setAgreementChecked(boolean agreed) {
        isAgreed = agreed;
    }

    @Override
    public void showErrorMessage(String error) {
        toast(error);
    }

    @Override
    public void setSubstitute(boolean visibility) {
        // 登录成功，进入首页
        startActivity(new Intent(getContext(), MainActivity.class));
        // Finishing the host activity keeps login off the back stack. The null check covers a
        // fragment that is already detached. This runs whatever flag is passed.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void showLoginExpired() {
        showDialog(getString(R.string.warm_prompt), getString(R.string.login_expired));
    }

    @Override
    public void showUpgradeDialog(UpgradeEntity entity) {
        // No dialog is shown for a null entity.
        if (entity == null) return;
        showDialog(getString(R.string.upgrade_title), entity.getDescription());
    }

    @Override
    public void showForceLogoutDialog() {
        showDialog(getString(R.string.warm_prompt), getString(R.string.login_force_logout));
    }

    private void showDialog(String title, String content) {
        // Every dialog goes through here and is skipped when the fragment has no context. These
        // dialogs are not tracked, so several can stack.
        if (getContext() == null) return;
        new SweetAlertDialog(getContext(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(title)
                .setContentText(content)
                .setConfirmText(getString(R.string.confirm))
                .setConfirmClickListener(SweetAlertDialog::dismissWithAnimation)
                .show();
    }
}
