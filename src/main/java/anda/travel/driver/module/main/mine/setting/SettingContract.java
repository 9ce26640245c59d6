/*
 * Defines the two roles on the settings screen: a view that shows upgrade and logout outcomes, and
 * a presenter that runs those requests and reads or writes the stored settings.
 */
package anda.travel.driver.module.main.mine.setting;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.entity.UpgradeEntity;

public interface SettingContract {
    //持有视图控制的一个接口，当业务完备时可能需要提示用户错误信息或者其他
    interface View extends IBaseView<Presenter> {

        void showUpgradeInfo(UpgradeEntity info);

        void showLogoutError();

        void showLogoutSuccess();
    }

    //持有业务处理的一个接口，例如进行网络请求相关操作
    interface Presenter extends IBasePresenter {

        /**
         * The outcome arrives later through View.showUpgradeInfo, not through a return value.
         */
        void checkUpgrade(String version);

        void setScreenStatus(boolean isOn);

        void setOnSetting(boolean isOnSetting);

        /**
         * Reports back through showLogoutSuccess or showLogoutError on the view.
         */
        void logout();

        boolean getScreenStatus();

        DriverEntity getUserInfo();

        boolean isReportAll();
    }
}
