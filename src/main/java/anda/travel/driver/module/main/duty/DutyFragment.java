/*
 * Shows the on/off duty button and its status line, and forwards button taps to a DutyPresenter
 * built in onCreate with this fragment as its view. The presenter's event registration lasts from
 * onCreate to onDestroy, and onResume and onPause are relayed to it. isOnDuty is the only local
 * state. It is set by showOnDuty and showOffDuty, and it decides which presenter call a tap makes
 * and which status text returns when the network comes back. New orders go to the hosting
 * MainActivity's popup, and order refreshes go out as an EventBus message.
 */
package anda.travel.driver.module.main.duty;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.event.MessageEvent;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.module.main.duty.dagger.DaggerDutyComponent;
import anda.travel.driver.module.main.duty.dagger.DutyModule;
import anda.travel.driver.module.vo.OrderVO;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 出车、收车按钮，接收推送的订单
 */
public class DutyFragment extends BaseFragment implements DutyContract.View {

    @Inject
    DutyPresenter presenter;

    TextView mTvDuty;
    TextView mTvDutyStatus;

    boolean isOnDuty;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component must be built and injected first: presenter stays null until inject
        // returns, and registerEvents needs it.
        DaggerDutyComponent.builder()
                .setComponent(getAppComponent())
                .setModule(new DutyModule(this))
                .build()
                .inject(this);
        // Registering in onCreate rather than onCreateView keeps events flowing for the fragment's
        // whole life, matching the unregister in onDestroy.
        presenter.registerEvents();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_duty, container, false);
        mTvDuty = rootView.findViewById(R.id.tv_duty);
        mTvDutyStatus = rootView.findViewById(R.id.tv_duty_status);
        mTvDuty.setOnClickListener(v -> {
            if (isFastClick()) return;
            // The branch uses the last state the presenter reported, not a fresh query.
            if (isOnDuty) {
                presenter.goOffDuty();
            } else {
                presenter.goOnDuty();
            }
        });
        // Every new view starts in the off-duty state until the presenter reports otherwise.
        showOffDuty();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unregisterEvents();
        presenter.unsubscribe();
    }

    @Override
    public void showOnDuty() {
        isOnDuty = true;
        // While on duty the button shows duty_off, and while off duty it shows duty_on. In both
        // cases the label is the action a tap will take, as the click handler confirms.
        mTvDuty.setText(R.string.duty_off);
        mTvDutyStatus.setText(R.string.duty_status_on);
    }

    @Override
    public void showOffDuty() {
        isOnDuty = false;
        mTvDuty.setText(R.string.duty_on);
        mTvDutyStatus.setText(R.string.duty_status_off);
    }

    @Override
    public void showOnDutyFailed(String msg) {
        // 出车失败：可强制出车
        new SweetAlertDialog(getContext(), SweetAlertDialog.WARNING_TYPE)
                .setTitleText(getString(R.string.duty_failed))
                .setContentText(msg)
                .setCancelText(getString(R.string.cancel))
                .setConfirmText(getString(R.string.duty_forced))
                .setConfirmClickListener(dialog -> {
                    dialog.dismissWithAnimation();
                    // Confirm retries through goOnDutyForced. Cancel only closes the dialog and
                    // leaves isOnDuty unchanged.
                    presenter.goOnDutyForced();
                })
                .show();
    }

    @Override
    public void showOffDutyNotice(String msg) {
        // Information only: no click listener is attached, and isOnDuty is not changed here.
        new SweetAlertDialog(getContext(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(getString(R.string.duty_status_off))
                .setContentText(msg)
                .setConfirmText(getString(R.string.duty_known))
                .show();
    }

    @Override
    public void showOrder(String orderUuid, OrderVO vo) {
        // orderUuid is not used here; only the VO reaches MainActivity, which drops it if a popup
        // is already open or the activity is finishing. Under any other host activity the order is
        // ignored.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).showOrderPopup(vo);
        }
    }

    @Override
    public void showNetworkState(boolean connected) {
        // With a connection, the status text is restored from isOnDuty. Without one, it shows the
        // network error while isOnDuty and the button label stay as they were.
        mTvDutyStatus.setText(connected ? (isOnDuty ? R.string.duty_status_on : R.string.duty_status_off)
                : R.string.network_error);
    }

    @Override
    public void refreshOrders() {
        // 刷新首页
        EventBus.getDefault().post(new MessageEvent(3));
    }

    @Override
    public boolean isHomeVisible() {
        // False when the fragment is detached or hosted outside MainActivity.
        return getActivity() instanceof MainActivity && ((MainActivity) getActivity()).isHomeVisible();
    }
}
