/*
 * Declares the injector for EvaluationActivity, built from EvaluationModule plus what AppComponent
 * exposes; DaggerEvaluationComponent implements it.
 */
package anda.travel.driver.module.main.mine.evaluation.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.evaluation.EvaluationActivity;

import dagger.Component;

@FragmentScrop
@Component(modules = {EvaluationModule.class}, dependencies = {AppComponent.class})
public interface EvaluationComponent  {
    void inject(EvaluationActivity activity);

}
