/*
 * Dagger factory that builds ANavigatePresenter from providers for the View, UserRepository and
 * AnalyzeRepository. It then runs the members injector on the new instance. Each get call builds a
 * new presenter.
 */
package anda.travel.driver.module.amap;

import anda.travel.driver.data.analyze.AnalyzeRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ANavigatePresenter_Factory implements Factory<ANavigatePresenter> {

    private final MembersInjector<ANavigatePresenter> membersInjector;

    private final Provider<ANavigateContract.View> viewProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<AnalyzeRepository> analyzeRepositoryProvider;

    public ANavigatePresenter_Factory(MembersInjector<ANavigatePresenter> membersInjector,
                                            Provider<ANavigateContract.View> viewProvider, Provider<UserRepository> userRepositoryProvider, Provider<AnalyzeRepository> analyzeRepositoryProvider) {
        // These asserts only take effect with assertions enabled. Otherwise null arguments are
        // stored and fail on the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert analyzeRepositoryProvider != null;
        this.analyzeRepositoryProvider = analyzeRepositoryProvider;
    }

    @Override
    public ANavigatePresenter get() {
        // There is no caching, so every call constructs a separate presenter and asks each
        // provider again.
        return newInstance();
    }

    public ANavigatePresenter newInstance() {
        // The constructor receives the three provided dependencies. MembersInjectors.injectMembers
        // then runs field injection on the new object and returns it.
        return MembersInjectors.injectMembers(
                membersInjector, new ANavigatePresenter(viewProvider.get(), userRepositoryProvider.get(), analyzeRepositoryProvider.get()));
    }

    /**
     * Static entry point that wraps the constructor for generated component code.
     */
    public static Factory<ANavigatePresenter> create(
            MembersInjector<ANavigatePresenter> membersInjector,
            Provider<ANavigateContract.View> viewProvider,
            Provider<UserRepository> userRepositoryProvider, Provider<AnalyzeRepository> analyzeRepositoryProvider) {
        return new ANavigatePresenter_Factory(membersInjector, viewProvider, userRepositoryProvider, analyzeRepositoryProvider);
    }
}
