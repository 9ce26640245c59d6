/*
 * Assembles the object graph for the volume settings screen and injects its presenter. initialize
 * wires the providers in dependency order. The user repository comes from the parent AppComponent
 * and the view comes from VolumeModule. Both feed the VolumePresenter factory, which the activity
 * injector then uses. None of these providers caches its result, so each inject call builds a
 * fresh presenter from the current repository and view. The Builder must have both inputs set
 * before build.
 */
package anda.travel.driver.module.main.mine.setting.volume.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.mine.setting.volume.VolumeActivity;
import anda.travel.driver.module.main.mine.setting.volume.VolumeActivity_MembersInjector;
import anda.travel.driver.module.main.mine.setting.volume.VolumeContract;
import anda.travel.driver.module.main.mine.setting.volume.VolumePresenter;
import anda.travel.driver.module.main.mine.setting.volume.VolumePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVolumeComponent implements VolumeComponent {
    private Provider<VolumeContract.View> viewProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<VolumePresenter> volumePresenterProvider;

    private MembersInjector<VolumeActivity> volumeActivityMembersInjector;

    private DaggerVolumeComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // The anonymous factory copies appComponent once, at initialize time. Each get() asks that
        // component again and throws a NullPointerException if it returns a null repository.
        this.userRepositoryProvider = new Factory<UserRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public UserRepository get() {
                return Preconditions.checkNotNull(
                        appComponent.getUserRepository(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.viewProvider = VolumeModule_ProvideVolumeContractViewFactory.create(builder.volumeModule);

        // The presenter needs nothing injected after construction, so a no-op members injector is
        // passed. The repository and view providers follow in the constructor's argument order.
        this.volumePresenterProvider = VolumePresenter_Factory.create(
                MembersInjectors.noOp(),
                userRepositoryProvider,
                viewProvider);

        this.volumeActivityMembersInjector = VolumeActivity_MembersInjector.create(volumePresenterProvider);
    }

    @Override
    public void inject(VolumeActivity context) {
        // Sets the activity's presenter from the provider chain above. Each call creates another
        // presenter.
        volumeActivityMembersInjector.injectMembers(context);
    }

    public static final class Builder {
        private VolumeModule volumeModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public VolumeComponent build() {
            // The module is checked first, so with neither input set the IllegalStateException
            // names VolumeModule.
            if (volumeModule == null) {
                throw new IllegalStateException(VolumeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerVolumeComponent(this);
        }

        public Builder setVolumeModule(VolumeModule volumeModule) {
            // Both setters reject null at once with a NullPointerException and return the builder
            // for chaining.
            this.volumeModule = Preconditions.checkNotNull(volumeModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
