/*
 * Implements DriverInfoComponent with only an AppComponent requirement. Its builder checks that
 * one is supplied, and inject hands the view to Dagger's no-op members injector.
 */
package anda.travel.driver.module.account.info.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.account.info.DriverInfoContract;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class DaggerDriverInfoComponent implements DriverInfoComponent {
    /**
     * The builder is only asserted non-null, and nothing from it is kept.
     */
    private DaggerDriverInfoComponent(Builder builder) {
        assert builder != null;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void inject(DriverInfoContract.View driverInfoContractView) {
        MembersInjectors.noOp().injectMembers(driverInfoContractView);
    }


    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming AppComponent when setAppComponent was never called.
         */
        public DriverInfoComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDriverInfoComponent(this);
        }

        /**
         * The module is checked for null but not stored, since no binding in this component reads
         * it. The method is marked deprecated.
         */
        @Deprecated
        public Builder setModule(DriverInfoMoudle module) {
            Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
