/*
 * Wraps AssessmentStatisticalModule.provideView as a Dagger Factory, so the component can ask for
 * the view through a Provider. Each get() calls the module again and rejects a null result.
 */
package anda.travel.driver.module.main.mine.statistical.dagger;

import anda.travel.driver.module.main.mine.statistical.AssessmentStatisticalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssessmentStatisticalModule_ProvideAssessmentStatisticalContractViewFactory implements Factory<AssessmentStatisticalContract.View> {
    private final AssessmentStatisticalModule module;

    public AssessmentStatisticalModule_ProvideAssessmentStatisticalContractViewFactory(AssessmentStatisticalModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public AssessmentStatisticalContract.View get() {
        // Throws a NullPointerException with this message if the module returns null, because the
        // provider method is not marked @Nullable.
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry used by the component's initialize; it has the same effect as calling the
     * constructor.
     */
    public static Factory<AssessmentStatisticalContract.View> create(AssessmentStatisticalModule module) {
        return new AssessmentStatisticalModule_ProvideAssessmentStatisticalContractViewFactory(module);
    }
}
