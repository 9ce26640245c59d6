/*
 * Binds the settings layout and lets the presenter fill it from stored settings. It forwards
 * switch, time-field and complete-button events to the presenter, which calls back through the
 * View methods to update texts and tag visibility and to close the screen. The presenter is
 * injected in onAttach, so it exists before onCreateView calls loadSetting. It is subscribed in
 * onResume, unsubscribed in onPause, and released when the view is destroyed.
 */
package anda.travel.driver.module.order.setting;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.config.RemindType;
import anda.travel.driver.module.order.setting.dagger.DaggerOrderSettingComponent;
import anda.travel.driver.module.order.setting.dagger.OrderSettingModule;
import anda.travel.driver.sound.SoundUtils;
import anda.travel.driver.widget.select.SelectView;
import anda.travel.driver.widget.slide.SlideSwitch;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

/**
 * 听单设置
 */
public class OrderSettingFragment extends BaseFragment implements OrderSettingContract.View, SelectView.ActionListener {
    @BindView(R.id.ss_type)
    SlideSwitch mSsType;
    @BindView(R.id.ss_config)
    SlideSwitch mSsConfig;
    @BindView(R.id.tv_tag)
    View mTvTag;
    @BindView(R.id.layout_tag)
    LinearLayout mLayoutTag;
    @BindView(R.id.sv_address)
    SelectView mSvAddress;
    @BindView(R.id.sv_start)
    SelectView mSvStart;
    @BindView(R.id.sv_end)
    SelectView mSvEnd;
    @Inject
    OrderSettingPresenter presenter;

    public static OrderSettingFragment newInstance() {
        return new OrderSettingFragment();
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_order_setting, container, false);
        ButterKnife.bind(this, mView);

        // loadSetting runs before the listeners below are attached, so the setRemindPosition it
        // triggers reaches no onRemindTypeChanged handler from this fragment.
        presenter.loadSetting();
        mSsConfig.setOnChangeListener(position -> onRemindTypeChanged(position));
        mSvStart.setOnActionListener(this);
        mSvEnd.setOnActionListener(this);
        return mView;
    }

    /**
     * 提醒方式修改
     */
    private void onRemindTypeChanged(int position) {
        // Maps switch positions to remind types, the inverse of the presenter's toRemindIndex: 0
        // is REALTIME, 1 is APPOINT, and any other position is ALL, each with its own spoken
        // prompt; for example, position 1 sets APPOINT and plays the appointment prompt.
        RemindType remindType;// 提醒方式
        int soundResId;// 提示语音
        switch (position) {
            case 0:
                remindType = RemindType.REALTIME;
                soundResId = R.raw.speech_setting_listen_realtime;
                break;
            case 1:
                remindType = RemindType.APPOINT;
                soundResId = R.raw.speech_setting_listen_appointment;
                break;
            default:
                remindType = RemindType.ALL;
                soundResId = R.raw.speech_setting_listen_all;
                break;
        }
        // The presenter only changes its in-memory setting and the tag visibility here; nothing is
        // stored until saveSetting succeeds.
        presenter.changeRemindType(remindType);
        if (soundResId != 0) SoundUtils.getInstance().play(soundResId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must happen here, before onCreateView, because onCreateView uses presenter at
        // once; the module receives this fragment as the contract view.
        DaggerOrderSettingComponent.builder()
                .appComponent(getAppComponent())
                .orderSettingModule(new OrderSettingModule(this))
                .build().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unSubscribe();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.release();
    }

    /**
     * Tapping a time field asks the presenter for the matching picker; any other view id is
     * ignored.
     */
    @Override
    public void onClick(SelectView view) {
        switch (view.getId()) {
            case R.id.sv_start:
                presenter.showStartTimePicker();
                break;
            case R.id.sv_end:
                presenter.showEndTimePicker();
                break;
            default:break;
        }
    }

    /**
     * Clearing only resets the presenter's time; the presenter does not call back to change the
     * field text here.
     */
    @Override
    public void onClear(SelectView view) {
        switch (view.getId()) {
            case R.id.sv_start:
                presenter.clearStartTime();
                break;
            case R.id.sv_end:
                presenter.clearEndTime();
                break;
            default:break;
        }
    }

    @Override
    public void setStartTimeText(String startTime) {
        mSvStart.setText(startTime);
    }

    @Override
    public void setEndTimeText(String endTime) {
        mSvEnd.setText(endTime);
    }

    @Override
    public void setRemindPosition(int remindIndex) {
        mSsConfig.setPosition(remindIndex);
    }

    @Override
    public void setTagVisibility(int remindType) {
        // REALTIME hides both the tag label and the tag layout; APPOINT, ALL or any other type
        // code shows them.
        int viewVisible = remindType == RemindType.REALTIME.getType() ? android.view.View.GONE : android.view.View.VISIBLE;
        mTvTag.setVisibility(viewVisible);
        mLayoutTag.setVisibility(viewVisible);
    }

    @Override
    public void onSettingComplete() {
        // The completion prompt starts before the host activity is finished.
        SoundUtils.getInstance().play(R.raw.speech_setting_complete);
        getActivity().finish();
    }

    @OnClick(R.id.tv_complete)
    public void onClick() {
        // Guards against repeated saves from quick taps, on top of the debouncing listener set up
        // in the binding.
        if(isFastClick()) return;

        presenter.saveSetting();
    }
}
