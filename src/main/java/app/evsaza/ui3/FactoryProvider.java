/*
 * Provider that returns a new EvsaZaNavigatorImpl on every get call; InstanceHolder keeps one
 * shared provider, created when that holder class is first initialized.
 */
package app.evsaza.ui3;

import app.di10.DependencyProvider;

/**
 * Supplies new {@link EvsaZaNavigatorImpl} instances.
 */
public final class FactoryProvider implements DependencyProvider {

    @Override
    public Object get() {
        return new EvsaZaNavigatorImpl();
    }

    public static final class InstanceHolder {
        public static final FactoryProvider INSTANCE = new FactoryProvider();
    }

}
