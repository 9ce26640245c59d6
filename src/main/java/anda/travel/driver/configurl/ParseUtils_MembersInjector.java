/*
 * Fills the package-visible sp field of ParseUtils by calling the SP provider once per injection.
 * injectMembers rejects a null target with an explicit NullPointerException, while the static
 * injectSp does no such check.
 */
package anda.travel.driver.configurl;

import anda.travel.utils.SP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParseUtils_MembersInjector implements MembersInjector<ParseUtils> {

    private final Provider<SP> spProvider;

    public ParseUtils_MembersInjector(Provider<SP> spProvider) {
        // This check runs only when Java assertions are enabled.
        assert spProvider != null;
        this.spProvider = spProvider;
    }

    public static MembersInjector<ParseUtils> create(Provider<SP> spProvider) {
        return new ParseUtils_MembersInjector(spProvider);
    }

    @Override
    public void injectMembers(ParseUtils instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.sp = spProvider.get();
    }

    public static void injectSp(ParseUtils instance, Provider<SP> spProvider) {
        instance.sp = spProvider.get();
    }
}
