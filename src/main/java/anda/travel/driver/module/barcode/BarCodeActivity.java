/*
 * Shows a barcode image passed in by the caller and presents scan-order prompts on behalf of
 * BarCodePresenter. start packs the image source into the intent, and onCreate injects the
 * presenter, binds views and loads the image. onStart and onStop start and stop the presenter, so
 * it reacts to events only between those two calls. The presenter calls back into
 * showScanOrderDialog and showAlert, and the scan dialog's buttons either refuse the order through
 * the presenter or open its details.
 */
package anda.travel.driver.module.barcode;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.barcode.dagger.BarCodeModule;
import anda.travel.driver.module.barcode.dagger.DaggerBarCodeComponent;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.util.Navigate;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

public class BarCodeActivity extends BaseActivity implements BarCodeContract.View {

    /**
     * The string is stored under the PARAMS key that onCreate reads back and is handed to Glide as
     * the image to load.
     */
    public static void start(Context context, String params) {
        Intent intent = new Intent(context, BarCodeActivity.class);
        intent.putExtra("PARAMS", params);
        context.startActivity(intent);
    }

    private SweetAlertDialog sweetAlertDialog;
    @Inject
    BarCodePresenter presenter;

    @BindView(R.id.iv_barcode)
    ImageView ivBarcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bar_code);

        // Injection must happen before onStart, which calls presenter.start; the module is given
        // this activity as the presenter's view.
        DaggerBarCodeComponent.builder().appComponent(Application.getAppComponent()).barCodeModule(new BarCodeModule(this)).build().inject(this);
        ButterKnife.bind(this);

        String params = getIntent().getStringExtra("PARAMS");

        // 加载二维码图片
        Glide.with(this).load(params).into(ivBarcode);
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.stop();

        // Closes the stored scan-order dialog, if it is still on screen, when the activity stops.
        if (sweetAlertDialog != null && sweetAlertDialog.isShowing()) {
            sweetAlertDialog.dismissWithAnimation();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    public boolean isActive() {
        return false;
    }

    /**
     * 显示信息
     */
    @Override
    public void showMessage(String title, String content, String journeyUuid) {

    }

    /**
     * 显示警告信息
     */
    @Override
    public void showAlert(String title, String content, String journeyUuid, String buttonMsg) {
        new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(title)
                .setContentText(content)
                .setConfirmText(buttonMsg)
                .showCancelButton(false)
                .setConfirmClickListener(Dialog::dismiss)
                .show();
    }

    /**
     * 取消订单后
     */
    @Override
    public void onOrderCanceled() {

    }

    /**
     * 通知栏显示通知
     */
    @Override
    public void showNotification(String title, String content, String journeyUuid) {

    }

    /**
     * 展现新订单对话框
     */
    @Override
    public void showScanOrderDialog(String orderUuid, Integer type, Integer isCity, OrderVO order) {
        // Only one scan-order dialog is tracked: a dialog still showing is dismissed before the
        // new one replaces it in sweetAlertDialog.
        if (sweetAlertDialog != null && sweetAlertDialog.isShowing()) {
            sweetAlertDialog.dismissWithAnimation();
        }
        sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setContentText("您有新的扫码订单，请查看订单信息")
                .setTitleText("扫码下单")
                .setCancelText("拒绝")
                .setConfirmText("查看")
                .setCancelClickListener(dialog -> onScanConfirm(type, orderUuid, isCity, dialog))
                .setConfirmClickListener(dialog -> onViewOrder(order, dialog));
        sweetAlertDialog.show();
    }

    /**
     * Handles the refuse button. type is unboxed for the comparison, so a null type throws; a type
     * of 1 cancels through cancelOrder, and any other value refuses through cancelNotMe with
     * isCity.
     */
    private void onScanConfirm(Integer type, String orderUuid, Integer isCity, SweetAlertDialog dialog) {
        dialog.dismiss();
        if (type == 1) {
            presenter.cancelOrder(orderUuid);
        } else {
            presenter.cancelNotMe(orderUuid, isCity);
        }
    }

    /**
     * Handles the view button: it closes the dialog and opens the details of the order the
     * presenter loaded.
     */
    private void onViewOrder(OrderVO order, SweetAlertDialog dialog) {
        dialog.dismiss();
        Navigate.openOrderDetail(this, order);
    }
}
