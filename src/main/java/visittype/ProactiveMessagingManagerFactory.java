package visittype;

import concurrent.CoroutineScope;

import files.FileSystem;

import logging.Logger;

import summary.prelisted.ui.Factory;

import app.locale.LocaleResolver;

import lorlavex.LorlaVex;

import kotlin.jvm.functions.Function0;

/**
 * Builds a new ProactiveMessagingManager on every get() call, so each call yields a separate
 * instance with freshly resolved dependencies.
 */
public final class ProactiveMessagingManagerFactory implements Factory {
    public final inject.Provider<FileSystem> fileSystemProvider;
    public final inject.Provider<CoroutineScope> apiProvider;
    public final inject.Provider<LocaleResolver> settingsProvider;
    public final inject.Provider<ProactiveMessagingDefaults> repositoryProvider;
    public final inject.Provider<LorlaVex> storageProvider;
    public final inject.Provider<ProactiveMessagingRepository> campaignsProvider;
    public final inject.Provider<Function0<Long>> clockProvider;
    public final inject.Provider<Logger> loggerProvider;

    /**
     * Providers are bound by position and arrive untyped, so swapping two arguments still compiles
     * and only fails with a ClassCastException when get() runs.
     */
    public ProactiveMessagingManagerFactory(inject.Provider provider, inject.Provider provider2, inject.Provider provider3, inject.Provider provider4, inject.Provider provider5, inject.Provider provider6, inject.Provider provider7, Factory dependencyProvider) {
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
        FileSystem fileSystem = this.fileSystemProvider.get();
        CoroutineScope apiClient = this.apiProvider.get();
        LocaleResolver localeResolver = this.settingsProvider.get();
        ProactiveMessagingDefaults defaults = this.repositoryProvider.get();
        LorlaVex storage = this.storageProvider.get();
        ProactiveMessagingRepository repository = this.campaignsProvider.get();
        Function0<Long> clock = this.clockProvider.get();
        Logger logger = this.loggerProvider.get();

        // The argument order must match the manager constructor's parameter order exactly.
        return new ProactiveMessagingManager(fileSystem, apiClient, localeResolver, defaults, storage, repository, clock, logger);
    }
}
