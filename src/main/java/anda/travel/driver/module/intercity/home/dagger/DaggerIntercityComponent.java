/*
 * Dagger component that wires the intercity fragment's presenter. Builder collects the module and
 * the AppComponent, initialize turns them into a chain of providers, and inject uses that chain to
 * fill an IntercityFragment. The repositories come from AppComponent and the view comes from
 * IntercityModule.
 */
package anda.travel.driver.module.intercity.home.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.intercity.home.IntercityContract;
import anda.travel.driver.module.intercity.home.IntercityFragment;
import anda.travel.driver.module.intercity.home.IntercityFragment_MembersInjector;
import anda.travel.driver.module.intercity.home.IntercityPresenter;
import anda.travel.driver.module.intercity.home.IntercityPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIntercityComponent implements IntercityComponent {
    private Provider<IntercityContract.View> viewProvider;

    private Provider<UserRepository> userRepositoryProvider;
    private Provider<OrderRepository> orderRepositoryProvider;
    private Provider<IntercityPresenter> presenterProvider;
    private MembersInjector<IntercityFragment> fragmentMembersInjector;

    private DaggerIntercityComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here because each provider is built from fields assigned earlier.
     * presenterProvider must follow the view and repository providers, and the fragment injector
     * must follow presenterProvider, or they would capture null. The presenter factory gets a
     * no-op members injector, so the presenter is set up by its constructor alone.
     */
    private void initialize(final Builder builder) {
        this.viewProvider = IntercityModule_ProvideIntercityContractViewFactory.create(builder.module);
        // Asks AppComponent for the repository on every get rather than once, and turns a null
        // result into a NullPointerException with the message shown.
        this.userRepositoryProvider = new Factory<UserRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public UserRepository get() {
                return Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.orderRepositoryProvider = new Factory<OrderRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public OrderRepository get() {
                return Preconditions.checkNotNull(appComponent.getOrderRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.presenterProvider = IntercityPresenter_Factory.create(
                MembersInjectors.noOp(), viewProvider, userRepositoryProvider, orderRepositoryProvider);
        this.fragmentMembersInjector = IntercityFragment_MembersInjector.create(presenterProvider);
    }

    /**
     * Each call fills the given fragment from presenterProvider, which builds a fresh presenter
     * each time.
     */
    @Override
    public void inject(IntercityFragment intercityFragment) {
        fragmentMembersInjector.injectMembers(intercityFragment);
    }

    public static final class Builder {
        private IntercityModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both setters must run before build. A missing module or AppComponent throws
         * IllegalStateException naming the missing type, and the setters themselves reject null.
         */
        public IntercityComponent build() {
            if (module == null) {
                throw new IllegalStateException(IntercityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerIntercityComponent(this);
        }

        public Builder setModule(IntercityModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
