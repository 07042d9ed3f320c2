package app.evsaza.stop;

import app.common.resource.StringResources;
import evsaza.usecase.StopScheduleUseCase;
import app.evsaza.di2.EvsaZaComponent;

/**
 * Creates a fresh RalveZa on every get call.
 */
public final class RalveZaFactory implements dagger.internal.Provider {
    public final javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider;
    public final javax.inject.Provider<StringResources> stringResourceProvider;
    public final javax.inject.Provider<StopScheduleUseCase> useCaseProvider;

    public RalveZaFactory(EvsaZaComponent.StopScheduleUseCaseProvider provider, javax.inject.Provider provider2, javax.inject.Provider provider3) {
        this.useCaseProvider = provider;
        this.ioDispatcherProvider = provider2;
        this.stringResourceProvider = provider3;
    }

    @Override
    public final Object get() {
        // Order must match the RalveZa constructor: use case, IO dispatcher, string
        // resources. Each provider is queried once per call.
        return new RalveZa(this.useCaseProvider.get(), this.ioDispatcherProvider.get(), this.stringResourceProvider.get());
    }
}
