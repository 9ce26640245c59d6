package anda.travel.driver.module.account.firstlogin;

import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.user.UserRepository;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

public class FirstLoginActivity extends BaseActivity {

    @Inject
    UserRepository userRepository;

    public static void actionStart(Context context, String account) {
        Intent intent = new Intent(context, FirstLoginActivity.class);
        intent.putExtra("account", account);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application.getAppComponent().inject(this);
    }
}
