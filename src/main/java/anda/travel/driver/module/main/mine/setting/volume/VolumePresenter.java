/*
 * Passes every volume read and write straight to UserRepository and keeps no volume state of its
 * own, so the values last only as long as the repository keeps them.
 */
package anda.travel.driver.module.main.mine.setting.volume;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;

import javax.inject.Inject;

public class VolumePresenter extends BasePresenter implements VolumeContract.Presenter {
    private UserRepository userRepository;
    private VolumeContract.View view;

    /**
     * Constructor injection lets VolumePresenter_Factory build it from providers of the repository
     * and the view.
     */
    @Inject
    public VolumePresenter(UserRepository userRepository, VolumeContract.View view) {
        this.userRepository = userRepository;
        this.view = view;
    }

    @Override
    public void setVolumeType(boolean isImmobilizationVolume) {
        userRepository.setVolumeType(isImmobilizationVolume);
    }

    @Override
    public boolean isImmobilizationVolume() {
        // The fixed-or-system flag is read back from the repository on each call, so the activity
        // always sees the last value saved through setVolumeType.
        return userRepository.isImmobilizationVolum();
    }

    @Override
    public void setImmobilizationVolumeSize(int volume) {
        // No range check here; the activity only passes values from 1 up to the seek bar maximum.
        userRepository.setImmobilizationVolumeSize(volume);
    }

    @Override
    public int getImmobilizationVolumeSize() {
        return userRepository.getImmobilizationVolumeSize();
    }

    @Override
    public void setSystemVolumeSize(int volume) {
        userRepository.setSystemVolumeSize(volume);
    }

    @Override
    public int getSystemVolumeSize() {
        return userRepository.getSystemVolumeSize();
    }
}
