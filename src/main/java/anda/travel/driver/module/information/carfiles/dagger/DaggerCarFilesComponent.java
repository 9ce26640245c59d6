/*
 * Implements CarFilesComponent by wiring all providers once, when the component is built. The view
 * comes from CarFilesModule and the UserRepository from AppComponent. Both feed the
 * CarFilesPresenter factory, and the members injector uses that factory's output to set up the
 * fragment. Builder insists on both dependencies before it constructs the component, and inject
 * only runs the prepared members injector.
 */
package anda.travel.driver.module.information.carfiles.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.information.carfiles.CarFilesContract;
import anda.travel.driver.module.information.carfiles.CarFilesFragment;
import anda.travel.driver.module.information.carfiles.CarFilesFragment_MembersInjector;
import anda.travel.driver.module.information.carfiles.CarFilesPresenter;
import anda.travel.driver.module.information.carfiles.CarFilesPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarFilesComponent implements CarFilesComponent {
    private Provider<CarFilesContract.View> viewProvider;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<CarFilesPresenter> carFilesPresenterProvider;
    private MembersInjector<CarFilesFragment> membersInjector;

    private DaggerCarFilesComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each provider built here is passed into the next one. viewProvider and
     * userRepositoryProvider must exist before the presenter factory, and the presenter factory
     * must exist before the members injector.
     */
    private void initialize(final Builder builder) {

        this.viewProvider = CarFilesModule_ProvideViewFactory.create(builder.module);

        // Looks the repository up from AppComponent on every get() call, not once. A null return
        // throws here instead of reaching the presenter.
        this.userRepositoryProvider =
                new Factory<UserRepository>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public UserRepository get() {
                        return Preconditions.checkNotNull(
                                appComponent.getUserRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.carFilesPresenterProvider =
                CarFilesPresenter_Factory.create(
                        MembersInjectors.noOp(), viewProvider, userRepositoryProvider);

        this.membersInjector = CarFilesFragment_MembersInjector.create(carFilesPresenterProvider);
    }

    @Override
    public void inject(CarFilesFragment fragment) {
        membersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private CarFilesModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Fails fast when either setter was never called. Otherwise providers would be built
         * around a missing module or AppComponent and fail only later, during inject.
         */
        public CarFilesComponent build() {
            if (module == null) {
                throw new IllegalStateException(
                        CarFilesModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCarFilesComponent(this);
        }

        public Builder carFilesModule(CarFilesModule module) {
            // Rejects null at once, so the check in build only catches a setter that was never
            // called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
