/*
 * Identity-verification screen shared by first login and forgotten password; the ISFIRSTLOGIN
 * extra chooses between the two. It gets its presenter from a Dagger component and forwards taps
 * to IdentifyPresenter along with the trimmed field values. The presenter calls back onCodeSent,
 * which starts a 60-second resend countdown, and onIdentified, which opens NewPwdActivity with the
 * verified values. onDestroy cancels the countdown and then unsubscribes the presenter.
 */
package anda.travel.driver.module.account.identity;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.account.identity.dagger.DaggerIdentifyComponent;
import anda.travel.driver.module.account.identity.dagger.IdentifyModule;
import anda.travel.driver.module.account.newpwd.NewPwdActivity;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import javax.inject.Inject;

/**
 * 身份验证：手机号 + 短信验证码 + 身份证号，通过后设置新密码（首次登录 / 忘记密码）
 */
public class IdentityActivity extends BaseActivity implements IdentifyContract.View {

    @Inject
    IdentifyPresenter presenter;

    HeadView mHeadView;
    EditText mEtPhone;
    EditText mEtCode;
    TextView mTvGetCode;
    EditText mEtIdCard;
    Button mBtnNext;

    boolean firstLogin;
    /**
     * Set only in onCodeSent and still null before the first code is sent, which is why onDestroy
     * checks it before cancelling.
     */
    CountDownTimer timer;

    public static void start(Context context, String phone, boolean firstLogin) {
        Intent starter = new Intent(context, IdentityActivity.class);
        starter.putExtra("PHONE", phone);
        starter.putExtra("ISFIRSTLOGIN", firstLogin);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity);
        // IdentifyModule is built around this activity, so the presenter created here talks back
        // to this same view.
        DaggerIdentifyComponent.newBuilder()
                .setAppComponent(getAppComponent())
                .setModule(new IdentifyModule(this))
                .build()
                .inject(this);

        mHeadView = (HeadView) findViewById(R.id.head_view);
        mEtPhone = (EditText) findViewById(R.id.et_phone);
        mEtCode = (EditText) findViewById(R.id.edt_code);
        mTvGetCode = (TextView) findViewById(R.id.tv_get_code);
        mEtIdCard = (EditText) findViewById(R.id.et_id_number);
        mBtnNext = (Button) findViewById(R.id.btn_submit);

        // Defaults to false, so a launch without the extra behaves as the forgotten-password flow,
        // including its title.
        firstLogin = getIntent().getBooleanExtra("ISFIRSTLOGIN", false);
        mHeadView.setTitle(getString(firstLogin ? R.string.first_login : R.string.forget_pwd_title));
        String phone = getIntent().getStringExtra("PHONE");
        if (phone != null) {
            mEtPhone.setText(phone);
        }
        // In first-login mode the phone is locked to the passed value; otherwise the field stays
        // editable even when it was prefilled.
        mEtPhone.setEnabled(!firstLogin); // 首次登录只能验证登录的账号

        mTvGetCode.setOnClickListener(v -> presenter.sendCode(text(mEtPhone)));
        mBtnNext.setOnClickListener(this::onNextClick);
    }

    private void onNextClick(View view) {
        // The ID card is also upper-cased, so a lowercase letter such as a trailing x is sent as
        // X.
        presenter.identify(text(mEtPhone), text(mEtCode), text(mEtIdCard).toUpperCase());
    }

    private static String text(EditText editText) {
        // Because of the trim, whitespace-only input reaches the presenter as "" and fails its
        // empty checks.
        return editText.getText().toString().trim();
    }

    @Override
    public void onCodeSent() {
        // Disabling the link blocks another send until onFinish enables it again after 60000 ms;
        // ticks arrive every 1000 ms.
        mTvGetCode.setEnabled(false);
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining seconds come from integer division; for example, 59400 ms left is
                // shown as 59.
                mTvGetCode.setText(getString(R.string.identity_code_countdown, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                mTvGetCode.setEnabled(true);
                mTvGetCode.setText(R.string.identity_get_code);
            }
        }.start();
    }

    @Override
    public void onIdentified(String phone, String idCard, String code) {
        // NewPwdActivity.start takes the ID card before the SMS code, in the same order as this
        // callback. Finishing here keeps back navigation from returning to verification.
        NewPwdActivity.start(this, phone, firstLogin, idCard, code);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from updating mTvGetCode after the activity has been
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
        // Presenter cleanup runs last, after the timer has stopped.
        presenter.unsubscribe();
    }
}
