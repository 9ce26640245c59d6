package anda.travel.driver.module.main.duty;

import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DutyPresenter_Factory implements Factory<DutyPresenter> {
	private final MembersInjector<DutyPresenter> membersInjector;

	private final Provider<DutyContract.View> viewProvider;

	private final Provider<DutyRepository> dutyRepositoryProvider;

	private final Provider<OrderRepository> orderRepositoryProvider;

	private final Provider<UserRepository> userRepositoryProvider;

	private final Provider<DispatchRepository> dispatchRepositoryProvider;

	public DutyPresenter_Factory(
			MembersInjector<DutyPresenter> membersInjector,
			Provider<DutyContract.View> viewProvider,
			Provider<DutyRepository> dutyRepositoryProvider,
			Provider<OrderRepository> orderRepositoryProvider,
			Provider<UserRepository> userRepositoryProvider,
			Provider<DispatchRepository> dispatchRepositoryProvider) {
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert viewProvider != null;
		this.viewProvider = viewProvider;
		assert dutyRepositoryProvider != null;
		this.dutyRepositoryProvider = dutyRepositoryProvider;
		assert orderRepositoryProvider != null;
		this.orderRepositoryProvider = orderRepositoryProvider;
		assert userRepositoryProvider != null;
		this.userRepositoryProvider = userRepositoryProvider;
		assert dispatchRepositoryProvider != null;
		this.dispatchRepositoryProvider = dispatchRepositoryProvider;
	}

	@Override
	public DutyPresenter get() {
		return MembersInjectors.injectMembers(
				membersInjector,
				new DutyPresenter(
						viewProvider.get(),
						dutyRepositoryProvider.get(),
						orderRepositoryProvider.get(),
						userRepositoryProvider.get(),
						dispatchRepositoryProvider.get()));
	}

	public static Factory<DutyPresenter> create(
			MembersInjector<DutyPresenter> membersInjector,
			Provider<DutyContract.View> viewProvider,
			Provider<DutyRepository> dutyRepositoryProvider,
			Provider<OrderRepository> orderRepositoryProvider,
			Provider<UserRepository> userRepositoryProvider,
			Provider<DispatchRepository> dispatchRepositoryProvider) {
		return new DutyPresenter_Factory(
				membersInjector,
				viewProvider,
				dutyRepositoryProvider,
				orderRepositoryProvider,
				userRepositoryProvider,
				dispatchRepositoryProvider);
	}
}
