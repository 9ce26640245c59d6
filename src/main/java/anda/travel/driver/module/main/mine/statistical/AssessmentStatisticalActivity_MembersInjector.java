/*
 * Writes a presenter into AssessmentStatisticalActivity's package-visible presenter field. The
 * instance method rejects a null activity with a NullPointerException, then takes one presenter
 * from the provider. The static helper makes the same assignment without the null check. Each call
 * asks the provider again, so whether activities share a presenter depends on that provider.
 */
package anda.travel.driver.module.main.mine.statistical;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssessmentStatisticalActivity_MembersInjector
        implements MembersInjector<AssessmentStatisticalActivity> {
    private final Provider<AssessmentStatisticalPresenter> presenterProvider;

    public AssessmentStatisticalActivity_MembersInjector(
            Provider<AssessmentStatisticalPresenter> presenterProvider) {
        // This assert runs only when assertions are enabled; otherwise a null provider surfaces
        // later, at injection.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AssessmentStatisticalActivity> create(
            Provider<AssessmentStatisticalPresenter> presenterProvider) {
        return new AssessmentStatisticalActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AssessmentStatisticalActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            AssessmentStatisticalActivity instance,
            Provider<AssessmentStatisticalPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
