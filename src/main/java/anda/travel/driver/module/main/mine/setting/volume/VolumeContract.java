package anda.travel.driver.module.main.mine.setting.volume;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;

/**
 * Both volume modes share one stored flag: true means a fixed volume, false means follow the
 * system volume.
 */
public interface VolumeContract {
    /**
     * The view declares no methods; the activity reads all state through the presenter.
     */
    interface View extends IBaseView<Presenter> {

    }

    /**
     * Fixed sizes stored from the activity range from 1 up to the seek bar's max.
     */
    interface Presenter extends IBasePresenter {

        /**
         * 设置音量类型
         * @param isImmobilizationVolume true表示是固定音量 false表示是系统音量
         */
        void setVolumeType(boolean isImmobilizationVolume);

        /**
         * 获取音量类型
         * @return true表示是固定音量 false表示是系统音量
         */
        boolean isImmobilizationVolume();

        /**
         * 设置固定音量大小
         * @param volume
         */
        void setImmobilizationVolumeSize(int volume);

        /**
         * 获取固定音量
         * @return 音量大小
         */
        int getImmobilizationVolumeSize();

        /**
         * 设置系统音量大小
         * @param volume
         */
        void setSystemVolumeSize(int volume);

        /**
         * 获取系统音量大小
         * @return 音量
         */
        int getSystemVolumeSize();

    }
}
