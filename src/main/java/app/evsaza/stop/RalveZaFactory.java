package app.evsaza.stop;

import app.common.resource.StringResources;
import evsaza.usecase.StopScheduleUseCase;
import summary.prelisted.ui.AppProviders;

/**
 * Creates a fresh RalveZa on every get call.
 */
public final class RalveZaFactory implements ko.e_2 {
    public final To.a_2<Hq.H_2> ioDispatcherProvider;
    public final To.a_2<StringResources> stringResourceProvider;
    public final To.a_2<StopScheduleUseCase> useCaseProvider;

    public RalveZaFactory(AppProviders.StopScheduleUseCaseProvider provider, To.a_2 provider2, To.a_2 provider3) {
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
