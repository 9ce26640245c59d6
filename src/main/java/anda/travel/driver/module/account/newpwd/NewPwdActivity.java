/*
 * Screen for setting a password, started with a phone number, a first-login flag, an id card
 * number and a verification code. Dagger builds NewPwdPresenter with the help of a NewPwdModule
 * given this activity as its NewPwdContract.View. The typed password goes to presenter.submit with
 * no local check beyond the six-character button rule. When the presenter reports success through
 * onPwdSubmitted, the activity opens car selection or the main screen and finishes. The hardware
 * back key and swipe-back are both turned off here.
 */
package anda.travel.driver.module.account.newpwd;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.account.newpwd.dagger.DaggerNewPwdComponent;
import anda.travel.driver.module.account.newpwd.dagger.NewPwdModule;
import anda.travel.driver.module.car.SelectCarActivity;
import anda.travel.driver.util.Navigate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

/**
 * Function: 设置新密码
 */
public class NewPwdActivity extends BaseActivity implements NewPwdContract.View {

    @BindView(R.id.img_head_left)
    ImageView mImgHeadLeft;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_new_pwd)
    EditText mEtNewPwd;
    @BindView(R.id.iv_switch)
    ImageView mIvSwitch;
    @BindView(R.id.btn_submit)
    AppCompatButton mBtnSubmit;

    @Inject
    NewPwdPresenter presenter;

    /**
     * Filled from the start extras in onCreate; phone, idCard and code are passed unchanged to
     * presenter.submit.
     */
    String phone;
    boolean firstLogin;
    String idCard;
    String code;

    /**
     * Extra keys must match those read in onCreate; firstLogin also picks the screen title.
     */
    public static void start(Context context, String phone, boolean firstLogin, String idCard, String code) {
        Intent starter = new Intent(context, NewPwdActivity.class);
        starter.putExtra("PHONE", phone);
        starter.putExtra("ISFIRSTLOGIN", firstLogin);
        starter.putExtra("IDCARD", idCard);
        starter.putExtra("CODE", code);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_pwd);
        ButterKnife.bind(this);

        // The module is handed this activity, and the built component fills the @Inject presenter
        // field before any click can reach submit.
        DaggerNewPwdComponent.builder().appComponent(getAppComponent())
                .newPwdModule(new NewPwdModule(this))
                .build()
                .inject(this);

        phone = getIntent().getStringExtra("PHONE");
        // Defaults to false when the extra is absent, which selects forget_pwd_title as the title.
        firstLogin = getIntent().getBooleanExtra("ISFIRSTLOGIN", false);
        idCard = getIntent().getStringExtra("IDCARD");
        code = getIntent().getStringExtra("CODE");
        mTvTitle.setText(firstLogin ? R.string.first_login : R.string.forget_pwd_title);


        mEtNewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A typed length of six or more enables submit, spaces included; no pattern check
                // runs on this screen.
                mBtnSubmit.setEnabled(s.length() >= 6);
            }
        });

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
                    // Argument order follows the contract: phone, sms code, id card number, then
                    // the trimmed password.
                    presenter.submit(phone, code, idCard, mEtNewPwd.getEditableText().toString().trim());
                break;
        }
    }

    /**
     * Android如何设置EditText的输入内容&quot;可见/不可见&quot;
     */
    public void setPasswordVisible(boolean visible) {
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

    @Override
    public void onPwdSubmitted(boolean firstLogin, boolean selectCar) {
        // finish runs in both branches, so this screen never stays underneath the screen it opens.
        if (selectCar) {
            SelectCarActivity.start(this, 1);
        } else {
            Navigate.toMain(this);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // 不允许按屏幕返回键
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter drop this view as the screen is destroyed, through the contract's
        // detachView.
        presenter.detachView();
    }

    @Override
    public int getBarColor() {
        return R.color.main_bg;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        // Returning false turns swipe-back off, consistent with the blocked back key.
        return false;
    }
}
