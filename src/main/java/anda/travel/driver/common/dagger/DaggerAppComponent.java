/*
 * Builds the app-wide object graph from one AppModule. initialize wires providers in dependency
 * order: first the Context and SP providers the module supplies, then the API clients, the local
 * and remote data sources and the repositories, and last the member injectors for activities,
 * fragments, a receiver, a service and other classes. Every API, repository, Context and SP
 * provider is wrapped in DoubleCheck, so one component hands out one cached instance of each,
 * while the data-source providers are left unwrapped. Callers get the component only through
 * Builder, which needs setModule before build. After that, the getters return repositories and the
 * inject methods fill the members of the objects passed in.
 */
package anda.travel.driver.common.dagger;

import anda.travel.driver.api.CarpoolOrderApi;
import anda.travel.driver.api.CarpoolOrderApiNew;
import anda.travel.driver.api.CommonApi;
import anda.travel.driver.api.DriverApi;
import anda.travel.driver.api.ExpressApi;
import anda.travel.driver.api.OfflineApi;
import anda.travel.driver.api.OrderApi;
import anda.travel.driver.api.RootApi;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.Application_MembersInjector;
import anda.travel.driver.configurl.ParseUtils;
import anda.travel.driver.configurl.ParseUtils_MembersInjector;
import anda.travel.driver.data.analyze.AnalyzeRepository;
import anda.travel.driver.data.analyze.AnalyzeRepository_Factory;
import anda.travel.driver.data.carpoolOrder.CarpoolOrderRepository;
import anda.travel.driver.data.carpoolOrder.CarpoolOrderRepository_Factory;
import anda.travel.driver.data.common.CommonRepository;
import anda.travel.driver.data.common.CommonRepository_Factory;
import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.dispatch.DispatchRepository_Factory;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.duty.DutyRepository_Factory;
import anda.travel.driver.data.duty.local.DutyLocalSource;
import anda.travel.driver.data.duty.local.DutyLocalSource_Factory;
import anda.travel.driver.data.duty.remote.DutyRemoteSource;
import anda.travel.driver.data.duty.remote.DutyRemoteSource_Factory;
import anda.travel.driver.data.express.ExpressRepository;
import anda.travel.driver.data.express.ExpressRepository_Factory;
import anda.travel.driver.data.location.LocationRepository;
import anda.travel.driver.data.location.LocationRepository_Factory;
import anda.travel.driver.data.message.MessageRepository;
import anda.travel.driver.data.message.MessageRepository_Factory;
import anda.travel.driver.data.offline.OfflineRepository;
import anda.travel.driver.data.offline.OfflineRepository_Factory;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.order.OrderRepository_Factory;
import anda.travel.driver.data.order.local.OrderLocalSource_Factory;
import anda.travel.driver.data.order.remote.OrderRemoteSource;
import anda.travel.driver.data.order.remote.OrderRemoteSource_Factory;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.data.user.UserRepository_Factory;
import anda.travel.driver.data.user.local.UserLocalSource;
import anda.travel.driver.data.user.local.UserLocalSource_Factory;
import anda.travel.driver.data.user.remote.UserRemoteSource;
import anda.travel.driver.data.user.remote.UserRemoteSource_Factory;
import anda.travel.driver.module.account.firstlogin.FirstLoginActivity;
import anda.travel.driver.module.account.firstlogin.FirstLoginActivity_MembersInjector;
import anda.travel.driver.module.account.newpwd.InnerNewPwdActivity;
import anda.travel.driver.module.account.newpwd.InnerNewPwdActivity_MembersInjector;
import anda.travel.driver.module.account.newpwd.InnerOldPwdActivity;
import anda.travel.driver.module.account.newpwd.InnerOldPwdActivity_MembersInjector;
import anda.travel.driver.module.amap.AMapFragment;
import anda.travel.driver.module.amap.AMapFragment_MembersInjector;
import anda.travel.driver.module.amap.AMapPositionActivity;
import anda.travel.driver.module.amap.AMapPositionActivity_MembersInjector;
import anda.travel.driver.module.amap.navi.SingleRouteCalculateActivity;
import anda.travel.driver.module.amap.navi.SingleRouteCalculateActivity_MembersInjector;
import anda.travel.driver.module.guide.GuideActivity;
import anda.travel.driver.module.guide.GuideActivity_MembersInjector;
import anda.travel.driver.module.intercity.home.IntercityActivity;
import anda.travel.driver.module.intercity.home.IntercityActivity_MembersInjector;
import anda.travel.driver.module.launch.LaunchActivity;
import anda.travel.driver.module.launch.LaunchActivity_MembersInjector;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.module.main.MainActivity_MembersInjector;
import anda.travel.driver.module.main.debug.DebugMessageFragment;
import anda.travel.driver.module.main.debug.DebugMessageFragment_MembersInjector;
import anda.travel.driver.module.main.mine.setting.about.AboutActivity;
import anda.travel.driver.module.main.mine.setting.about.AboutActivity_MembersInjector;
import anda.travel.driver.module.main.mine.setting.volume.SystemVolumeRceiver;
import anda.travel.driver.module.main.mine.setting.volume.SystemVolumeRceiver_MembersInjector;
import anda.travel.driver.module.report.ReportActivity;
import anda.travel.driver.module.report.ReportActivity_MembersInjector;
import anda.travel.driver.module.safe.VerifiedActivity;
import anda.travel.driver.module.safe.VerifiedActivity_MembersInjector;
import anda.travel.driver.socket.SocketService;
import anda.travel.driver.socket.SocketService_MembersInjector;
import anda.travel.utils.SP;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * AppComponent Dagger 实现类
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Cached Context from the module. It is assigned first because SP and the user remote source are
   * built from it.
   */
  private Provider<Context> contextProvider;

  /**
   * Cached SP built from the module and the context. Every API provider, several repositories and
   * the Application, Launch, Guide, SocketService and ParseUtils injectors draw from this same
   * instance.
   */
  private Provider<SP> spProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  /**
   * Not wrapped in DoubleCheck, so this component keeps no cached instance of its own for the user
   * local source.
   */
  private Provider<UserLocalSource> userLocalSourceProvider;

  private Provider<DriverApi> driverApiProvider;

  private Provider<RootApi> rootApiProvider;

  private Provider<UserRemoteSource> userRemoteSourceProvider;

  /**
   * The most shared dependency. The duty and order remote sources, the message, dispatch, offline
   * and express repositories, and most injectors all receive this one wrapped provider, so they
   * all get the same UserRepository.
   */
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<DutyLocalSource> dutyLocalSourceProvider;

  private Provider<DutyRemoteSource> dutyRemoteSourceProvider;

  private Provider<DutyRepository> dutyRepositoryProvider;

  private Provider<OrderApi> orderApiProvider;

  private Provider<ExpressApi> expressApiProvider;

  /**
   * Unwrapped. It combines the order and express API clients with the user repository.
   */
  private Provider<OrderRemoteSource> orderRemoteSourceProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<CarpoolOrderApi> carpoolOrderApiProvider;

  private Provider<CarpoolOrderApiNew> carpoolOrderApiNewProvider;

  private Provider<CarpoolOrderRepository> carpoolOrderRepositoryProvider;

  private Provider<MessageRepository> messageRepositoryProvider;

  private Provider<AnalyzeRepository> analyzeRepositoryProvider;

  private Provider<DispatchRepository> dispatchRepositoryProvider;

  private Provider<OfflineApi> offlineApiProvider;

  private Provider<OfflineRepository> offlineRepositoryProvider;

  private Provider<CommonApi> commonApiProvider;

  private Provider<ExpressRepository> expressRepositoryProvider;

  /**
   * Each injector field below is assigned once in initialize and read only by the inject overload
   * for the same type.
   */
  private MembersInjector<Application> applicationInjector;

  private MembersInjector<LaunchActivity> launchActivityInjector;

  private MembersInjector<GuideActivity> guideActivityInjector;

  private MembersInjector<MainActivity> mainActivityInjector;

  private MembersInjector<SystemVolumeRceiver> systemVolumeReceiverInjector;

  private MembersInjector<SocketService> socketServiceInjector;

  private MembersInjector<ParseUtils> parseUtilsInjector;

  private MembersInjector<FirstLoginActivity> firstLoginActivityInjector;

  private MembersInjector<InnerOldPwdActivity> innerOldPwdActivityInjector;

  private MembersInjector<InnerNewPwdActivity> innerNewPwdActivityInjector;

  private MembersInjector<DebugMessageFragment> debugMessageFragmentInjector;

  private MembersInjector<AboutActivity> aboutActivityInjector;

  private MembersInjector<AMapPositionActivity> aMapPositionActivityInjector;

  private MembersInjector<AMapFragment> aMapFragmentInjector;

  private MembersInjector<SingleRouteCalculateActivity> singleRouteCalculateActivityInjector;

  private MembersInjector<ReportActivity> reportActivityInjector;

  /**
   * Declared among the injectors because it is assigned late in initialize. It depends only on the
   * common API client and SP.
   */
  private Provider<CommonRepository> commonRepositoryProvider;

  private MembersInjector<VerifiedActivity> verifiedActivityInjector;

  private MembersInjector<IntercityActivity> intercityActivityInjector;

  /**
   * Private, so Builder.build is the only caller, and it has already rejected a missing module.
   * The assert runs only when JVM assertions are enabled.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The only public way to create a component: builder().setModule(m).build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory receives the current value of the fields passed to it. If a
   * line moved above the assignment of a provider it uses, it would capture null, and the failure
   * would appear only when that provider is first asked for a value.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Must come first, because spProvider on the next line is built from it.
    this.contextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.module));

    this.spProvider =
        DoubleCheck.provider(AppModule_ProvideSPFactory.create(builder.module, contextProvider));

    this.locationRepositoryProvider =
        DoubleCheck.provider(LocationRepository_Factory.create(spProvider));

    // Left unwrapped, unlike the repository that consumes it.
    this.userLocalSourceProvider = UserLocalSource_Factory.create(spProvider);

    this.driverApiProvider =
        DoubleCheck.provider(AppModule_ProvideDriverApiFactory.create(builder.module, spProvider));

    this.rootApiProvider =
        DoubleCheck.provider(AppModule_ProvideRootApiFactory.create(builder.module, spProvider));

    // Needs the driver and root API clients and the context, so it follows all three.
    this.userRemoteSourceProvider = UserRemoteSource_Factory.create(driverApiProvider, rootApiProvider, contextProvider);

    // This cached UserRepository is built from the user local and remote sources, SP and the
    // driver API. Later providers rely on it being assigned here.
    this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(userLocalSourceProvider, userRemoteSourceProvider, spProvider, driverApiProvider));

    this.dutyLocalSourceProvider = DutyLocalSource_Factory.create(spProvider);

    // Reads userRepositoryProvider, so it must stay below the user repository assignment.
    this.dutyRemoteSourceProvider = DutyRemoteSource_Factory.create(driverApiProvider, userRepositoryProvider);

    this.dutyRepositoryProvider = DoubleCheck.provider(DutyRepository_Factory.create(dutyLocalSourceProvider, dutyRemoteSourceProvider));

    this.orderApiProvider =
        DoubleCheck.provider(AppModule_ProvideOrderApiFactory.create(builder.module, spProvider));

    this.expressApiProvider =
        DoubleCheck.provider(AppModule_ProvideExpressApiFactory.create(builder.module, spProvider));

    // Needs both the order and express API clients, which are assigned just above, plus the user
    // repository.
    this.orderRemoteSourceProvider = OrderRemoteSource_Factory.create(orderApiProvider, expressApiProvider, userRepositoryProvider);

    // The order local source factory is created inline with no field, so nothing else in the
    // component can share or reach that provider.
    this.orderRepositoryProvider = DoubleCheck.provider(OrderRepository_Factory.create(OrderLocalSource_Factory.create(), orderRemoteSourceProvider));

    this.carpoolOrderApiProvider =
        DoubleCheck.provider(AppModule_ProvideCarpoolOrderApiFactory.create(builder.module, spProvider));

    this.carpoolOrderApiNewProvider =
        DoubleCheck.provider(AppModule_ProvideCarpoolOrderApiNewFactory.create(builder.module, spProvider));

    // Built from both carpool API clients, the old one and the new one. Nothing else in this
    // component consumes it; it is reached only through getCarpoolOrderRepository.
    this.carpoolOrderRepositoryProvider = DoubleCheck.provider(CarpoolOrderRepository_Factory.create(carpoolOrderApiProvider, carpoolOrderApiNewProvider));

    this.messageRepositoryProvider = DoubleCheck.provider(MessageRepository_Factory.create(userRepositoryProvider));

    this.analyzeRepositoryProvider = DoubleCheck.provider(AnalyzeRepository_Factory.create(driverApiProvider, spProvider));

    // Depends on both the user and order repositories, so it must follow both.
    this.dispatchRepositoryProvider = DoubleCheck.provider(DispatchRepository_Factory.create(userRepositoryProvider, orderRepositoryProvider));

    this.offlineApiProvider =
        DoubleCheck.provider(AppModule_ProvideOfflineApiFactory.create(builder.module, spProvider));

    // Combines the user repository, the offline API client and SP.
    this.offlineRepositoryProvider = DoubleCheck.provider(OfflineRepository_Factory.create(userRepositoryProvider, offlineApiProvider, spProvider));

    this.commonApiProvider =
        DoubleCheck.provider(AppModule_ProvideCommonApiFactory.create(builder.module, spProvider));

    // Takes four providers: the express, common and order API clients and the user repository. All
    // of them are assigned above.
    this.expressRepositoryProvider = DoubleCheck.provider(ExpressRepository_Factory.create(expressApiProvider, commonApiProvider, userRepositoryProvider, orderApiProvider));

    // Injectors are built from providers, not instances. The repositories are fetched only when
    // inject runs, so the cached ones are created on the first injection or getter call that needs
    // them.
    this.applicationInjector = Application_MembersInjector.create(spProvider);

    this.launchActivityInjector = LaunchActivity_MembersInjector.create(spProvider, userRepositoryProvider);

    this.guideActivityInjector = GuideActivity_MembersInjector.create(spProvider, userRepositoryProvider);

    this.mainActivityInjector = MainActivity_MembersInjector.create(userRepositoryProvider);

    this.systemVolumeReceiverInjector = SystemVolumeRceiver_MembersInjector.create(userRepositoryProvider);

    // The widest injector, with seven providers: the user, duty, message, dispatch, offline and
    // analyze repositories plus SP. Each of the six repositories is the cached instance also
    // returned by the getters.
    this.socketServiceInjector = SocketService_MembersInjector.create(userRepositoryProvider, dutyRepositoryProvider, messageRepositoryProvider, dispatchRepositoryProvider, offlineRepositoryProvider, analyzeRepositoryProvider, spProvider);

    this.parseUtilsInjector = ParseUtils_MembersInjector.create(spProvider);

    this.firstLoginActivityInjector = FirstLoginActivity_MembersInjector.create(userRepositoryProvider);

    this.innerOldPwdActivityInjector = InnerOldPwdActivity_MembersInjector.create(userRepositoryProvider);

    this.innerNewPwdActivityInjector = InnerNewPwdActivity_MembersInjector.create(userRepositoryProvider);

    // The only injector fed by the message repository alone.
    this.debugMessageFragmentInjector = DebugMessageFragment_MembersInjector.create(messageRepositoryProvider);

    this.aboutActivityInjector = AboutActivity_MembersInjector.create(userRepositoryProvider);

    this.aMapPositionActivityInjector = AMapPositionActivity_MembersInjector.create(userRepositoryProvider);

    this.aMapFragmentInjector = AMapFragment_MembersInjector.create(userRepositoryProvider);

    // Receives the dispatch repository, which in turn pulls in the user and order repositories
    // when first used.
    this.singleRouteCalculateActivityInjector = SingleRouteCalculateActivity_MembersInjector.create(dispatchRepositoryProvider);

    this.reportActivityInjector = ReportActivity_MembersInjector.create(userRepositoryProvider);

    // Must be assigned after commonApiProvider and before verifiedActivityInjector, which is the
    // only consumer of this provider.
    this.commonRepositoryProvider = DoubleCheck.provider(CommonRepository_Factory.create(commonApiProvider, spProvider));

    this.verifiedActivityInjector = VerifiedActivity_MembersInjector.create(commonRepositoryProvider);

    // Last step. After this every field is non-null, as long as the module's own factories
    // succeeded.
    this.intercityActivityInjector = IntercityActivity_MembersInjector.create(userRepositoryProvider);
  }

  @Override
  public LocationRepository getLocationRepository() {
    // The first call builds the repository through its factory chain and caches it. Later calls
    // return the same object for the life of this component.
    return locationRepositoryProvider.get();
  }

  @Override
  public UserRepository getUserRepository() {
    // Returns the same instance that every injector using userRepositoryProvider receives.
    return userRepositoryProvider.get();
  }

  @Override
  public DutyRepository getDutyRepository() {
    return dutyRepositoryProvider.get();
  }

  @Override
  public OrderRepository getOrderRepository() {
    // Calling this creates the order remote source and its two API clients on first use if they
    // were not already created.
    return orderRepositoryProvider.get();
  }

  @Override
  public CarpoolOrderRepository getCarpoolOrderRepository() {
    return carpoolOrderRepositoryProvider.get();
  }

  @Override
  public MessageRepository getMessageRepository() {
    return messageRepositoryProvider.get();
  }

  @Override
  public AnalyzeRepository getAnalyzeRepository() {
    return analyzeRepositoryProvider.get();
  }

  @Override
  public DispatchRepository getDispatchRepository() {
    return dispatchRepositoryProvider.get();
  }

  @Override
  public OfflineRepository getOfflineRepository() {
    return offlineRepositoryProvider.get();
  }

  @Override
  public ExpressRepository getExpressRepository() {
    // All ten getters read DoubleCheck-wrapped providers, so repeated calls never create a second
    // repository.
    return expressRepositoryProvider.get();
  }

  @Override
  public void inject(Application app) {
    // Delegates to the injector, which sets the Application's injected members from SP. It must
    // run before those members are read.
    applicationInjector.injectMembers(app);
  }

  @Override
  public void inject(LaunchActivity activity) {
    launchActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(GuideActivity activity) {
    guideActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    mainActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(SystemVolumeRceiver receiver) {
    // The receiver gets only the user repository. Calling this again on the same object sets its
    // members again from the same cached instance.
    systemVolumeReceiverInjector.injectMembers(receiver);
  }

  @Override
  public void inject(SocketService service) {
    // Injects the service's seven dependencies in one call.
    socketServiceInjector.injectMembers(service);
  }

  @Override
  public void inject(ParseUtils parseUtils) {
    parseUtilsInjector.injectMembers(parseUtils);
  }

  @Override
  public void inject(FirstLoginActivity activity) {
    firstLoginActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(InnerOldPwdActivity activity) {
    innerOldPwdActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(InnerNewPwdActivity activity) {
    innerNewPwdActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(DebugMessageFragment fragment) {
    // The fragment's only dependency is the message repository, the same instance the socket
    // service receives.
    debugMessageFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AboutActivity aboutActivity) {
    aboutActivityInjector.injectMembers(aboutActivity);
  }

  @Override
  public void inject(AMapPositionActivity activity) {
    aMapPositionActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(AMapFragment fragment) {
    aMapFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SingleRouteCalculateActivity activity) {
    singleRouteCalculateActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ReportActivity activity) {
    reportActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(VerifiedActivity activity) {
    // Uses the late-assigned commonRepositoryProvider. This is the only place the common
    // repository reaches a caller.
    verifiedActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(IntercityActivity activity) {
    intercityActivityInjector.injectMembers(activity);
  }

  /**
   * Collects the single required AppModule. There is no other way to supply the module to the
   * component.
   */
  public static final class Builder {
    private AppModule module;

    private Builder() {
    }

    /**
     * Rejects a missing module before any wiring happens. For example, builder().build() with no
     * setModule call throws IllegalStateException with the message
     * "anda.travel.driver.common.dagger.AppModule must be set". Each successful call builds a new
     * component with its own cached instances.
     */
    public AppComponent build() {
      if (module == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Passing null fails at once in checkNotNull rather than later in build. A second call
     * replaces the earlier module, and the builder is returned so calls can be chained.
     */
    public Builder setModule(AppModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
