/*
 * Holds the view passed at construction and supplies it to Dagger as MineContract.View for the
 * presenter's constructor.
 */
package anda.travel.driver.module.main.mine.dagger;

import anda.travel.driver.module.main.mine.MineContract;

import dagger.Provides;

/**
 * 我的Module
 */
@dagger.Module
public class MineModule {

    private MineContract.View view;

    public MineModule(MineContract.View view) {
        this.view = view;
    }

    @Provides
    MineContract.View provideView() {
        return view;
    }

}
