/*
 * Declares the Dagger component, scoped by FragmentScrop, that builds the assessment statistics
 * screen's dependencies from AssessmentStatisticalModule and the application-wide AppComponent.
 */
package anda.travel.driver.module.main.mine.statistical.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.statistical.AssessmentStatisticalActivity;

import dagger.Component;

@FragmentScrop
@Component(modules = AssessmentStatisticalModule.class, dependencies = AppComponent.class)
public interface AssessmentStatisticalComponent {
    /**
     * Fills the injectable fields of the given activity from this component's graph.
     */
    void inject(AssessmentStatisticalActivity statisticalActivity);
}
