/*
 * Drives the settings screen: a keep-screen switch, the current vehicle, the broadcast mode, and
 * entries for volume, update check, about, report settings, password change, car selection,
 * offline maps and logout. Values are read from SettingPresenter and written back through it. The
 * update check and logout report their outcomes through showUpgradeInfo, showLogoutError and
 * showLogoutSuccess. setOnSetting is true between onResume and onPause, so the presenter can tell
 * when this screen is in front.
 */
package anda.travel.driver.module.main.mine.setting;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.entity.UpgradeEntity;
import anda.travel.driver.module.account.newpwd.InnerOldPwdActivity;
import anda.travel.driver.module.car.SelectCarActivity;
import anda.travel.driver.module.main.mine.setting.about.AboutActivity;
import anda.travel.driver.module.main.mine.setting.dagger.DaggerSettingComponent;
import anda.travel.driver.module.main.mine.setting.dagger.SettingModule;
import anda.travel.driver.module.main.mine.setting.volume.VolumeActivity;
import anda.travel.driver.module.offline.OfflineActivity;
import anda.travel.driver.module.report.ReportActivity;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.widget.SwitchView;
import anda.travel.utils.VersionUtil;
import anda.travel.view.HeadView;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import javax.inject.Inject;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity implements SettingContract.View {

    @Inject
    SettingPresenter settingPresenter;

    HeadView mHeadView;
    TextView mTvModify;
    SwitchView mImgSwitch;
    TextView mTvVolume;
    TextView mTvUpdate;
    TextView mTvAbout;
    TextView mTvExit;
    View mLayoutCar;
    TextView mTvCar;
    TextView mTvReport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        DaggerSettingComponent.builder()
                .appComponent(getAppComponent())
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);
        ButterKnife.bind(this);
        // The switch first shows the stored value; the listener attached next forwards each later
        // toggle to the presenter.
        mImgSwitch.setOpened(settingPresenter.getScreenStatus());
        mImgSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                settingPresenter.setScreenStatus(true);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                settingPresenter.setScreenStatus(false);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        settingPresenter.setOnSetting(true);
        // Read on every resume so the plate updates after returning from SelectCarActivity; a null
        // driver shows empty text.
        DriverEntity driver = settingPresenter.getUserInfo();
        mTvCar.setText(driver == null ? "" : driver.vehicleNo);
        // true shows the all-broadcast label, false the home-page-only label.
        mTvReport.setText(settingPresenter.isReportAll() ? "全部播报" : "仅首页播报");
    }

    @Override
    protected void onPause() {
        super.onPause();
        settingPresenter.setOnSetting(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        settingPresenter.unsubscribe();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_volume: // 播报音量
                VolumeActivity.start(this);
                break;
            case R.id.tv_update: // 检查更新
                // The installed version is passed to the presenter, and the answer comes back
                // through showUpgradeInfo.
                settingPresenter.checkUpgrade(VersionUtil.getVersion(this));
                break;
            case R.id.tv_about: // 关于我们
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.layout_report: // 播报设置
                startActivity(new Intent(this, ReportActivity.class));
                break;
            case R.id.tv_exit: // 退出登录
                // Logout runs only after confirmation; the dialog is dismissed first so it is not
                // left open when showLogoutSuccess finishes this activity.
                new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                        .setTitleText("退出登录")
                        .setContentText("确定退出当前账号？")
                        .setCancelText("取消")
                        .setConfirmText("确定")
                        .setConfirmClickListener(dialog -> {
                            dialog.dismiss();
                            settingPresenter.logout();
                        })
                        .show();
                break;
            case R.id.tv_modify: // 修改密码
                InnerOldPwdActivity.start(this);
                break;
            case R.id.layout_car: // 选择车辆
                SelectCarActivity.start(this, 0);
                break;
            case R.id.tv_offline: // 离线地图
                OfflineActivity.start(this, 0);
                break;
        }
    }

    @Override
    public void showUpgradeInfo(UpgradeEntity info) {
        // null means no newer version; otherwise the description appears in a dialog with only a
        // confirm button.
        if (info == null) {
            toast("已是最新版本");
            return;
        }
        new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("发现新版本")
                .setContentText(info.getDescription())
                .setConfirmText("确定")
                .show();
    }

    @Override
    public void showLogoutError() {
        toast("退出登录失败，请稍后重试");
    }

    @Override
    public void showLogoutSuccess() {
        // finish() takes settings off the back stack, so pressing back on the login screen does
        // not return here.
        Navigate.toLogin(this);
        finish();
    }
}
