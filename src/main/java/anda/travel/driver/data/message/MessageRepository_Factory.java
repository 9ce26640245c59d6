/*
 * Dagger factory that builds a MessageRepository from a UserRepository provider, with create as
 * the static entry point that wraps the given provider.
 */
package anda.travel.driver.data.message;

import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageRepository_Factory implements Factory<MessageRepository> {

    private final Provider<UserRepository> userRepositoryProvider;

    public MessageRepository_Factory(Provider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public MessageRepository get() {
        // Every call builds a new repository, and the provider is asked again for the
        // UserRepository.
        return new MessageRepository(userRepositoryProvider.get());
    }

    public static Factory<MessageRepository> create(Provider<UserRepository> userRepositoryProvider) {
        return new MessageRepository_Factory(userRepositoryProvider);
    }
}
