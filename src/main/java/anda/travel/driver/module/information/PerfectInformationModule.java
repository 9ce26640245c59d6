/*
 * Holds the PerfectInformationContract.View passed in and returns that same instance each time the
 * graph asks for the view.
 */
package anda.travel.driver.module.information;

import dagger.Module;
import dagger.Provides;

@Module
public class PerfectInformationModule {

    private PerfectInformationContract.View view;

    public PerfectInformationModule(PerfectInformationContract.View view) {
        this.view = view;
    }

    @Provides
    PerfectInformationContract.View provideView() {
        return view;
    }

}
