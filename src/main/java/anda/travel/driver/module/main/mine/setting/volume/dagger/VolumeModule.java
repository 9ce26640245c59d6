/*
 * Hands out the view given at construction as the VolumeContract.View binding. A null view is
 * accepted here but rejected when provided.
 */
package anda.travel.driver.module.main.mine.setting.volume.dagger;

import anda.travel.driver.module.main.mine.setting.volume.VolumeContract;

import dagger.Provides;

@dagger.Module
public class VolumeModule {
    private VolumeContract.View view;

    public VolumeModule(VolumeContract.View view) {
        this.view = view;
    }

    @Provides
    VolumeContract.View provideVolumeContractView() {
        return view;
    }

}
