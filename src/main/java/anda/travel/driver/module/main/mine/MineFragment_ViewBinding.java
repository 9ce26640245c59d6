/*
 * Connects MineFragment's fields and click handling to views found under a layout root: the
 * constructor looks up each id under source, stores some views on the fragment, and routes taps on
 * every clickable view to the fragment's single onClick(View). Clickable views are also kept in
 * private fields so unbind() can detach their listeners before the fragment's view fields and the
 * target are cleared. The constructor is marked for the UI thread, and a binding can be unbound
 * only once.
 */
package anda.travel.driver.module.main.mine;

import anda.travel.driver.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 我 UI 视图部分
 */
public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
    /**
     * Set to null by unbind(), which is how a second unbind() call is detected.
     */
    protected T target;

    /**
     * These private references exist only so unbind() can remove the click listeners; views bound
     * just for clicks, such as the task center row, have no fragment field at all.
     */
    private View myWalletView;

    private View passengersEvaluationView;

    private View assessStatisticalView;

    private View messageCenterView;

    private View helperCenterView;

    private View settingView;

    private View taskCenterView;

    private View contactCenterView;

    private View perfectDataView;

    private View userProtocolView;

    private View myIntercityView;

    private View myTripView;

    private View myRoutePlanView;

    private View qrcodeView;

    @UiThread
    public MineFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused as a scratch slot for each lookup before being stored in the matching field.
        View view;
        // findRequiredViewAsType fails with an exception if the id is missing under source or the
        // view is not of the requested class, so layout ids and field types must stay in step.
        target.iv_driver_avatar = Utils.findRequiredViewAsType(source, R.id.iv_driver_avatar, "field 'iv_driver_avatar'", ImageView.class);
        target.tv_driver_name = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tv_driver_name'", TextView.class);
        target.tv_licence_plate = Utils.findRequiredViewAsType(source, R.id.tv_licence_plate, "field 'tv_licence_plate'", TextView.class);
        target.tv_car_type = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tv_car_type'", TextView.class);
        // findRequiredView throws when the id is absent; the description string appears only in
        // that error message.
        view = Utils.findRequiredView(source, R.id.rl_my_wallet, "field 'rl_my_wallet' and method 'onClick'");
        target.rl_my_wallet = view;
        myWalletView = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until a posted
        // reset runs on the main thread, then calls doClick; every handler here forwards to
        // target.onClick, so the fragment must branch on v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view itself, so one handler serves all fourteen clickable
                // views.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_passengers_evaluation, "field 'rl_passengers_evaluation' and method 'onClick'");
        target.rl_passengers_evaluation = view;
        passengersEvaluationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_assess_statistical, "field 'rl_assess_statistical' and method 'onClick'");
        target.rl_assess_statistical = view;
        assessStatisticalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_message_center, "field 'rl_message_center' and method 'onClick'");
        target.rl_message_center = view;
        messageCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_helper_center, "field 'rl_helper_center' and method 'onClick'");
        target.rl_helper_center = view;
        helperCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_setting, "field 'rl_setting' and method 'onClick'");
        target.rl_setting = view;
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The QR image is only stored for display; its taps arrive through the ll_qrcode container
        // bound further down.
        target.mIvQrCode = Utils.findRequiredViewAsType(source,R.id.iv_qrcode,"field 'mIvQrCode'",ImageView.class);
        // From here on, views are bound for clicks only; the fragment cannot reach them through
        // fields, only through the View argument of onClick.
        view = Utils.findRequiredView(source, R.id.rl_task_center, "method 'onClick'");
        taskCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_contact_center, "method 'onClick'");
        contactCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_perfect_data and tv_user_protocol are looked up as plain View, since only their click
        // is needed.
        view = Utils.findRequiredView(source, R.id.tv_perfect_data, "method 'onClick'");
        perfectDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_protocol, "method 'onClick'");
        userProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_intercity, "method 'onClick'");
        myIntercityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_trip, "method 'onClick'");
        myTripView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_route_plan, "method 'onClick'");
        myRoutePlanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_qrcode, "method 'onClick'");
        qrcodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clears the fragment fields so it stops holding the old view tree; these are exactly the
        // fields set in the constructor, including mIvQrCode.
        target.iv_driver_avatar = null;
        target.tv_driver_name = null;
        target.tv_licence_plate = null;
        target.tv_car_type = null;
        target.rl_my_wallet = null;
        target.rl_passengers_evaluation = null;
        target.rl_assess_statistical = null;
        target.rl_message_center = null;
        target.rl_helper_center = null;
        target.rl_setting = null;
        target.mIvQrCode=null;
        // Each listener is removed before the reference is dropped, so the view no longer holds a
        // handler that refers back to the fragment.
        myWalletView.setOnClickListener(null);
        myWalletView = null;
        passengersEvaluationView.setOnClickListener(null);
        passengersEvaluationView = null;
        assessStatisticalView.setOnClickListener(null);
        assessStatisticalView = null;
        messageCenterView.setOnClickListener(null);
        messageCenterView = null;
        helperCenterView.setOnClickListener(null);
        helperCenterView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        taskCenterView.setOnClickListener(null);
        taskCenterView = null;
        contactCenterView.setOnClickListener(null);
        contactCenterView = null;
        perfectDataView.setOnClickListener(null);
        perfectDataView = null;
        userProtocolView.setOnClickListener(null);
        userProtocolView = null;
        myIntercityView.setOnClickListener(null);
        myIntercityView = null;
        myTripView.setOnClickListener(null);
        myTripView = null;
        myRoutePlanView.setOnClickListener(null);
        myRoutePlanView = null;
        qrcodeView.setOnClickListener(null);
        qrcodeView = null;
        // Cleared last; this is what marks the binding as released.
        this.target = null;

    }
}
