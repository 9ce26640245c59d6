/*
 * Supplies the view given at construction to the graph; every request returns that same instance,
 * and a null view makes its provider throw.
 */
package anda.travel.driver.module.main.mine.help.feedback.dagger;

import anda.travel.driver.module.main.mine.help.feedback.FeedbackContract;

import dagger.Module;
import dagger.Provides;

@Module
public class FeedbackModule {

  private FeedbackContract.View view;

  public FeedbackModule(FeedbackContract.View view){
    this.view = view;
  }

  @Provides FeedbackContract.View provideView() {
    return view;
  }

}
