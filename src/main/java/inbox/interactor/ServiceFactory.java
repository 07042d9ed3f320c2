package inbox.interactor;

import app.common.resource.StringResources;
import wallet.elmelin.ElmeLinDeepLinkBuilder;

/**
 * One provider class for several use cases. providerId picks what get builds and what type
 * delegate must yield.
 */
public final class ServiceFactory implements dagger.internal.Provider {
    public final int providerId;
    public final javax.inject.Provider delegate;

    /**
     * The id must match the type delegate.get() returns for that case, or get throws
     * ClassCastException.
     */
    public ServiceFactory(javax.inject.Provider provider, int i) {
        this.providerId = i;
        this.delegate = provider;
    }

    @Override
    public final Object get() {
        // Every get call asks delegate again and builds a new use case; nothing is cached here.
        switch (this.providerId) {
            // Another version's ids 0-7 and its default stand in OtherVersionServiceFactoryBranches.java;
            // WalletComponent builds this factory with id 8 over the core string resources.
            default:
                {
                    StringResources resources = (StringResources) this.delegate.get();
                    return new ElmeLinDeepLinkBuilder(resources);
                }
        }
    }
}
