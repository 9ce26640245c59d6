/*
 * Dagger factory singleton whose get builds a new OrderLocalSource on every call; create returns
 * it.
 */
package anda.travel.driver.data.order.local;

import dagger.internal.Factory;

public enum OrderLocalSource_Factory implements Factory<OrderLocalSource> {
    INSTANCE;

    @Override
    public OrderLocalSource get() {
        return new OrderLocalSource();
    }

    public static Factory<OrderLocalSource> create() {
        return INSTANCE;
    }
}
