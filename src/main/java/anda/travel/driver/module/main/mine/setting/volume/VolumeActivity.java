/*
 * Lets the driver choose between the system volume and a fixed volume, and set the fixed level
 * with a seek bar. On creation it binds the views, sizes the seek bar to the device's maximum
 * volume, injects a VolumePresenter and shows the mode the presenter reports. Clicks on the two
 * labels switch the mode and save it through the presenter. Seek bar moves save the fixed level,
 * but only in fixed mode.
 */
package anda.travel.driver.module.main.mine.setting.volume;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.main.mine.setting.volume.dagger.DaggerVolumeComponent;
import anda.travel.driver.module.main.mine.setting.volume.dagger.VolumeModule;
import anda.travel.driver.util.AudioUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

public class VolumeActivity extends BaseActivity implements VolumeContract.View,SeekBar.OnSeekBarChangeListener {

    @Inject
    VolumePresenter presenter;
    @BindView(R.id.tv_system_volume)
    TextView mTvSystemVolume;
    @BindView(R.id.tv_immobilization_volume)
    TextView mTvImmobilizationVolume;
    @BindView(R.id.seek_bar)
    SeekBar mSeekBar;

    public static void start(Context context) {
        Intent starter = new Intent(context, VolumeActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volume);

        ButterKnife.bind(this);

        // The listener is attached before the presenter is injected. This only works because
        // nothing sets the progress until after injection, and onProgressChanged reads the
        // presenter.
        mSeekBar.setMax(AudioUtils.getMaxVolume(this));
        mSeekBar.setOnSeekBarChangeListener(this);

        // The VolumeModule receives this activity as the view, and the presenter field must be set
        // before the mode check just below.
        DaggerVolumeComponent.builder()
                .setAppComponent(Application.getAppComponent())
                .setVolumeModule(new VolumeModule(this))
                .build()
                .inject(this);

        if(!presenter.isImmobilizationVolume()) {
            showSystemVolume();
        } else {
            showImmobilizationVolume();
            // Restores the saved fixed level; this also fires onProgressChanged, which writes the
            // same value back.
            mSeekBar.setProgress(presenter.getImmobilizationVolumeSize());
        }

    }

    public boolean isFeatureEnabled() {
        return false;
    }

    @OnClick({R.id.tv_system_volume, R.id.tv_immobilization_volume})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_system_volume:
                showSystemVolume();
                // Choosing system mode only hides the bar; the stored fixed level is kept for when
                // fixed mode is chosen again.
                presenter.setVolumeType(false);
                break;
            case R.id.tv_immobilization_volume:
                showImmobilizationVolume();
                // The mode is saved before setProgress, so the listener's guard already sees fixed
                // mode when the progress change arrives.
                presenter.setVolumeType(true);
                mSeekBar.setProgress(presenter.getImmobilizationVolumeSize());
                break;
            default:
                break;
        }
    }

    /**
     * 系统音量状态
     */
    private void showSystemVolume() {
        mTvSystemVolume.setSelected(true);
        mTvImmobilizationVolume.setSelected(false);
        //隐藏固定音量控制条
        mSeekBar.setVisibility(View.GONE);
    }

    /**
     * 固定音量状态
     */
    private void showImmobilizationVolume() {
        mTvSystemVolume.setSelected(false);
        mTvImmobilizationVolume.setSelected(true);
        //显示音量控制条
        mSeekBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // In system mode changes are ignored, so no level is stored while the bar is hidden.
        if(!presenter.isImmobilizationVolume()) {
            return;
        }
        // The fixed level never drops to 0. For example, moving the bar to 0 resets it to 1, which
        // calls back here with progress 1 and stores 1.
        if(progress == 0) {
            seekBar.setProgress(1);
        } else {
            presenter.setImmobilizationVolumeSize(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
