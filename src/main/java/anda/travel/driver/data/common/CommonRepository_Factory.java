/*
 * Creates CommonRepository objects for Dagger. Each get() call takes a CommonApi and an SP from
 * the providers and builds a new repository.
 */
package anda.travel.driver.data.common;

import anda.travel.driver.api.CommonApi;
import anda.travel.utils.SP;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonRepository_Factory implements Factory<CommonRepository> {
  private final Provider<CommonApi> commonApiProvider;
  private final Provider<SP> spProvider;

  public CommonRepository_Factory(Provider<CommonApi> commonApiProvider, Provider<SP> spProvider) {
    this.commonApiProvider = commonApiProvider;
    this.spProvider = spProvider;
  }

  @Override
  public CommonRepository get() {
    return new CommonRepository(commonApiProvider.get(), spProvider.get());
  }

  /**
   * Wraps the providers in a factory; they are first called when get() runs.
   */
  public static Factory<CommonRepository> create(Provider<CommonApi> commonApiProvider, Provider<SP> spProvider) {
    return new CommonRepository_Factory(commonApiProvider, spProvider);
  }
}
