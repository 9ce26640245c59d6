/*
 * Builds the dependency graph for ProblemActivity. A builder collects a ProblemModule and an
 * AppComponent, the private constructor wires three providers, and inject hands the activity its
 * presenter. The view provider reads the view held by the module. The presenter factory is built
 * on that view provider. The activity injector is built on the presenter provider. Each provider
 * depends on the one created before it, so initialize must assign them in this order.
 */
package anda.travel.driver.module.main.mine.help.problem.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.help.problem.ProblemActivity;
import anda.travel.driver.module.main.mine.help.problem.ProblemActivity_MembersInjector;
import anda.travel.driver.module.main.mine.help.problem.ProblemContract;
import anda.travel.driver.module.main.mine.help.problem.ProblemPresenter;
import anda.travel.driver.module.main.mine.help.problem.ProblemPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @apiNote 常见问题对应的dagger2
 */
public final class DaggerProblemComponent implements ProblemComponent{

    private MembersInjector<ProblemActivity> activityMembersInjector;

    private Provider<ProblemContract.View> viewProvider;

    private Provider<ProblemPresenter> 	  presenterProvider;


    /**
     * Reached only through Builder.build, after both required parts have been checked.
     */
    private DaggerProblemComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.viewProvider = ProblemModule_ProvideProblemContractViewFactory.create(builder.problemModule);

        // MembersInjectors.noOp() means no field injection runs on the presenter after it is
        // constructed.
        this.presenterProvider = ProblemPresenter_Factory.create(MembersInjectors.noOp(), viewProvider);

        this.activityMembersInjector = ProblemActivity_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(ProblemActivity problemActivity) {
        // Delegates to the injector set up in initialize, so the activity's fields come from
        // presenterProvider at the moment of this call.
        activityMembersInjector.injectMembers(problemActivity);
    }

    public static final class Builder {
        private ProblemModule    problemModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both setters must be called before build. A missing module or app component fails here
         * with an IllegalStateException that names the missing type, rather than failing later
         * during injection.
         */
        public ProblemComponent build() {
            if (problemModule == null) {
                throw new IllegalStateException(ProblemModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerProblemComponent(this);
        }

        public Builder problemModule(ProblemModule problemModule) {
            // checkNotNull rejects null when the value is set. The null checks in build therefore
            // fire only when a setter was never called.
            this.problemModule = Preconditions.checkNotNull(problemModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
