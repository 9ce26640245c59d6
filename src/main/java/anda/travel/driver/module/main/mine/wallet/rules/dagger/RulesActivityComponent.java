/*
 * Declares the component that injects a RulesActivity, with bindings from RulesActivityModule and
 * from the parent AppComponent, marked with the FragmentScrop scope annotation.
 */
package anda.travel.driver.module.main.mine.wallet.rules.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.wallet.rules.RulesActivity;

import dagger.Component;

@FragmentScrop
@Component(modules = RulesActivityModule.class, dependencies = {AppComponent.class})
public interface RulesActivityComponent {

    void injectRulesActivity(RulesActivity rulesActivity);

}
