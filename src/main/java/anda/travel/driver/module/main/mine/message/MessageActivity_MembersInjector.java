/*
 * Sets MessageActivity's presenter field from a presenter provider, either through an injector
 * instance or through a static helper.
 */
package anda.travel.driver.module.main.mine.message;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @apiNote 消息界面的依赖注入类
 */
public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
    private final Provider<MessagePresenter> presenterProvider;

    public MessageActivity_MembersInjector(Provider<MessagePresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MessageActivity> create(
            Provider<MessagePresenter> presenterProvider) {
        return new MessageActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MessageActivity instance) {
        // A null activity fails at once with a NullPointerException that carries a clear message,
        // rather than at the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call fetches from presenterProvider, so the activity receives whatever instance the
        // provider returns at that moment.
        instance.presenter = presenterProvider.get();
    }

    /**
     * Static variant for callers that hold only a provider. Unlike injectMembers it has no null
     * check, so a null instance throws on the field write.
     */
    public static void injectPresenter(MessageActivity instance,
                                       Provider<MessagePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
