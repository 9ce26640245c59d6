/*
 * Shows a text block describing the installed package and its config values, and offers a button
 * that plays a speech test. onCreateView inflates the layout, binds the views through ButterKnife
 * and fills the single text view from getBuildInfo. The button click reaches onClick through the
 * bound listener.
 */
package anda.travel.driver.module.main.debug;

import anda.travel.driver.R;
import anda.travel.driver.common.AppConfig;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.util.SpeechUtil;
import anda.travel.utils.ToastUtil;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class BuildInfoFragment extends BaseFragment {


    // =============================================================================================
    // Views
    // =============================================================================================
    @BindView(R.id.tv)
    TextView tv;


    public static BuildInfoFragment newInstance() {
        return new BuildInfoFragment();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_build_info, container, false);
        // Binding must come before setText, because tv is only assigned during bind and would
        // otherwise still be null.
        ButterKnife.bind(this, view);
        tv.setText(getBuildInfo());
        return view;
    }

    /**
     * Builds newline-separated lines: the package name, version code and version name, then
     * labelled lines for the key, build type, server host and two config IDs. If the package
     * lookup throws NameNotFoundException, the two version lines are left out and the labelled
     * lines still follow.
     */
    private String getBuildInfo() {
        StringBuilder builder = new StringBuilder();
        String pkgName = getContext().getPackageName();
        builder.append(pkgName);
        try {
            PackageInfo info = getContext().getPackageManager().getPackageInfo(pkgName, 0);
            builder.append("\n").append(info.versionCode);
            builder.append("\n").append(info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        builder.append("\n示例AppKey：").append("YOUR_APP_KEY");
        builder.append("\n版本类型：").append("Release");
        builder.append("\n服务器地址：").append(AppConfig.SERVER_HOST);
        builder.append("\nbuglyId：").append(AppConfig.BUGLY_ID);
        builder.append("\namapId：").append(AppConfig.AMAP_ID);
        return builder.toString();
    }

    @OnClick(R.id.btn)
    public void onClick() {
        ToastUtil.getInstance().toast("测试讯飞语音，听声音");
        // The speech call takes its app id from a string resource, read through this fragment's
        // resources.
        SpeechUtil.speakTest(getContext(), getResources().getString(R.string.xfyun_id));
    }
}
