/*
 * Defines the contract between the listener-check screen and its presenter. View exposes display
 * operations for tags, results, per-position pass or fail states, the wave animation, loading and
 * the final verdict. Presenter receives lifecycle hooks and the notice, check and stop actions.
 */
package anda.travel.driver.module.main.mine.help.check;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.CheckResultEntity;

import android.content.Context;

import java.util.List;

public interface ListenerCheckContract {
    interface View extends IBaseView<Presenter> {
        void showTags(List<String> strings);


        /**
         * 显示检测结果
         */
        void showResults(List<CheckResultEntity> checkResultEntities);

        /**
         * These three setters address a row by position and mark it passed or failed according to
         * isSuccess.
         */
        void setTagStatus(int position, boolean isSuccess);

        void setResultStatus(int position, boolean isSuccess);

        void setContentStatus(int position, boolean isSuccess);

        void hideResultLayout();

        void hideNotice();

        void showWaveAnimation();

        void hideWaveAnimation();

        void showLoading();

        void showCheckPassed();

        void showCheckFailed();

        Context getContext();
    }

    interface Presenter extends IBasePresenter {

        void onStart();

        void onResume();

        void onNoticeClick();

        void onCheckClick();

        void onStopClick();

        void onDestroy();
    }
}
