/*
 * Holds the current driver's listen-order settings while the screen is open. loadSetting reads
 * them from DutyRepository, drops start and end times already in the past, and pushes the values
 * to the view. Edits change the remind type inside listenerSetting and the startTime and endTime
 * fields. saveSetting sends them through reqSaveListenerSetting and, only on success, writes
 * listenerSetting back locally and tells the view it is done. loadSetting must run first, since
 * changeRemindType, the clear methods and saveSetting all dereference listenerSetting.
 */
package anda.travel.driver.module.order.setting;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.config.RemindType;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.entity.OrderListenerEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.TimeVO;
import anda.travel.driver.widget.select.TimeDialog;
import anda.travel.utils.RxUtil;

import java.util.Calendar;

import javax.inject.Inject;

public class OrderSettingPresenter extends BasePresenter implements OrderSettingContract.Presenter {
    DutyRepository dutyRepository;
    UserRepository userRepository;
    OrderSettingContract.View view;
    /**
     * Loaded by loadSetting and edited in place; it becomes the stored copy only after a save
     * succeeds.
     */
    OrderListenerEntity listenerSetting;
    /**
     * null means no time chosen; saveSetting sends a null time as an empty string.
     */
    TimeVO startTime;
    TimeVO endTime;

    @Inject
    public OrderSettingPresenter(DutyRepository dutyRepository, UserRepository userRepository, OrderSettingContract.View view) {
        this.dutyRepository = dutyRepository;
        this.userRepository = userRepository;
        this.view = view;
    }

    public void loadSetting() {
        listenerSetting = dutyRepository.getListenerSetting(userRepository.getLocalDriverUuid());

        int remindType = listenerSetting.getRemindType();
        view.setRemindPosition(toRemindIndex(remindType));
        view.setTagVisibility(remindType);

        startTime = TimeVO.createFrom(listenerSetting.getStartTime());
        endTime = TimeVO.createFrom(listenerSetting.getEndTime());

        // 已经过去的开始时间、结束时间分别清空
        long nowTime = System.currentTimeMillis();
        // Only the presenter fields are cleared; listenerSetting keeps its old values until
        // saveSetting overwrites them. For example, a stored start earlier than now shows as an
        // empty field.
        if (startTime != null && nowTime > startTime.timeStmap) {
            startTime = null;
        }
        if (endTime != null && nowTime > endTime.timeStmap) {
            endTime = null;
        }
        view.setStartTimeText(startTime == null ? "" : startTime.getStrTime());
        view.setEndTimeText(endTime == null ? "" : endTime.getStrTime());
    }

    /**
     * Converts a remind type code to a switch position: REALTIME gives 0, APPOINT gives 1, and any
     * other code gives 2, matching the fragment's position mapping.
     */
    private int toRemindIndex(int remindType) {
        int remindIndex;
        if (remindType == RemindType.REALTIME.getType()) {
            remindIndex = 0;
        } else if (remindType == RemindType.APPOINT.getType()) {
            remindIndex = 1;
        } else {
            remindIndex = 2;
        }
        return remindIndex;
    }

    @Override
    public void changeRemindType(RemindType remindType) {
        // Changes the in-memory setting directly; saveSetting later reads the type back from
        // listenerSetting.
        listenerSetting.remindType = remindType.getType();
        view.setTagVisibility(listenerSetting.remindType);
    }

    @Override
    public void showStartTimePicker() {
        new TimeDialog(view.getContext(), (dialog, selected) -> {
            onStartTimeSelected(dialog, selected);
        })
                .setSelectTime(startTime)
                .builder().show();
    }

    private void onStartTimeSelected(TimeDialog dialog, TimeVO selected) {
        dialog.dismiss();
        startTime = selected;
        view.setStartTimeText(startTime.getStrTime());
        // Keeps the end strictly after the start: if the end is 10:00 and 10:00 is picked as the
        // start, the end time and its text are cleared.
        if (endTime != null && endTime.timeStmap <= startTime.timeStmap) {
            endTime = null;
            view.setEndTimeText("");
        }
    }

    @Override
    public void showEndTimePicker() {
        // limitTime is now plus two calendar days; isWithinRange compares startTime against it by
        // year, month, day and hour.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 2);
        TimeVO limitTime = TimeVO.createFrom(calendar.getTimeInMillis());
        // Only the start time is checked, so with no start chosen the end picker always opens.
        if (!isWithinRange(startTime, limitTime)) {
            view.toast("预约设置时间只能在3天内");
            return;
        }

        new TimeDialog(view.getContext(), (dialog, selected) -> {
            onEndTimeSelected(dialog, selected);
        })
                .setStartTime(startTime)
                .setSelectTime(endTime)
                .builder().show();
    }

    private void onEndTimeSelected(TimeDialog dialog, TimeVO selected) {
        dialog.dismiss();
        endTime = selected;
        view.setEndTimeText(endTime.getStrTime());
    }

    /**
     * Returns true for a null start, or for a start in an earlier year, an earlier month, or an
     * earlier day than the limit; on the limit day itself, a start hour below 23 passes. For
     * example, with today being the 10th the limit is the 12th, so a start at 22:00 on the 12th
     * passes and 23:00 on the 12th fails.
     */
    private boolean isWithinRange(TimeVO startTime, TimeVO limitTime) {
        if (startTime == null) {
            return true;
        } else {
            if (startTime.year < limitTime.year) {
                return true;
            } else if (startTime.year == limitTime.year) {
                if (startTime.month < limitTime.month) {
                    return true;
                } else if (startTime.month == limitTime.month) {
                    if (startTime.day < limitTime.day) {
                        return true;
                    } else if (startTime.hour < 23) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void clearStartTime() {
        // saveSetting derives both the sent value and the stored value from startTime, so nulling
        // startTime is what makes the start save as empty.
        startTime = null;
        listenerSetting.appointTimeStart = null;
    }

    @Override
    public void clearEndTime() {
        endTime = null;
        listenerSetting.appointTimeEnd = null;
    }

    @Override
    public void saveSetting() {
        int remindType = listenerSetting.getRemindType();

        // Times go out as millisecond timestamps in string form, or "" when unset; the same
        // strings go into listenerSetting before the request, so the local copy matches what was
        // sent.
        String startTimeStr = startTime == null ? "" : String.valueOf(startTime.timeStmap);
        String endTimeStr = endTime == null ? "" : String.valueOf(endTime.timeStmap);
        listenerSetting.appointTimeStart = startTimeStr;
        listenerSetting.appointTimeEnd = endTimeStr;

        // The loading view appears on subscription and hides after either success or error; the
        // subscription is kept in mSubscriptions.
        mSubscriptions.add(dutyRepository.reqSaveListenerSetting(remindType, startTimeStr, endTimeStr)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(this::showLoading)
                .doAfterTerminate(this::hideLoading)
                .subscribe(this::onSaveSuccess, this::onSaveError)
        );
    }

    private void showLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideLoading() {
        view.hideLoadingView();
    }

    /**
     * Only here is the edited setting written to local storage for the current driver; then the
     * view plays the completion prompt and closes.
     */
    private void onSaveSuccess(String result) {
        dutyRepository.saveListenerSetting(userRepository.getLocalDriverUuid(), listenerSetting);
        view.onSettingComplete();
    }

    private void onSaveError(Throwable throwable) {
        // On failure, onSettingComplete is not called and listenerSetting is not written to local
        // storage.
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public void setOnSetting(boolean isOnSetting) {
        userRepository.setIsOnSetting(isOnSetting);
    }

    public void release() {

    }
}
