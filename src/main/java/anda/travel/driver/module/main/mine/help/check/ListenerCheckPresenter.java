/*
 * Runs the listen-for-orders self-check synchronously on each click. It tests network
 * availability, presence of a stored location and on-duty status, and turns each failed check into
 * a result row with a cause and a hint. The view receives the tag statuses, the result rows, their
 * selected states and a pass or fail summary, in that order.
 */
package anda.travel.driver.module.main.mine.help.check;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.config.DutyStatus;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.entity.CheckResultEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 听单自检：网络、定位、出车状态
 */
public class ListenerCheckPresenter extends BasePresenter implements ListenerCheckContract.Presenter {

    private final ListenerCheckContract.View mView;
    private final UserRepository mUserRepository;
    private final DutyRepository mDutyRepository;

    @Inject
    public ListenerCheckPresenter(ListenerCheckContract.View view, UserRepository userRepository, DutyRepository dutyRepository) {
        mView = view;
        mUserRepository = userRepository;
        mDutyRepository = dutyRepository;
    }

    @Override
    public void onStart() {
        // The labels follow the order of the checks in onCheckClick, so tag i always shows the
        // outcome of check i.
        mView.showTags(Arrays.asList("网络连接", "定位服务", "出车状态"));
        mView.hideResultLayout();
    }

    @Override
    public void onNoticeClick() {
        mView.hideNotice();
    }

    @Override
    public void onCheckClick() {
        mView.hideResultLayout();
        mView.showWaveAnimation();
        mView.showLoading();
        // Index 0 is network, 1 is location (any non-null LatLng passes) and 2 is duty (only
        // DutyStatus.ON_DUTY_INT passes); the failures table uses the same indexes.
        boolean[] passed = {
                NetworkUtil.isNetworkAvailable(mView.getContext()),
                mUserRepository.getLatLng() != null,
                mDutyRepository.getIsOnDuty() == DutyStatus.ON_DUTY_INT};
        String[][] failures = {
                {"网络连接异常", "请检查手机网络是否开启"},
                {"定位失败", "请开启定位服务并允许应用获取位置"},
                {"未出车", "请在首页点击出车后再听单"}};
        List<CheckResultEntity> results = new ArrayList<>();
        // Example: network up, no location, off duty gives {true, false, false}, so results holds
        // the location and duty entries at positions 0 and 1.
        for (int i = 0; i < passed.length; i++) {
            mView.setTagStatus(i, passed[i]);
            if (!passed[i]) {
                CheckResultEntity entity = new CheckResultEntity();
                entity.setResult(failures[i][0]);
                entity.setContent(failures[i][1]);
                results.add(entity);
            }
        }
        mView.hideWaveAnimation();
        mView.showResults(results);
        // Rows are indexed by their place in results, not by check index; in the example above,
        // rows 0 and 1 are marked unselected.
        for (int i = 0; i < results.size(); i++) {
            mView.setResultStatus(i, false);
            mView.setContentStatus(i, false);
        }
        if (results.isEmpty()) {
            mView.showCheckPassed();
        } else {
            mView.showCheckFailed();
        }
    }

    @Override
    public void onStopClick() {
        mSubscriptions.clear();
        mView.hideWaveAnimation();
        mView.hideResultLayout();
    }

    @Override
    public void onDestroy() {
        mSubscriptions.clear();
    }
}
