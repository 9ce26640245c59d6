/*
 * Wires the message screen's dependencies. The Builder collects a MessageModule and an
 * AppComponent, and build() refuses to continue if either is missing. initialize() then chains the
 * providers: the view comes from the module, and the user, message and order repositories come
 * from the AppComponent. Those four providers feed the MessagePresenter factory, whose provider in
 * turn feeds the MessageActivity members injector. The providers are created once, when the
 * component is built, and every inject() call reuses them.
 */
package anda.travel.driver.module.main.mine.message.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.message.MessageRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.mine.message.MessageActivity;
import anda.travel.driver.module.main.mine.message.MessageActivity_MembersInjector;
import anda.travel.driver.module.main.mine.message.MessageContract;
import anda.travel.driver.module.main.mine.message.MessagePresenter;
import anda.travel.driver.module.main.mine.message.MessagePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageComponent implements MessageComponent {

    private Provider<MessageContract.View> messageContractViewProvider;

    private Provider<UserRepository> getUserRepositoryProvider;

    private Provider<MessageRepository> getMessageRepositoryProvider;

    private Provider<OrderRepository> getOrderRepositoryProvider;

    private Provider<MessagePresenter> messagePresenterProvider;

    private MembersInjector<MessageActivity> messageActivityMembersInjector;

    /**
     * Private, so instances come only from Builder.build(), which has already checked both inputs;
     * initialize() must finish here before inject() can use the injector field.
     */
    private DaggerMessageComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider field is read as a value when passed to a later create() call,
     * so it must already be assigned by then; moving a line down would hand the later factory a
     * null provider.
     */
    private void initialize(final Builder builder) {

        this.messageContractViewProvider = MessageModule_ProvideMessageContractViewFactory.create(builder.messageModule);

        // Each repository provider reads the AppComponent captured at build time and checks every
        // get() result, throwing NullPointerException with this message if the component returns
        // null.
        this.getUserRepositoryProvider = new Factory<UserRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public UserRepository get() {
                return Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.getMessageRepositoryProvider = new Factory<MessageRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public MessageRepository get() {
                return Preconditions.checkNotNull(appComponent.getMessageRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.getOrderRepositoryProvider = new Factory<OrderRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public OrderRepository get() {
                return Preconditions.checkNotNull(appComponent.getOrderRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // MembersInjectors.noOp() means the presenter receives no field injection after
        // construction, so its only inputs are the four providers passed here.
        this.messagePresenterProvider = MessagePresenter_Factory.create(
                MembersInjectors.noOp(),
                messageContractViewProvider,
                getUserRepositoryProvider,
                getMessageRepositoryProvider,
                getOrderRepositoryProvider);

        this.messageActivityMembersInjector = MessageActivity_MembersInjector.create(messagePresenterProvider);
    }

    @Override
    public void inject(MessageActivity activity) {
        // Fills MessageActivity's injected fields through the injector chain set up in
        // initialize().
        messageActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private MessageModule messageModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks the module first, so with both inputs missing the exception names MessageModule;
         * the message uses the class's canonical name.
         */
        public MessageComponent build() {
            if (messageModule == null) {
                throw new IllegalStateException(MessageModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMessageComponent(this);
        }

        /**
         * Rejects null at once through checkNotNull and returns the builder for chaining; a second
         * call replaces the earlier module.
         */
        public Builder setMessageModule(MessageModule messageModule) {
            this.messageModule = Preconditions.checkNotNull(messageModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
