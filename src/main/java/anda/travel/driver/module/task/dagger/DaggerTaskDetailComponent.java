/*
 * Builds the injector that gives a TaskDetailActivity its presenter. The Builder needs a
 * TaskDetailModule and an AppComponent, and build throws IllegalStateException if either is
 * missing. The constructor wires the providers once, in dependency order: the module's view and
 * the AppComponent's user repository feed the presenter factory, and that factory feeds the
 * activity's members injector. After that, inject just runs this chain on the activity it is
 * given.
 */
package anda.travel.driver.module.task.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.task.TaskDetailActivity;
import anda.travel.driver.module.task.TaskDetailActivity_MembersInjector;
import anda.travel.driver.module.task.TaskDetailContract;
import anda.travel.driver.module.task.TaskDetailPresenter;
import anda.travel.driver.module.task.TaskDetailPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTaskDetailComponent implements TaskDetailComponent {
    private MembersInjector<TaskDetailActivity> taskDetailActivityInjector;
    private Provider<TaskDetailContract.View> viewProvider;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<TaskDetailPresenter> presenterProvider;

    private DaggerTaskDetailComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Each request for the view goes through the module's provideView, which is checked for
        // null.
        this.viewProvider =
                TaskDetailModule_ProvideViewFactory.create(builder.module);

        // The repository is looked up from the AppComponent on every get call and is not cached. A
        // null return throws NullPointerException with the message below.
        this.userRepositoryProvider =
                new Factory<UserRepository>() {
                    private final AppComponent appComponent = builder.component;

                    @Override
                    public UserRepository get() {
                        return Preconditions.checkNotNull(
                                appComponent.getUserRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Must come after the view and repository providers, because they are passed in directly.
        // The no-op members injector means nothing is injected into the presenter's own fields.
        this.presenterProvider =
                TaskDetailPresenter_Factory.create(
                        MembersInjectors.noOp(),
                        viewProvider,
                        userRepositoryProvider);

        // Created last because it depends on presenterProvider.
        this.taskDetailActivityInjector =
                TaskDetailActivity_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(TaskDetailActivity activity) {
        taskDetailActivityInjector.injectMembers(activity);
    }

    public static final class Builder {
        private TaskDetailModule module;
        private AppComponent component;

        private Builder() {}

        /**
         * Both dependencies are checked only here, so the setters can be called in any order. Each
         * build call returns a new component that shares the same module and AppComponent.
         */
        public TaskDetailComponent build() {
            if (module == null) {
                throw new IllegalStateException(
                        TaskDetailModule.class.getCanonicalName() + " must be set");
            }
            if (component == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTaskDetailComponent(this);
        }

        public Builder taskDetailModule(TaskDetailModule module) {
            // A null argument is rejected at once with NullPointerException, before build is
            // reached.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }
    }
}
