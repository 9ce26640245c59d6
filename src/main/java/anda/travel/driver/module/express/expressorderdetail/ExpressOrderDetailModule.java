/*
 * Dagger module that hands the screen's View instance, passed to its constructor, to whatever
 * needs ExpressOrderDetailContract.View.
 */
package anda.travel.driver.module.express.expressorderdetail;

import dagger.Module;
import dagger.Provides;

@Module
public class ExpressOrderDetailModule {
    /**
     * The same instance is returned on every call; no copy is made.
     */
    private ExpressOrderDetailContract.View view;

    public ExpressOrderDetailModule(ExpressOrderDetailContract.View view) {
        this.view = view;
    }

    //把View的实现返回
    @Provides
    ExpressOrderDetailContract.View provideView() {
        return view;
    }
}
