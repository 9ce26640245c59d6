/*
 * Fills the dependency fields of a SocketService through Dagger's MembersInjector contract. The
 * injector keeps one Provider per dependency, passed in once at construction: the user, duty,
 * message, dispatch, offline and analyze repositories plus the SP store. Each injectMembers call
 * asks every provider for a value and writes it straight into the matching field of the given
 * service. A fresh get() runs on each injection, so whether two services share one repository
 * instance depends on how the providers are scoped, not on this class.
 */
package anda.travel.driver.socket;

import anda.travel.driver.data.analyze.AnalyzeRepository;
import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.message.MessageRepository;
import anda.travel.driver.data.offline.OfflineRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.SP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocketService_MembersInjector implements MembersInjector<SocketService> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DutyRepository> dutyRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<DispatchRepository> dispatchRepositoryProvider;

  private final Provider<OfflineRepository> offlineRepositoryProvider;

  private final Provider<AnalyzeRepository> analyzeRepositoryProvider;

  private final Provider<SP> spProvider;

  /**
   * The null checks are Java assert statements, so they take effect only when the JVM runs with
   * assertions enabled; otherwise each provider is stored as given.
   */
  public SocketService_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<DutyRepository> dutyRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<DispatchRepository> dispatchRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<AnalyzeRepository> analyzeRepositoryProvider,
      Provider<SP> spProvider) {
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert dutyRepositoryProvider != null;
    this.dutyRepositoryProvider = dutyRepositoryProvider;
    assert messageRepositoryProvider != null;
    this.messageRepositoryProvider = messageRepositoryProvider;
    assert dispatchRepositoryProvider != null;
    this.dispatchRepositoryProvider = dispatchRepositoryProvider;
    assert offlineRepositoryProvider != null;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    assert analyzeRepositoryProvider != null;
    this.analyzeRepositoryProvider = analyzeRepositoryProvider;
    assert spProvider != null;
    this.spProvider = spProvider;
  }

  /**
   * Static factory that forwards the seven providers unchanged, in the same order, to the
   * constructor.
   */
  public static MembersInjector<SocketService> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<DutyRepository> dutyRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<DispatchRepository> dispatchRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<AnalyzeRepository> analyzeRepositoryProvider,
      Provider<SP> spProvider) {
    return new SocketService_MembersInjector(
        userRepositoryProvider,
        dutyRepositoryProvider,
        messageRepositoryProvider,
        dispatchRepositoryProvider,
        offlineRepositoryProvider,
        analyzeRepositoryProvider,
        spProvider);
  }

  @Override
  public void injectMembers(SocketService instance) {
    // A null target is rejected before any provider is queried, so no dependency is created for an
    // instance that cannot receive it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so SocketService must keep them visible to this package. Each
    // provider is called exactly once per injection, in the listed order.
    instance.userRepository = userRepositoryProvider.get();
    instance.dutyRepository = dutyRepositoryProvider.get();
    instance.messageRepository = messageRepositoryProvider.get();
    instance.dispatchRepository = dispatchRepositoryProvider.get();
    instance.offlineRepository = offlineRepositoryProvider.get();
    instance.analyzeRepository = analyzeRepositoryProvider.get();
    instance.sp = spProvider.get();
  }
}
