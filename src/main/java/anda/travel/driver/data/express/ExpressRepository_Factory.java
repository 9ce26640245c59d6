/*
 * Builds ExpressRepository instances for Dagger from four providers, one per constructor argument.
 * Each get call asks every provider again and constructs a new repository, so this factory keeps
 * no cached instance itself.
 */
package anda.travel.driver.data.express;

import anda.travel.driver.api.CommonApi;
import anda.travel.driver.api.ExpressApi;
import anda.travel.driver.api.OrderApi;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpressRepository_Factory implements Factory<ExpressRepository> {
    private final Provider<ExpressApi> expressApiProvider;
    private final Provider<CommonApi> commonApiProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<OrderApi> mOrderApiProvider;

    public ExpressRepository_Factory(Provider<ExpressApi> expressApiProvider, Provider<CommonApi> commonApiProvider, Provider<UserRepository> userRepositoryProvider, Provider<OrderApi> mOrderApiProvider) {

        this.expressApiProvider = expressApiProvider;
        this.commonApiProvider = commonApiProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.mOrderApiProvider = mOrderApiProvider;
    }

    @Override
    public ExpressRepository get() {
        // Providers are passed in constructor order: express API, common API, user repository,
        // then order API.
        return new ExpressRepository(expressApiProvider.get(), commonApiProvider.get(), userRepositoryProvider.get(), mOrderApiProvider.get());
    }

    /**
     * Static entry point that only wraps the providers. No provider is called until get runs.
     */
    public static Factory<ExpressRepository> create(Provider<ExpressApi> expressApiProvider, Provider<CommonApi> commonApiProvider, Provider<UserRepository> userRepositoryProvider, Provider<OrderApi> mOrderApiProvider) {
        return new ExpressRepository_Factory(expressApiProvider, commonApiProvider, userRepositoryProvider, mOrderApiProvider);
    }
}
