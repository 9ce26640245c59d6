/*
 * First step of the in-app password change. The user types the current password,
 * UserRepository.checkPwd verifies it, and on success InnerNewPwdActivity is opened with that
 * password. This screen stays open underneath and is registered on EventBus from onCreate until
 * onDestroy. When InnerNewPwdActivity finishes a reset it posts UIEvent code 2, and onUIEvent then
 * finishes this screen so both close together.
 */
package anda.travel.driver.module.account.newpwd;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.UIEvent;
import anda.travel.network.RequestError;
import anda.travel.utils.RxUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：重置密码（输入旧密码）
 */
public class InnerOldPwdActivity extends BaseActivity {

    @Inject
    UserRepository userRepository;

    @BindView(R.id.head_view)
    HeadView mHeadView;
    /**
     * On this screen the field holds the current (old) password, although it reuses the et_new_pwd
     * id and name.
     */
    @BindView(R.id.et_new_pwd)
    EditText mEtNewPwd;
    @BindView(R.id.iv_switch)
    ImageView mIvSwitch;
    @BindView(R.id.btn_submit)
    AppCompatButton mBtnSubmit;

    public static void start(Context context) {
        Intent starter = new Intent(context, InnerOldPwdActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inner_old_pwd);
        //使用 ButterKnife
        ButterKnife.bind(this);

        //返回按钮监听
        mHeadView.getLeftView().setOnClickListener(this::onBackClick);

        //密码修改监听
        mEtNewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only length gates the button here; no pattern is applied to the old password,
                // and the server check decides whether it is right.
                boolean isEnable = s.length() >= 6;
                mBtnSubmit.setEnabled(isEnable);
            }
        });
        //注入
        Application.getAppComponent().inject(this);
        // Paired with unregister in onDestroy, so UIEvent delivery reaches this screen only while
        // it exists; EventBus refuses a second registration of the same subscriber.
        EventBus.getDefault().register(this);
    }


    //返回按钮事件
    private void onBackClick(View view) {
        finish();
    }

    //重置密码成功事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUIEvent(UIEvent event) {
        // Only code 2, posted by InnerNewPwdActivity after a successful reset, is handled; other
        // codes are ignored. ThreadMode.MAIN makes finish run on the main thread.
        switch (event.code) {
            case 2:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_switch, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_switch:
                boolean selected = !mIvSwitch.isSelected();
                mIvSwitch.setSelected(selected);
                setPasswordVisible(selected);
                break;
            case R.id.btn_submit:
                if (isBtnBuffering()) {
                    return;
                }

                // Trimmed before the empty check, so a field of only spaces shows pwd_please_input
                // and sends nothing.
                String oldPwd = mEtNewPwd.getEditableText().toString().trim();
                if (TextUtils.isEmpty(oldPwd)) {
                    toast(getResources().getString(R.string.pwd_please_input));
                    return;
                }
                checkOldPwd(oldPwd);
                break;
        }
    }

    /**
     * 验证旧密码是否正确
     */
    private void checkOldPwd(String oldPwd) {
        // The success lambda captures oldPwd, so the same trimmed text that was checked is
        // forwarded to the next screen.
        userRepository.checkPwd(oldPwd)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showLoading)
                .doAfterTerminate(this::hideLoading)
                .subscribe(
                        uid -> onOldPwdChecked(oldPwd, uid), //旧密码验证成功
                        this::showError
                );
    }

    private void showLoading() {
        showLoadingViewWithDelay(true);
    }

    private void hideLoading() {
        hideLoadingView();
    }

    private void onOldPwdChecked(String oldPwd, String uid) {
        // This activity is not finished here; it closes later on UIEvent code 2, or the user
        // returns to it with back from the next screen.
        InnerNewPwdActivity.start(this,oldPwd);
    }

    private void showError(Throwable throwable) {
        String msg = null;
        // Same fallback rule as the next screen: a non-empty RequestError message is shown as is,
        // otherwise network_error.
        if (throwable instanceof RequestError) {
            msg = ((RequestError) throwable).getMsg();
        }
        toast(TextUtils.isEmpty(msg) ? getResources().getString(R.string.network_error) : msg);
    }

    /**
     * Android如何设置EditText的输入内容&quot;可见/不可见&quot;
     */
    public void setPasswordVisible(boolean visible) {
        // Receives the icon's new selected state from onClick.
        if (visible) {
            // 显示为普通文本
            mEtNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            // 显示为密码
            mEtNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // 设置光标位置依旧保持在最后
        Selection.setSelection(mEtNewPwd.getEditableText(), mEtNewPwd.getEditableText().length());
    }


}
