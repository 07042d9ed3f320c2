/*
 * Provider whose get returns a new MimezoNavigatorImpl on each call. The nested holder creates one
 * shared provider when that holder class is initialized.
 */
package app.di.provider2;

import app.di10.DependencyProvider;

public final class LazyInstanceProvider implements DependencyProvider {

    public static final class InstanceHolder {
        public static final LazyInstanceProvider INSTANCE = new LazyInstanceProvider();
    }

    @Override
    public final Object get() {
        return new MimezoNavigatorImpl();
    }
}
