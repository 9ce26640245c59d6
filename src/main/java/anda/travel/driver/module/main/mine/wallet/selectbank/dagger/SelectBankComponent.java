/*
 * Declares the injector for SelectBankActivity under the FragmentScrop scope, combining
 * SelectBankModule's binding with what AppComponent exports.
 */
package anda.travel.driver.module.main.mine.wallet.selectbank.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.wallet.selectbank.SelectBankActivity;

import dagger.Component;



@FragmentScrop
@Component(modules = SelectBankModule.class,
    dependencies = AppComponent.class)
public interface SelectBankComponent {

  void inject(SelectBankActivity activity);

}
