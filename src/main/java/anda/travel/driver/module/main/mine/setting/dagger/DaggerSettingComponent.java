/*
 * Wires the setting screen's dependencies. A Builder collects a SettingModule and an AppComponent.
 * The component turns them into a chain of providers, and inject hands a SettingPresenter to a
 * SettingActivity. The chain is built once, in initialize: the module supplies the view, the
 * AppComponent supplies the UserRepository, both feed the presenter factory, and the presenter
 * provider feeds the activity's members injector.
 */
package anda.travel.driver.module.main.mine.setting.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.mine.setting.SettingActivity;
import anda.travel.driver.module.main.mine.setting.SettingActivity_MembersInjector;
import anda.travel.driver.module.main.mine.setting.SettingContract;
import anda.travel.driver.module.main.mine.setting.SettingPresenter;
import anda.travel.driver.module.main.mine.setting.SettingPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingComponent implements SettingComponent {
    /**
     * Assigned last in initialize, because it needs settingPresenterProvider to be set already.
     */
    private MembersInjector<SettingActivity> settingActivityMembersInjector;

    private Provider<SettingContract.View> viewProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<SettingPresenter> settingPresenterProvider;

    private DaggerSettingComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each field is assigned only after the providers it takes as arguments; swapping the steps
     * would hand a null provider to the factory that needs it.
     */
    private void initialize(final Builder builder) {

        this.viewProvider = SettingModule_ProvideSettingContractViewFactory.create(builder.settingModule);

        this.userRepositoryProvider =
                new Factory<UserRepository>() {
                    // Captures the AppComponent when the component is built, so later get calls no
                    // longer touch the Builder.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public UserRepository get() {
                        // Asks the AppComponent on every get and throws NullPointerException if it
                        // returns null, so a null repository fails here rather than inside the
                        // presenter.
                        return Preconditions.checkNotNull(
                                appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.settingPresenterProvider =
                SettingPresenter_Factory.create(
                        MembersInjectors.<SettingPresenter>noOp(), viewProvider, userRepositoryProvider);

        this.settingActivityMembersInjector =
                SettingActivity_MembersInjector.create(settingPresenterProvider);
    }

    @Override
    public void inject(SettingActivity activity) {
        // Fills the activity's injected fields through the injector built in initialize; that
        // injector always exists here, because initialize runs in the constructor.
        settingActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private SettingModule settingModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both dependencies are required. For example, calling only settingModule(...) and then
         * build() throws IllegalStateException naming AppComponent.
         */
        public SettingComponent build() {
            if (settingModule == null) {
                throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSettingComponent(this);
        }

        public Builder settingModule(SettingModule settingModule) {
            // A null argument is rejected at once with NullPointerException, so the checks in
            // build only catch a setter that was never called.
            this.settingModule = Preconditions.checkNotNull(settingModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
