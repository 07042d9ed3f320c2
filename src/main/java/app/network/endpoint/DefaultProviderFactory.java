/*
 * Returns a new TimeProviderImpl on every get(); the nested Holder keeps one shared factory,
 * created when Holder is first used.
 */
package app.network.endpoint;

import app.clock2.TimeProviderImpl;
import app.di10.DependencyProvider;

public final class DefaultProviderFactory implements DependencyProvider {

    @Override
    public final Object get() {
        return new TimeProviderImpl();
    }

    /**
     * Created lazily, when Holder is first accessed.
     */
    public static final class Holder {
        public static final DefaultProviderFactory INSTANCE = new DefaultProviderFactory();
    }
}
