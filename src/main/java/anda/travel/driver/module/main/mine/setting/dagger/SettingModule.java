/*
 * Supplies the setting screen's view to the graph; every provideView call returns the view given
 * at construction.
 */
package anda.travel.driver.module.main.mine.setting.dagger;

import anda.travel.driver.module.main.mine.setting.SettingContract;

import dagger.Provides;

@dagger.Module
public class SettingModule {

    private SettingContract.View view;

    public SettingModule(SettingContract.View view) {
        this.view = view;
    }

    @Provides
    SettingContract.View provideView(){
        return view;
    }
}
