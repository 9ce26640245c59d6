/*
 * Declares the injection component for MessageActivity, built from MessageModule plus what
 * AppComponent exposes, under the FragmentScrop scope.
 */
package anda.travel.driver.module.main.mine.message.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.message.MessageActivity;

import dagger.Component;

@FragmentScrop
@Component(modules = MessageModule.class, dependencies = AppComponent.class)
public interface MessageComponent {
    void inject(MessageActivity messageActivity);

}
