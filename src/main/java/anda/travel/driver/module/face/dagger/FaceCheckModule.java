/*
 * Holds the FaceCheckContract.View given at construction and returns that same instance each time
 * the graph asks for the view.
 */
package anda.travel.driver.module.face.dagger;

import anda.travel.driver.module.face.FaceCheckContract;

import dagger.Module;
import dagger.Provides;

@Module
public class FaceCheckModule {

    private FaceCheckContract.View view;

    public FaceCheckModule(FaceCheckContract.View view) {
        this.view = view;
    }

    @Provides
    FaceCheckContract.View provideView() {
        return view;
    }

}
