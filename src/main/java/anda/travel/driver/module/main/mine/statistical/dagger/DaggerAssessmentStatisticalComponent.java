/*
 * Implements AssessmentStatisticalComponent by wiring providers by hand. The user repository comes
 * from AppComponent and the view comes from the module; both feed the presenter factory, whose
 * provider in turn feeds the activity's members injector. Builder collects the module and
 * AppComponent, and build() refuses to go on without either. The private constructor runs
 * initialize once, so every provider exists before inject can be called.
 */
package anda.travel.driver.module.main.mine.statistical.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.mine.statistical.AssessmentStatisticalActivity;
import anda.travel.driver.module.main.mine.statistical.AssessmentStatisticalActivity_MembersInjector;
import anda.travel.driver.module.main.mine.statistical.AssessmentStatisticalContract;
import anda.travel.driver.module.main.mine.statistical.AssessmentStatisticalPresenter;
import anda.travel.driver.module.main.mine.statistical.AssessmentStatisticalPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAssessmentStatisticalComponent implements AssessmentStatisticalComponent {

    private Provider<UserRepository> userRepositoryProvider;
    private Provider<AssessmentStatisticalContract.View> viewProvider;
    private Provider<AssessmentStatisticalPresenter> presenterProvider;
    private MembersInjector<AssessmentStatisticalActivity> membersInjector;

    private DaggerAssessmentStatisticalComponent(DaggerAssessmentStatisticalComponent.Builder builder) {
        assert builder != null;
        this.initialize(builder);
    }

    public static DaggerAssessmentStatisticalComponent.Builder builder() {
        return new DaggerAssessmentStatisticalComponent.Builder();
    }

    private void initialize(final DaggerAssessmentStatisticalComponent.Builder builder) {
        // Adapter over AppComponent.getUserRepository: each get() fetches the repository from the
        // parent component, and a null return fails at once instead of reaching the presenter.
        this.userRepositoryProvider = new Factory<UserRepository>() {
            // Read once when the factory is created, so later builder calls don't change which
            // parent component it uses.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public UserRepository get() {
                return Preconditions.checkNotNull(this.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.viewProvider = AssessmentStatisticalModule_ProvideAssessmentStatisticalContractViewFactory.create(builder.module);
        // The presenter factory needs the repository and view providers, so they must be assigned
        // first. MembersInjectors.noOp() means nothing is injected into the presenter after
        // construction.
        this.presenterProvider = AssessmentStatisticalPresenter_Factory.create(MembersInjectors.noOp(), this.userRepositoryProvider, this.viewProvider);
        // The activity's injector wraps the presenter provider, so it is built last.
        this.membersInjector = AssessmentStatisticalActivity_MembersInjector.create(this.presenterProvider);
    }

    @Override
    public void inject(AssessmentStatisticalActivity statisticalActivity) {
        // Hands all field injection to the members injector built in initialize.
        this.membersInjector.injectMembers(statisticalActivity);
    }

    /**
     * Both setters reject null at once. build() then checks that each setter was called, testing
     * the module before AppComponent, so a missing module is the error reported when both are
     * absent.
     */
    public static final class Builder {
        private AssessmentStatisticalModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public DaggerAssessmentStatisticalComponent.Builder module(AssessmentStatisticalModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerAssessmentStatisticalComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public AssessmentStatisticalComponent build() {
            if (this.module == null) {
                throw new IllegalStateException(AssessmentStatisticalModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAssessmentStatisticalComponent(this);
            }
        }
    }
}
