/*
 * Shows the app version and lets the user open the website in WebActivity or start a dial to the
 * customer phone number. Both the URL and the number are taken from the text shown in the layout.
 */
package anda.travel.driver.module.main.mine.setting.about;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.web.WebActivity;
import anda.travel.utils.VersionUtil;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import javax.inject.Inject;

public class AboutActivity extends BaseActivity {

    @Inject
    UserRepository userRepository;

    TextView mTvVersion;
    TextView mTvWebsite;
    TextView mTvPhone;
    TextView mTvIntroduce;
    TextView mTvCopyright;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before setContentView and binding, so the injected field is set before
        // any view exists.
        Application.getAppComponent().inject(this);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        // The displayed version is the version string prefixed with "V".
        mTvVersion.setText("V" + VersionUtil.getVersion(this));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_website: // 官网
                // The URL is whatever text the website TextView currently shows; the title comes
                // from the about_website string resource.
                WebActivity.actionStart(this, mTvWebsite.getText().toString(), getString(R.string.about_website));
                break;
            case R.id.tv_phone: // 拨打客服电话
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mTvPhone.getText())));
                break;
            default:
                break;
        }
    }
}
