/*
 * Second step of the in-app password change. It takes the old password that InnerOldPwdActivity
 * passes in the "PARAMS" extra, checks the new password typed here, and sends both to
 * UserRepository.resetPw. The submit button is enabled from six typed characters. The click
 * handler then trims the text and applies the 6-to-16 letters-and-digits pattern before any
 * request is made. A successful reset posts UIEvent code 2, which InnerOldPwdActivity listens for
 * so it can close itself, and then this screen finishes too.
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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：修改密码（内部）
 */
public class InnerNewPwdActivity extends BaseActivity {

    @Inject
    UserRepository userRepository;

    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.et_new_pwd)
    EditText mEtNewPwd;
    @BindView(R.id.iv_switch)
    ImageView mIvSwitch;
    @BindView(R.id.btn_submit)
    AppCompatButton mBtnSubmit;


    /**
     * Overwritten in onCreate with the "PARAMS" extra, which is null when the extra was never set;
     * submit treats null and empty alike and stops with the please_input_old_pw toast.
     */
    String params = "";

    /**
     * The extra key must match the one onCreate reads back; InnerOldPwdActivity calls this only
     * after checkPwd has accepted the old password.
     */
    public static void start(Context context, String oldpwd) {
        Intent starter = new Intent(context, InnerNewPwdActivity.class);
        starter.putExtra("PARAMS", oldpwd);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before ButterKnife.bind, because the binding looks up each required view by id
        // in this content view and throws when one is missing.
        setContentView(R.layout.activity_inner_new_pwd);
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
                // Counts raw characters, spaces included, so "  abc " (six characters) already
                // enables the button; trimming and the full pattern check only happen on submit.
                boolean isEnable = s.length() >= 6;
                mBtnSubmit.setEnabled(isEnable);
            }
        });
        //注入
        Application.getAppComponent().inject(this);
        params = getIntent().getStringExtra("PARAMS");
    }

    private void onBackClick(View view) {
        finish();
    }

    @OnClick({R.id.iv_switch, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_switch:
                // The icon's selected state is the only record of visibility: true shows plain
                // text, false masks it, and each tap flips it.
                boolean selected = !mIvSwitch.isSelected();
                mIvSwitch.setSelected(selected);
                setPasswordVisible(selected);
                break;
            case R.id.btn_submit:
                // BaseActivity guard; when it reports true the tap is dropped before any
                // validation or request.
                if (isBtnBuffering()) {
                    return;
                }
                if (TextUtils.isEmpty(params)) {
                    toast(getResources().getString(R.string.please_input_old_pw));
                    return;
                }
                // Trimmed, so "  abc123 " is validated and sent as "abc123".
                String newPwd = mEtNewPwd.getEditableText().toString().trim();
                if (TextUtils.isEmpty(newPwd)) {
                    toast(getResources().getString(R.string.please_input_new_pw));
                    return;
                }
                // Example: "abc123" passes; "abc12" (five characters) and "abc12!" (symbol) both
                // stop here with the hint3 toast.
                if (!isValidPwd(newPwd)) {
                    toast(getResources().getString(R.string.hint3));
                    return;
                }
                resetPwd(newPwd, params);
                break;
        }
    }

    /**
     * Accepts only 6 to 16 ASCII letters or digits: a 16-character "abcdefgh12345678" matches, and
     * the same text with one more digit does not. The pattern is recompiled on every call.
     */
    public boolean isValidPwd(String mobiles) {
        Pattern p = Pattern.compile("^([0-9]|[a-zA-Z]){6,16}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    private void resetPwd(String newPwd, String oldPwd) {
        // New password comes first and old password second, matching resetPw's parameter order.
        // The loading view is shown on subscribe and hidden after either success or error.
        userRepository.resetPw(newPwd, oldPwd)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showLoading)
                .doAfterTerminate(this::hideLoading)
                .subscribe(this::onResetSuccess, this::showError);  //重置密码
    }

    private void showLoading() {
        showLoadingViewWithDelay(true);
    }

    private void hideLoading() {
        hideLoadingView();
    }

    private void onResetSuccess(String uid) {
        // 通知输入旧密码的页面关闭
        EventBus.getDefault().post(new UIEvent(2));
        toast("修改密码成功");
        finish();
    }

    private void showError(Throwable throwable) {
        String msg = null;
        // Only a RequestError carries a server message. Any other throwable, or a RequestError
        // whose message is null or empty, shows the network_error string instead.
        if (throwable instanceof RequestError) {
            msg = ((RequestError) throwable).getMsg();
        }
        toast(TextUtils.isEmpty(msg) ? getResources().getString(R.string.network_error) : msg);
    }

    /**
     * Android如何设置EditText的输入内容&quot;可见/不可见&quot;
     */
    public void setPasswordVisible(boolean visible) {
        // Called with the icon's new selected state from onClick.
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
