/*
 * Declares the face check injector, which needs the AppComponent for repositories and
 * FaceCheckModule for the view, and fills a FaceCheckActivity through inject.
 */
package anda.travel.driver.module.face.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.face.FaceCheckActivity;

import dagger.Component;

@FragmentScrop
@Component(
    modules = {FaceCheckModule.class}, dependencies = {AppComponent.class}
)
public interface FaceCheckComponent {

    void inject(FaceCheckActivity activity);

}
