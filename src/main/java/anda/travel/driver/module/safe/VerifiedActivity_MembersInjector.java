/*
 * Dagger members injector for VerifiedActivity: it holds a provider for CommonRepository, and
 * injectMembers sets the activity's commonRepository field from it. A null instance is rejected
 * with a NullPointerException, and create builds an injector around a given provider.
 */
package anda.travel.driver.module.safe;

import anda.travel.driver.data.common.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifiedActivity_MembersInjector
    implements MembersInjector<VerifiedActivity> {
  private final Provider<CommonRepository> repositoryProvider;

  public VerifiedActivity_MembersInjector(
      Provider<CommonRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<VerifiedActivity> create(
      Provider<CommonRepository> repositoryProvider) {
    return new VerifiedActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(VerifiedActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call, so whether instances are shared depends on the
    // provider's scope.
    instance.commonRepository = repositoryProvider.get();
  }

  public static void injectRepository(
      VerifiedActivity instance, Provider<CommonRepository> repositoryProvider) {
    instance.commonRepository = repositoryProvider.get();
  }
}
