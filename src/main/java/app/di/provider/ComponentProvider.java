/*
 * Provides a new WalletNavigatorImpl on each get(); the shared provider instance lives in
 * InstanceHolder.INSTANCE.
 */
package app.di.provider;

import app.di10.DependencyProvider;

public final class ComponentProvider implements DependencyProvider {

    public static final class InstanceHolder {

        public static final ComponentProvider INSTANCE = new ComponentProvider();
    }

    @Override
    public final Object get() {
        return new WalletNavigatorImpl();
    }
}
