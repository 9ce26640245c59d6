/*
 * Wraps VolumeModule's view method in a Factory so the component can pass it around as a provider.
 * Each get() calls the module again and throws a NullPointerException if the result is null. The
 * constructor's assert checks the module only when assertions are enabled.
 */
package anda.travel.driver.module.main.mine.setting.volume.dagger;

import anda.travel.driver.module.main.mine.setting.volume.VolumeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VolumeModule_ProvideVolumeContractViewFactory implements Factory<VolumeContract.View> {
    private final VolumeModule module;

    public VolumeModule_ProvideVolumeContractViewFactory(VolumeModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public VolumeContract.View get() {
        return Preconditions.checkNotNull(
                module.provideVolumeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VolumeContract.View> create(VolumeModule module) {
        return new VolumeModule_ProvideVolumeContractViewFactory(module);
    }
}
