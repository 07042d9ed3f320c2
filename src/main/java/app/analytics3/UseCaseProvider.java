/*
 * Provider whose get builds a new ExtractUtmFromDeeplink on every call; InstanceHolder keeps one
 * provider, created when that holder class is first used.
 */
package app.analytics3;

import app.di10.DependencyProvider;

public final class UseCaseProvider implements DependencyProvider {
    @Override
    public final Object get() {
        return new ExtractUtmFromDeeplink();
    }

    public static final class InstanceHolder {
        public static final UseCaseProvider instance = new UseCaseProvider();
    }
}
