/*
 * Builds AssessmentStatisticalPresenter instances for the injector. Each get() pulls a user
 * repository and a view from their providers and passes them to the constructor in that order. It
 * then runs the given members injector on the new object before returning it. Nothing is cached,
 * so every get() yields a new presenter.
 */
package anda.travel.driver.module.main.mine.statistical;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AssessmentStatisticalPresenter_Factory
        implements Factory<AssessmentStatisticalPresenter> {
    private final MembersInjector<AssessmentStatisticalPresenter> membersInjector;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<AssessmentStatisticalContract.View> viewProvider;

    public AssessmentStatisticalPresenter_Factory(
            MembersInjector<AssessmentStatisticalPresenter> membersInjector,
            Provider<UserRepository> userRepositoryProvider,
            Provider<AssessmentStatisticalContract.View> viewProvider) {
        // These asserts check for null providers only when Java assertions are enabled; otherwise
        // a null shows up as a NullPointerException at the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public AssessmentStatisticalPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new AssessmentStatisticalPresenter(userRepositoryProvider.get(), viewProvider.get()));
    }

    /**
     * The static entry point forwards its three arguments unchanged to the constructor.
     */
    public static Factory<AssessmentStatisticalPresenter> create(
            MembersInjector<AssessmentStatisticalPresenter> membersInjector,
            Provider<UserRepository> userRepositoryProvider,
            Provider<AssessmentStatisticalContract.View> viewProvider) {
        return new AssessmentStatisticalPresenter_Factory(
                membersInjector, userRepositoryProvider, viewProvider);
    }
}
