/*
 * Dagger provider that builds a new SearchIntentFactory on every get(); InstanceHolder keeps the
 * single shared FactoryProvider.
 */
package app.provider;

public final class FactoryProvider implements dagger.internal.Provider {
    @Override
    public final Object get() {
        return new SearchIntentFactory();
    }

    public static final class InstanceHolder {

        public static final FactoryProvider INSTANCE = new FactoryProvider();
    }
}
