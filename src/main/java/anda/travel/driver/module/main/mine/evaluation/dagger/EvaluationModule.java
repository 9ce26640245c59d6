/*
 * Supplies the evaluation view passed to its constructor, so the presenter is built with that same
 * view instance every time it is requested.
 */
package anda.travel.driver.module.main.mine.evaluation.dagger;

import anda.travel.driver.module.main.mine.evaluation.EvaluationContract;

import dagger.Module;
import dagger.Provides;

@Module
public class EvaluationModule {

    private  EvaluationContract.View view;
    public  EvaluationModule(EvaluationContract.View view) {
        this.view = view;
    }

    @Provides
    EvaluationContract.View provideView(){
        return view;
    }
}
