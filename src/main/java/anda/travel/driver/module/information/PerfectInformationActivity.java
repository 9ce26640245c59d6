/*
 * Shows four entries. The driver and vehicle file entries go through the presenter, which loads
 * data first and calls openFiles on success. The secure and training entries open their screens
 * directly. Injection builds a fresh component in onCreate with this activity as the view, so
 * presenter callbacks land on this instance. Request errors come back through showErrorMessage,
 * where only return code 91000 produces a dialog.
 */
package anda.travel.driver.module.information;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.information.carfiles.CarFilesActivity;
import anda.travel.driver.module.information.carsecure.CarSecureActivity;
import anda.travel.driver.module.information.driverfiles.DriverFilesActivity;
import anda.travel.driver.module.information.drivertraining.drivertraining.DriverTrainingActivity;
import anda.travel.view.dialog.ExSweetAlertDialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

/**
 * 完善资料
 */
public class PerfectInformationActivity extends BaseActivity implements PerfectInformationContract.View {

    @Inject
    PerfectInformationPresenter presenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PerfectInformationActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_information);
        ButterKnife.bind(this);

        // Runs after setContentView and bind, so presenter is set before any click handler can
        // fire.
        DaggerPerfectInformationComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new PerfectInformationModule(this))
                .build()
                .inject(this);

    }

    @OnClick({R.id.perfect_driver_files, R.id.perfect_vehicle_files,
            R.id.perfect_driver_training, R.id.perfect_vehicle_secure})
    public void onclick(View view) {
        // The two file entries wait for a network load before navigating, while the secure and
        // training entries navigate at once.
        switch (view.getId()) {
            case R.id.perfect_driver_files:
                presenter.loadDriverFiles();
                break;
            case R.id.perfect_vehicle_files:
                presenter.loadCarFiles();
                break;
            case R.id.perfect_vehicle_secure:
                CarSecureActivity.start(this);
                break;
            case R.id.perfect_driver_training:
                DriverTrainingActivity.start(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void openFiles(int mode) {
        // The presenter sends 1 after driver files load and 2 after vehicle files load; any other
        // value does nothing.
        if (mode == 1) {
            // 进入司机档案
            DriverFilesActivity.start(this);
        } else if (mode == 2) {
            // 进入车辆档案
            CarFilesActivity.start(this);
        }
    }

    public boolean isCanceled() {
        return false;
    }


    @Override
    public void showErrorMessage(int errCode, String errorMsg, int mode) {

        // Any other code is dropped with no feedback, and mode is not used here.
        if (errCode == 91000) {
            new ExSweetAlertDialog(this, ExSweetAlertDialog.AlertDialogType.NORMAL_TYPE)
                    .setContentText(errorMsg)
                    .setConfirmText("好的")
                    .setConfirmClickListener(PerfectInformationActivity::dismissDialog)
                    .show();
        }
    }

    /**
     * Static so that it can serve as a method reference for the confirm listener.
     */
    private static void dismissDialog(ExSweetAlertDialog dialog) {
        dialog.dismiss();
    }
}
