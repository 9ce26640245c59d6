/*
 * Declares the injection entry point for ProblemActivity, with bindings from ProblemModule and a
 * dependency on AppComponent, under the FragmentScrop scope.
 */
package anda.travel.driver.module.main.mine.help.problem.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.help.problem.ProblemActivity;

import dagger.Component;

/**
 * @apiNote 常见问题 dagger2
 */
@FragmentScrop
@Component(modules = ProblemModule.class, dependencies = AppComponent.class)
public interface ProblemComponent {

    void inject(ProblemActivity problemActivity);

}
