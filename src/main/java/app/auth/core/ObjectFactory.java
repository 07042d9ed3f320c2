/*
 * Supplies a new EmailMaskFormatter on each get() call, through one shared provider instance kept
 * in the nested InstanceHolder class.
 */
package app.auth.core;

import app.di10.DependencyProvider;

public final class ObjectFactory implements DependencyProvider {
    public static final class InstanceHolder {
        public static final ObjectFactory INSTANCE = new ObjectFactory();
    }

    @Override
    public final Object get() {
        return new EmailMaskFormatter();
    }
}
