/*
 * First-login screen that shows the signed-in account and sends the driver on to identity
 * verification in first-login mode. The account comes in as the "account" extra set by
 * actionStart. The next button passes the account to IdentityActivity with firstLogin set to true
 * and closes this screen. Pressing back first logs the repository out and then runs the normal
 * back handling.
 */
package anda.travel.driver.module.account.firstlogin;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.account.identity.IdentityActivity;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import javax.inject.Inject;

/**
 * 首次登录：提示司机先验证身份并设置自己的密码；不设置就返回时，退出这次登录
 */
public class FirstLoginActivity extends BaseActivity {

    @Inject
    UserRepository userRepository;

    /**
     * Read once from the intent in onCreate. It is both shown in tv_phone and passed on to the
     * identity screen.
     */
    String account;

    public static void actionStart(Context context, String account) {
        Intent intent = new Intent(context, FirstLoginActivity.class);
        intent.putExtra("account", account);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_login);
        // Injection must happen before onBackPressed runs, because that is the only place that
        // uses userRepository.
        Application.getAppComponent().inject(this);

        account = getIntent().getStringExtra("account");
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.getLeftView().setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.tv_phone)).setText(account);
        findViewById(R.id.btn_submit).setOnClickListener(this::onNextClick);
    }

    private void onNextClick(View view) {
        IdentityActivity.start(this, account, true);
        // Finishing here means back from the identity screen does not return to this one, so this
        // screen's logout-on-back path is no longer reachable.
        finish();
    }

    @Override
    public void onBackPressed() {
        userRepository.logout(); // 未设置密码，清除本次登录
        super.onBackPressed();
    }
}
