/*
 * Wires the scan-order object graph. The Builder collects a ScanOrderModule and an AppComponent,
 * and build refuses to continue unless both are set. initialize then chains providers: the view
 * comes from the module, the three repositories come from AppComponent getters, and all four feed
 * ScanOrderPresenter_Factory. The resulting presenter provider goes to the fragment members
 * injector, which inject runs on a ScanOrderFragment. The providers are created once per
 * component, but each injection gets a fresh presenter.
 */
package anda.travel.driver.module.order.scanorder.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.order.scanorder.ScanOrderContract;
import anda.travel.driver.module.order.scanorder.ScanOrderFragment;
import anda.travel.driver.module.order.scanorder.ScanOrderFragment_MembersInjector;
import anda.travel.driver.module.order.scanorder.ScanOrderPresenter;
import anda.travel.driver.module.order.scanorder.ScanOrderPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerScanOrderComponent implements ScanOrderComponent {
    private Provider<ScanOrderContract.View> viewProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<OrderRepository> orderRepositoryProvider;

    private Provider<DispatchRepository> dispatchRepositoryProvider;

    private Provider<ScanOrderPresenter> scanOrderPresenterProvider;

    private MembersInjector<ScanOrderFragment> scanOrderFragmentInjector;

    /**
     * Only the Builder constructs this, and only after build has checked both dependencies.
     */
    private DaggerScanOrderComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // The view is whatever instance the module was constructed with.
        this.viewProvider = ScanOrderModule_ProvideViewFactory.create(builder.module);

        // Each repository provider captures the builder's AppComponent and calls its getter on
        // every get. A null result throws NullPointerException with the given message.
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

        this.orderRepositoryProvider =
                new Factory<OrderRepository>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public OrderRepository get() {
                        return Preconditions.checkNotNull(
                                appComponent.getOrderRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.dispatchRepositoryProvider =
                new Factory<DispatchRepository>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public DispatchRepository get() {
                        return Preconditions.checkNotNull(
                                appComponent.getDispatchRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The no-op members injector means the presenter receives nothing beyond its constructor
        // arguments.
        this.scanOrderPresenterProvider =
                ScanOrderPresenter_Factory.create(
                        MembersInjectors.noOp(),
                        viewProvider,
                        userRepositoryProvider,
                        orderRepositoryProvider,
                        dispatchRepositoryProvider);

        // The fragment injector holds the presenter provider, so each injection asks the factory
        // for a new presenter.
        this.scanOrderFragmentInjector =
                ScanOrderFragment_MembersInjector.create(scanOrderPresenterProvider);
    }

    @Override
    public void inject(ScanOrderFragment scanOrderFragment) {
        scanOrderFragmentInjector.injectMembers(scanOrderFragment);
    }

    public static final class Builder {
        private ScanOrderModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the missing class when a setter was not called, and
         * the module is checked before the AppComponent.
         */
        public ScanOrderComponent build() {
            if (module == null) {
                throw new IllegalStateException(
                        ScanOrderModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerScanOrderComponent(this);
        }

        public Builder scanOrderModule(ScanOrderModule module) {
            // A null module is rejected here at once rather than at build time.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
