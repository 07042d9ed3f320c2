/*
 * Supplies a new PhoneMaskFormatter on each get() call, through one shared provider instance kept
 * in the nested DefaultHolder class.
 */
package app.auth.core;

import app.di10.DependencyProvider;

public final class SecondaryFactory implements DependencyProvider {
    public static final class DefaultHolder {
        public static final SecondaryFactory INSTANCE = new SecondaryFactory();
    }

    @Override
    public final Object get() {
        return new PhoneMaskFormatter();
    }
}
