/*
 * Fills a LaunchActivity's sp and userRepository fields from two providers, calling each provider
 * once per injectMembers call; the static methods each set one field from a given provider.
 */
package anda.travel.driver.module.launch;

import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.SP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity>
{
	private final Provider<SP> spProvider;

	private final Provider<UserRepository> userRepositoryProvider;

	public LaunchActivity_MembersInjector(Provider<SP> spProvider,
	                                      Provider<UserRepository> userRepositoryProvider)
	{
		// Asserts run only when assertions are enabled; otherwise a null provider shows up later
		// as a NullPointerException at injection.
		assert spProvider != null;
		this.spProvider = spProvider;
		assert userRepositoryProvider != null;
		this.userRepositoryProvider = userRepositoryProvider;
	}

	public static MembersInjector<LaunchActivity> create(Provider<SP> spProvider,
	                                                     Provider<UserRepository> userRepositoryProvider)
	{
		return new LaunchActivity_MembersInjector(spProvider, userRepositoryProvider);
	}

	@Override
	public void injectMembers(LaunchActivity instance)
	{
		// A null instance is rejected with a NullPointerException before any provider is called.
		if (instance == null)
		{
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.sp = spProvider.get();
		instance.userRepository = userRepositoryProvider.get();
	}

	/**
	 * Unlike injectMembers, these methods do not check the instance for null.
	 */
	public static void injectSp(LaunchActivity instance, Provider<SP> spProvider)
	{
		instance.sp = spProvider.get();
	}

	public static void injectUserRepository(
			LaunchActivity instance, Provider<UserRepository> userRepositoryProvider)
	{
		instance.userRepository = userRepositoryProvider.get();
	}
}
