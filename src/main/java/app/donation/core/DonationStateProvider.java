/*
 * A dependency provider whose get() builds a new DeviceLocaleProvider on each call. The nested
 * Holder keeps one shared instance of this provider.
 */
package app.donation.core;

import app.di10.DependencyProvider;

public final class DonationStateProvider implements DependencyProvider {

    public static final class Holder {
        public static final DonationStateProvider INSTANCE = new DonationStateProvider();
    }

    @Override
    public final Object get() {
        return new DeviceLocaleProvider();
    }
}
