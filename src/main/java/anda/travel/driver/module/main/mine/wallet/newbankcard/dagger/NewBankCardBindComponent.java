/*
 * Declares the injection component for NewBankCardBindActivity under FragmentScrop. It takes the
 * view from NewBankCardBindModule and other needs, such as UserRepository, from AppComponent.
 */
package anda.travel.driver.module.main.mine.wallet.newbankcard.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.wallet.newbankcard.NewBankCardBindActivity;

import dagger.Component;

@FragmentScrop
@Component(modules = {NewBankCardBindModule.class}, dependencies = {AppComponent.class})
public interface NewBankCardBindComponent {

    void inject(NewBankCardBindActivity newBankCardBindActivity);
}
