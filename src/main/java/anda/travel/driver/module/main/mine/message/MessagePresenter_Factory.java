/*
 * Creates MessagePresenter instances from four providers, one for each constructor argument, then
 * runs a members injector on the new object. Each get call builds a fresh presenter, drawing the
 * view and the user, message and order repositories from their providers at that moment. The
 * static create method and the public constructor take the same five arguments in the same order.
 */
package anda.travel.driver.module.main.mine.message;

import anda.travel.driver.data.message.MessageRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * @apiNote 消息的依赖注入类
 */
public final class MessagePresenter_Factory implements Factory {
    private final MembersInjector<MessagePresenter>                         membersInjector;
    private final Provider<MessageContract.View> viewProvider;
    private final Provider<UserRepository>                                   userRepositoryProvider;
    private final Provider<MessageRepository>                                messageRepositoryProvider;
    private final Provider<OrderRepository>                                  orderRepositoryProvider;

    @Override
    public Object get() {
        // Delegates to newInstance, so each request yields a newly constructed presenter.
        return newInstance();
    }

    public MessagePresenter_Factory(MembersInjector<MessagePresenter> membersInjector,
                                    Provider<MessageContract.View> viewProvider,
                                    Provider<UserRepository> userRepositoryProvider,
                                    Provider<MessageRepository> messageRepositoryProvider,
                                    Provider<OrderRepository> orderRepositoryProvider) {
        // These asserts check for null only when the JVM runs with assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert messageRepositoryProvider != null;
        this.messageRepositoryProvider = messageRepositoryProvider;
        assert orderRepositoryProvider != null;
        this.orderRepositoryProvider = orderRepositoryProvider;
    }

    public MessagePresenter newInstance() {
        // The presenter is constructed with its four dependencies first and then handed to
        // membersInjector, so any injected fields are set after the constructor has run.
        // injectMembers returns the same instance.
        return MembersInjectors.injectMembers(membersInjector, new MessagePresenter(viewProvider.get(),
                userRepositoryProvider.get(), messageRepositoryProvider.get(), orderRepositoryProvider.get()));
    }

    /**
     * Arguments must come in the constructor's order: members injector, then the view, user,
     * message and order providers.
     */
    public static Factory<MessagePresenter> create(
            MembersInjector<MessagePresenter> membersInjector,
            Provider<MessageContract.View> viewProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<MessageRepository> messageRepositoryProvider,
            Provider<OrderRepository> orderRepositoryProvider) {
        return new MessagePresenter_Factory(membersInjector, viewProvider, userRepositoryProvider,
                messageRepositoryProvider, orderRepositoryProvider);
    }
}
