/*
 * Sets SettingActivity's settingPresenter field from a provider. injectMembers rejects a null
 * activity with an explicit message, while the static injectSettingPresenter skips that check.
 */
package anda.travel.driver.module.main.mine.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
    private final Provider<SettingPresenter> settingPresenterProvider;

    public SettingActivity_MembersInjector(Provider<SettingPresenter> provider) {
        assert provider != null;
        this.settingPresenterProvider = provider;
    }

    public static MembersInjector<SettingActivity> create(
            Provider<SettingPresenter> provider) {
        return new SettingActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(SettingActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls get() on every injection, so whether two activities share a presenter depends only
        // on the provider.
        instance.settingPresenter = settingPresenterProvider.get();
    }

    public static void injectSettingPresenter(
            SettingActivity instance, Provider<SettingPresenter> settingPresenterProvider) {
        instance.settingPresenter = settingPresenterProvider.get();
    }
}
