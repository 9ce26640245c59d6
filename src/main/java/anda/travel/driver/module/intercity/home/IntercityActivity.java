/*
 * Entry activity for the intercity mode: it injects the user repository from the app component and
 * places IntercityFragment into the fragment container the first time it is created.
 */
package anda.travel.driver.module.intercity.home;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.user.UserRepository;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

/**
 * 城际首页
 */
public class IntercityActivity extends BaseActivity {

    @Inject
    UserRepository userRepository;

    public static void start(Context context) {
        Intent intent = new Intent(context, IntercityActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens before the layout is set, so userRepository is ready before any view
        // code runs.
        Application.getAppComponent().inject(this);
        setContentView(R.layout.activity_intercity);
        // On recreation the framework restores the existing fragment itself; adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.fragment_container, IntercityFragment.newInstance());
        }
    }
}
