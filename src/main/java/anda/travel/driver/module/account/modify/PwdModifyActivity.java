/*
 * Password-change screen: it reads the old, new and confirmation fields, checks them locally and
 * hands the pair to the injected presenter, which reports back through the view callbacks.
 * onCreate binds the views and then injects the presenter, so both the fields and the presenter
 * exist before any click arrives. On a successful change the presenter calls showRelogin. That
 * dialog lets the user log out, and logout ends in navigateToLogin, which opens the login screen
 * and closes this one.
 */
package anda.travel.driver.module.account.modify;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.account.modify.dagger.DaggerPwdModifyComponent;
import anda.travel.driver.module.account.modify.dagger.PwdModifyModule;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.widget.dialog.DialogCreator;
import anda.travel.driver.widget.dialog.OnDefaultListener;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * 修改密码
 */
public class PwdModifyActivity extends BaseActivity
        implements PwdModifyContract.View {
    /**
     * Set by the component built in onCreate; it stays null until injectActivity runs.
     */
    @Inject
    PwdModifyPresenter presenter;
    @BindView(R.id.et_old_pw)
    EditText et_old_pw;
    @BindView(R.id.et_new_pw)
    EditText et_new_pw;
    @BindView(R.id.et_comfig_pw)
    EditText et_comfig_pw;
    @BindView(R.id.btn_confirm_change)
    Button btn_confirm_change;
    /**
     * Holds the relogin dialog so its confirm listener can dismiss it; it is set back to null
     * after dismissal.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pwd_modify);
        ButterKnife.bind(this);
        // The module receives this activity as the contract view, so the presenter built here
        // calls back into this screen.
        DaggerPwdModifyComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new PwdModifyModule(this))
                .build().injectActivity(this);
    }

    /**
     * Checks run in order and stop at the first failure with a single toast: empty old password,
     * empty new password, bad format, then a mismatch with the confirmation. Values are trimmed
     * first, so input made only of spaces counts as empty.
     */
    @OnClick(R.id.btn_confirm_change)
    public void onClick(View view) {
        if (view.getId() == R.id.btn_confirm_change) {
            String oldPw = et_old_pw.getText().toString().trim();
            if (TextUtils.isEmpty(oldPw)) {
                toast(getResources().getString(R.string.please_input_old_pw));
                return;
            }

            String newPw = et_new_pw.getText().toString().trim();
            if (TextUtils.isEmpty(newPw)) {
                toast(getResources().getString(R.string.please_input_new_pw));
                return;
            }

            if (!isValidPassword(newPw)) {
                toast(getResources().getString(R.string.hint3));
                return;
            }

            // The confirmation is not checked for emptiness on its own; an empty confirmation
            // fails the equality test because the new password is already known to be non-empty.
            String configPw = et_comfig_pw.getText().toString().trim();
            if (!configPw.equals(newPw)) {
                toast(getResources().getString(R.string.new_cofirm_different));
                return;
            }

            // Argument order is new password first, then old.
            presenter.resetPassword(newPw, oldPw);
        }
    }

    /**
     * 6 to 16 characters, letters or digits only.
     */
    public boolean isValidPassword(String password) {
        // Every one of 6 to 16 characters must be an ASCII digit or letter, and matches() requires
        // the whole string to fit. For example, "abc123" passes, "abc12" fails with only 5
        // characters, and "abc 123" fails because the inner space survives trimming.
        String regex = "^([0-9]|[a-zA-Z]){6,16}$";

        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(password);

        return matcher.matches();
    }

    @Override
    public void showRelogin() {
        showReloginDialog();
    }

    @Override
    public void showError(int errCode, String errMsg) {
        toast(errMsg);
    }

    @Override
    public void navigateToLogin() {
        Navigate.toLogin(this);
        finish();
    }

    private void showReloginDialog() {
        // Only confirm acts: it asks the presenter to log out and then dismisses and forgets the
        // dialog. Cancel does nothing.
        dialog = DialogCreator.createDefaultDialog(this,
                getResources().getString(R.string.relogin), false,
                new OnDefaultListener() {
                    @Override
                    public void onConfirm() {
                        presenter.logout();
                        if (dialog != null) {
                            dialog.dismiss();
                            dialog = null;
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        dialog.show();
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }
}
