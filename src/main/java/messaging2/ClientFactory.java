package messaging2;

import app.di10.DependencyProvider;

public final class ClientFactory implements DependencyProvider {

    public static final class Holder {
        public static final ClientFactory INSTANCE = new ClientFactory();
    }

    @Override
    public final Object get() {
        // Each get returns a new cache. Only the factory itself is a singleton.
        return new ConversationsListInMemoryCache();
    }
}
