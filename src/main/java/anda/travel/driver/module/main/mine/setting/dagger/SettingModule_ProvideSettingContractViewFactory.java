/*
 * Adapts SettingModule.provideView to a Factory, so the component can request the view through a
 * Provider.
 */
package anda.travel.driver.module.main.mine.setting.dagger;

import anda.travel.driver.module.main.mine.setting.SettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_ProvideSettingContractViewFactory
        implements Factory<SettingContract.View> {
    private final SettingModule module;

    public SettingModule_ProvideSettingContractViewFactory(SettingModule module) {
        // Checked only when Java assertions are enabled; otherwise a null module shows up at the
        // first get.
        assert module != null;
        this.module = module;
    }

    @Override
    public SettingContract.View get() {
        // Calls the module on every get and throws NullPointerException if the module was
        // constructed with a null view.
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SettingContract.View> create(SettingModule module) {
        return new SettingModule_ProvideSettingContractViewFactory(module);
    }
}
