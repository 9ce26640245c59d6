/*
 * Builds the object graph for the face check screen. The Builder collects a FaceCheckModule and an
 * AppComponent. Initialize then wires one provider per dependency, so that injecting a
 * FaceCheckActivity yields a FaceCheckPresenter built from the module's view and three
 * repositories read from the AppComponent. The providers are set up once and reused by every
 * inject call.
 */
package anda.travel.driver.module.face.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.face.FaceCheckActivity;
import anda.travel.driver.module.face.FaceCheckActivity_MembersInjector;
import anda.travel.driver.module.face.FaceCheckContract;
import anda.travel.driver.module.face.FaceCheckPresenter;
import anda.travel.driver.module.face.FaceCheckPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 人脸识别的Component
 */
public final class DaggerFaceCheckComponent implements FaceCheckComponent {
  private Provider<FaceCheckContract.View> view;
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<DutyRepository> dutyRepositoryProvider;
  private Provider<OrderRepository> orderRepositoryProvider;
  private Provider<FaceCheckPresenter> presenterProvider;
  private MembersInjector<FaceCheckActivity> faceCheckActivityMembersInjector;
  /**
   * Private, so the only path in is Builder.build, which has already rejected a missing module or
   * AppComponent.
   */
  private DaggerFaceCheckComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }
  public static Builder builder() {
    return new Builder();
  }
  /**
   * Order matters here. The view and repository fields are passed by value into
   * FaceCheckPresenter_Factory.create, so each must be assigned before presenterProvider is built,
   * or the factory would capture null.
   */
  private void initialize(final Builder builder) {
    this.view = FaceCheckModule_ProvideViewFactory.create(builder.module);
    // The field initializer copies builder.appComponent when this provider is created, so the
    // provider does not depend on the builder afterwards.
    this.userRepositoryProvider = new Factory<UserRepository>() {
          private final AppComponent appComponent = builder.appComponent;
          @Override
          public UserRepository get() {
            // Every get calls the AppComponent again. A null repository fails here with
            // NullPointerException and this message instead of reaching the presenter.
            return Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.dutyRepositoryProvider = new Factory<DutyRepository>() {
      private final AppComponent appComponent = builder.appComponent;
      @Override
      public DutyRepository get() {
        return Preconditions.checkNotNull(appComponent.getDutyRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.orderRepositoryProvider = new Factory<OrderRepository>() {
      private final AppComponent appComponent = builder.appComponent;
      @Override
      public OrderRepository get() {
        return Preconditions.checkNotNull(appComponent.getOrderRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // With the no-op members injector, the presenter gets no field injection after construction.
    // Everything it needs arrives through the four providers listed here.
    this.presenterProvider =
        FaceCheckPresenter_Factory.create(
            MembersInjectors.<FaceCheckPresenter>noOp(),
            view,
            userRepositoryProvider,
            dutyRepositoryProvider,
            orderRepositoryProvider);
    this.faceCheckActivityMembersInjector = FaceCheckActivity_MembersInjector.create(presenterProvider);
  }
  @Override
  public void inject(FaceCheckActivity activity) {
    // Each call sets the activity's injected members from presenterProvider.
    faceCheckActivityMembersInjector.injectMembers(activity);
  }
  public static final class Builder {
    private FaceCheckModule module;
    private AppComponent appComponent;
    private Builder() {}
    /**
     * The module is checked first. Whichever input is missing raises IllegalStateException naming
     * its canonical class name.
     */
    public FaceCheckComponent build() {
      if (module == null) {
        throw new IllegalStateException(FaceCheckModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFaceCheckComponent(this);
    }
    public Builder setModule(FaceCheckModule module) {
      // A null module is rejected at once with NullPointerException rather than being reported
      // later by build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
