/*
 * Holds the view passed in at construction and supplies it to the dependency graph as
 * ProblemContract.View.
 */
package anda.travel.driver.module.main.mine.help.problem.dagger;

import anda.travel.driver.module.main.mine.help.problem.ProblemContract;

import dagger.Module;
import dagger.Provides;

/**
 * @apiNote 常见问题moudle
 */
@Module
public class ProblemModule {
    private ProblemContract.View view;

    public ProblemModule(ProblemContract.View view) {
        this.view = view;
    }


    /**
     * Returns the stored view unchanged; a null is caught by the factory that calls this method.
     */
    @Provides
    ProblemContract.View provideView() {
        return view;
    }
}
