/*
 * Defines the view and presenter pair for the settings screen. The view shows the remind position,
 * tag visibility and time texts and reports completion, while the presenter takes the user's edits
 * and saves them.
 */
package anda.travel.driver.module.order.setting;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.config.RemindType;

import android.content.Context;

public interface OrderSettingContract {


    interface View extends IBaseView<Presenter>{
        /**
         * remindIndex is the switch position 0, 1 or 2, not the remind type code that
         * setTagVisibility takes.
         */
        void setRemindPosition(int remindIndex);

        void setTagVisibility(int remindType);

        void setStartTimeText(String startTime);

        void setEndTimeText(String endTime);

        void onSettingComplete();

        /**
         * The presenter uses this to build its time picker dialogs.
         */
        Context getContext();
    }

    interface Presenter extends IBasePresenter{
        void changeRemindType(RemindType remindType);

        void showStartTimePicker();

        void showEndTimePicker();

        void clearStartTime();

        void clearEndTime();

        void saveSetting();

        void setOnSetting(boolean isOnSetting);
    }
}
