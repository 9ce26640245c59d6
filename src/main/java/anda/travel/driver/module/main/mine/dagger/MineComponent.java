/*
 * Declares the Dagger component that injects MineFragment under the FragmentScrop scope, using
 * MineModule plus the objects AppComponent exposes.
 */
package anda.travel.driver.module.main.mine.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.MineFragment;

import dagger.Component;

/**
 * 我的
 */
@FragmentScrop
@Component(modules = {MineModule.class}, dependencies = {AppComponent.class})
public interface MineComponent {

    void inject(MineFragment fragment);
}
