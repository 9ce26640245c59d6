/*
 * Builds the object graph that fills a NewSecureActivity. The Builder collects a NewSecureModule
 * and an AppComponent, and build rejects either one if it is missing. initialize then chains the
 * providers: the view from the module and the user repository from the app component both feed
 * NewSecurePresenter_Factory, and the activity injector draws from that factory's provider.
 */
package anda.travel.driver.module.information.carsecure.newsecure.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.information.carsecure.newsecure.NewSecureActivity;
import anda.travel.driver.module.information.carsecure.newsecure.NewSecureActivity_MembersInjector;
import anda.travel.driver.module.information.carsecure.newsecure.NewSecureContract;
import anda.travel.driver.module.information.carsecure.newsecure.NewSecurePresenter;
import anda.travel.driver.module.information.carsecure.newsecure.NewSecurePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewSecureComponent implements NewSecureComponent {
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<NewSecureContract.View> viewProvider;
    private Provider<NewSecurePresenter> presenterProvider;
    private MembersInjector<NewSecureActivity> newSecureActivityMembersInjector;

    private DaggerNewSecureComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // This provider asks the module on each get, so it hands back whatever view the module was
        // constructed with.
        this.viewProvider = NewSecureModule_ProvideViewFactory.create(builder.module);
        // Wraps the parent component as a provider. Each get asks the AppComponent again and
        // throws a NullPointerException with a message if it returns null.
        this.userRepositoryProvider = new Factory<UserRepository>() {
            private final AppComponent appComponent = builder.component;

            @Override
            public UserRepository get() {
                return Preconditions
                        .checkNotNull(appComponent.getUserRepository(),
                                "Cannot return null from a non-@Nullable component method");
            }
        };
        // Order matters: the view and repository providers must be assigned above, because the
        // factory takes them here. The noOp injector means the presenter gets only its constructor
        // arguments.
        this.presenterProvider = NewSecurePresenter_Factory
                .create(MembersInjectors.noOp(), viewProvider, userRepositoryProvider);
        this.newSecureActivityMembersInjector =
                NewSecureActivity_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(NewSecureActivity activity) {
        // Delegates to the injector built in initialize, which fills the activity's fields from
        // the presenter provider.
        newSecureActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private NewSecureModule module;

        private AppComponent component;

        private Builder() {
        }

        /**
         * Both setters must be called before this. A missing module or app component raises
         * IllegalStateException naming the missing class, instead of failing later inside a
         * provider.
         */
        public NewSecureComponent build() {
            if (module == null) {
                throw new IllegalStateException(NewSecureModule.class.getCanonicalName()
                        + " must be set");
            }
            if (component == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName()
                        + " must be set");
            }
            return new DaggerNewSecureComponent(this);
        }

        /**
         * Null is rejected at once, so the check in build only catches a setter that was never
         * called.
         */
        public Builder setModule(NewSecureModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }
    }
}
