/*
 * Wires the wait-route screen's dependencies. A Builder collects a WaitRouteModule and an
 * AppComponent, initialize builds a chain of providers from them, and inject hands a
 * WaitRouteActivity the presenter made from that chain. The view comes from the module, and both
 * repositories are read from the AppComponent on each request. The presenter factory combines
 * those three. The providers are created once per component, so repeated inject calls on one
 * component share the same wiring.
 */
package anda.travel.driver.module.intercity.route.wait.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.intercity.route.wait.WaitRouteActivity;
import anda.travel.driver.module.intercity.route.wait.WaitRouteActivity_MembersInjector;
import anda.travel.driver.module.intercity.route.wait.WaitRouteContract;
import anda.travel.driver.module.intercity.route.wait.WaitRoutePresenter;
import anda.travel.driver.module.intercity.route.wait.WaitRoutePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWaitRouteComponent implements WaitRouteComponent
{
	private Provider<WaitRouteContract.View> viewProvider;

	private Provider<OrderRepository> orderRepositoryProvider;

	private Provider<UserRepository> userRepositoryProvider;

	private Provider<WaitRoutePresenter> presenterProvider;

	private MembersInjector<WaitRouteActivity> activityMembersInjector;

	private DaggerWaitRouteComponent(Builder builder)
	{
		// Only build creates a component, and build has already rejected a missing module or
		// AppComponent.
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder()
	{
		return new Builder();
	}

	private void initialize(final Builder builder)
	{

		// Order matters here: each provider must exist before the presenter factory that takes it
		// is created, and the presenter provider must exist before the activity injector.
		this.viewProvider = WaitRouteModule_ProvideHomeContractViewFactory.create(builder.module);

		// Reads the repository from the AppComponent on every get call rather than once here; a
		// null result throws a NullPointerException with the given message.
		this.orderRepositoryProvider = new Factory<OrderRepository>()
		{
			private final AppComponent appComponent = builder.appComponent;

			@Override
			public OrderRepository get()
			{
				return Preconditions.checkNotNull(appComponent.getOrderRepository(),
						"Cannot return null from a non-@Nullable component method");
			}
		};

		this.userRepositoryProvider = new Factory<UserRepository>()
		{
			private final AppComponent appComponent = builder.appComponent;

			@Override
			public UserRepository get()
			{
				return Preconditions.checkNotNull(appComponent.getUserRepository(),
						"Cannot return null from a non-@Nullable component method");
			}
		};

		// With MembersInjectors.noOp, no field injection is applied to the presenter after it is
		// constructed.
		this.presenterProvider = WaitRoutePresenter_Factory.create(MembersInjectors.noOp(), viewProvider,
				orderRepositoryProvider, userRepositoryProvider);

		this.activityMembersInjector = WaitRouteActivity_MembersInjector.create(presenterProvider);
	}

	@Override
	public void inject(WaitRouteActivity waitRouteActivity)
	{
		activityMembersInjector.injectMembers(waitRouteActivity);
	}

	public static final class Builder
	{
		private WaitRouteModule module;

		private AppComponent appComponent;

		private Builder()
		{
		}

		/**
		 * Both setters must be called before build; otherwise build throws IllegalStateException
		 * naming the type that was not set.
		 */
		public WaitRouteComponent build()
		{
			if (module == null)
			{
				throw new IllegalStateException(WaitRouteModule.class.getCanonicalName() + " must be set");
			}
			if (appComponent == null)
			{
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerWaitRouteComponent(this);
		}

		/**
		 * Rejects null at once, so build's null checks only catch a setter that was never called.
		 */
		public Builder setModule(WaitRouteModule module)
		{
			this.module = Preconditions.checkNotNull(module);
			return this;
		}

		public Builder setAppComponent(AppComponent appComponent)
		{
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}
}
