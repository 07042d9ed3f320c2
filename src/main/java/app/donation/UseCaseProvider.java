/*
 * Each get() returns a new PhoneNumberInputFilter; InstanceHolder.INSTANCE is one shared provider,
 * created on the holder's first use.
 */
package app.donation;

import app.di10.DependencyProvider;

public final class UseCaseProvider implements DependencyProvider {

    public static final class InstanceHolder {
        public static final UseCaseProvider INSTANCE = new UseCaseProvider();
    }

    @Override // app.di10.DependencyProvider
    public final Object get() {
        return new PhoneNumberInputFilter();
    }
}
