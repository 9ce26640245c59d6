/*
 * Supplies the screen's view, handed in by the fragment when it builds the component, as the
 * ExpressRemarkContract.View binding that the presenter receives.
 */
package anda.travel.driver.module.express.expressremark;

import dagger.Module;
import dagger.Provides;

@Module
public class ExpressRemarkModule {
    private ExpressRemarkContract.View view;

    public ExpressRemarkModule(ExpressRemarkContract.View view) {
        this.view = view;
    }

    @Provides
    ExpressRemarkContract.View provideView() {
        return view;
    }
}
