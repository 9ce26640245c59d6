/*
 * Fills DebugMessageFragment's messageRepository field from a Provider when the fragment asks the
 * app component to inject it. The provider is stored once at construction, and get() is called on
 * every injection.
 */
package anda.travel.driver.module.main.debug;

import anda.travel.driver.data.message.MessageRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugMessageFragment_MembersInjector implements MembersInjector<DebugMessageFragment> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  public DebugMessageFragment_MembersInjector(Provider<MessageRepository> messageRepositoryProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider is accepted and
    // fails later at get().
    assert messageRepositoryProvider != null;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  public static MembersInjector<DebugMessageFragment> create(Provider<MessageRepository> messageRepositoryProvider) {
    return new DebugMessageFragment_MembersInjector(messageRepositoryProvider);
  }

  @Override
  public void injectMembers(DebugMessageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.messageRepository = messageRepositoryProvider.get();
  }

  /**
   * Unlike injectMembers, this static helper does no null check on instance, so a null fragment
   * gives a plain NullPointerException at the assignment.
   */
  public static void injectMessageRepository(DebugMessageFragment instance, Provider<MessageRepository> messageRepositoryProvider) {
    instance.messageRepository = messageRepositoryProvider.get();
  }
}
