/*
 * Dagger module that gives the caller's view to any part of the graph that asks for the contract's
 * View.
 */
package anda.travel.driver.module.main.mine.statistical.dagger;

import anda.travel.driver.module.main.mine.statistical.AssessmentStatisticalContract;

import dagger.Module;
import dagger.Provides;

@Module
public class AssessmentStatisticalModule {

    /**
     * Set once in the constructor; provideView returns this same instance on each call.
     */
    private AssessmentStatisticalContract.View view;

    public AssessmentStatisticalModule(AssessmentStatisticalContract.View view) {
        this.view = view;
    }

    @Provides
    AssessmentStatisticalContract.View provideView(){
        return view;
    }
}
