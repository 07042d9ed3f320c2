/*
 * Supplies a new ProactiveMessagingManager on each get call by pulling one value from each of
 * eight injected providers and passing them to the constructor in a fixed order.
 */
package visittype;

import kotlinx.coroutines.CoroutineScope;

import files.FileSystem;

import logging.Logger;

import dagger.internal.Factory;

import app.locale.LocaleResolver;

import lorlavex.LorlaVex;

import kotlin.jvm.functions.Function0;

public final class ProactiveMessagingManagerFactory implements Factory {
    public final javax.inject.Provider<FileSystem> fileSystemProvider;
    public final javax.inject.Provider<CoroutineScope> apiProvider;
    public final javax.inject.Provider<LocaleResolver> settingsProvider;
    public final javax.inject.Provider<ProactiveMessagingDefaults> repositoryProvider;
    public final javax.inject.Provider<LorlaVex> storageProvider;
    public final javax.inject.Provider<ProactiveMessagingRepository> campaignsProvider;
    public final javax.inject.Provider<Function0<Long>> clockProvider;
    public final javax.inject.Provider<Logger> loggerProvider;

    /**
     * Arguments are kept by position: a FileSystem, a CoroutineScope, a LocaleResolver, the
     * defaults, a LorlaVex, a ProactiveMessagingRepository, a function returning Long, and last a
     * Factory that serves as the Logger provider.
     */
    public ProactiveMessagingManagerFactory(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6, javax.inject.Provider provider7, Factory dependencyProvider) {
        this.fileSystemProvider = provider;
        this.apiProvider = provider2;
        this.settingsProvider = provider3;
        this.repositoryProvider = provider4;
        this.storageProvider = provider5;
        this.campaignsProvider = provider6;
        this.clockProvider = provider7;
        this.loggerProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        // Each provider is asked once per call; whether it hands back a new or a shared value
        // depends on how it is bound, but the manager itself is always new.
        FileSystem fileSystem = this.fileSystemProvider.get();
        CoroutineScope apiClient = this.apiProvider.get();
        LocaleResolver localeResolver = this.settingsProvider.get();
        ProactiveMessagingDefaults defaults = this.repositoryProvider.get();
        LorlaVex storage = this.storageProvider.get();
        ProactiveMessagingRepository repository = this.campaignsProvider.get();
        Function0<Long> clock = this.clockProvider.get();
        Logger logger = this.loggerProvider.get();

        // Argument order must match the manager constructor: file system, scope, locale resolver,
        // defaults, LorlaVex, repository, the Long-returning function, then logger.
        return new ProactiveMessagingManager(fileSystem, apiClient, localeResolver, defaults, storage, repository, clock, logger);
    }
}
