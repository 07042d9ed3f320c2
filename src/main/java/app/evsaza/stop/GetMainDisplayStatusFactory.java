/*
 * Dagger provider that assembles a new GetMainDisplayStatus on each get call, asking each of its
 * five injected providers once per call.
 */
package app.evsaza.stop;

import evsaza.usecase.GetScheduleSummaryUseCase;
import app.evsaza.di2.EvsaZaComponent;
import formatting.StringFormatter;

public final class GetMainDisplayStatusFactory implements dagger.internal.Provider {
    public final javax.inject.Provider<EvsaZaProgramStateBuilder> evsaZaStatusBuilderProvider;
    public final javax.inject.Provider<StringFormatter> coreFormatterProvider;
    public final javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider;
    public final javax.inject.Provider<GetScheduleSummaryUseCase> repositoryProvider;
    public final javax.inject.Provider<FrequencyLabelFormatter> resourceProvider;

    /**
     * Arguments are matched by position. provider goes to the IO dispatcher, provider2 to the
     * GetScheduleSummaryUseCase repository, provider3 to the status builder, provider4 to the
     * FrequencyLabelFormatter, and provider5 to the string formatter.
     */
    public GetMainDisplayStatusFactory(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, dagger.internal.Provider provider4, EvsaZaComponent.StringFormatterProvider provider5) {
        this.ioDispatcherProvider = provider;
        this.repositoryProvider = provider2;
        this.evsaZaStatusBuilderProvider = provider3;
        this.resourceProvider = provider4;
        this.coreFormatterProvider = provider5;
    }

    @Override
    public final Object get() {
        // Values are passed in the order dispatcher, repository, status builder, label formatter,
        // string formatter. Swapping providers of different types would fail on a cast here.
        return new GetMainDisplayStatus(this.ioDispatcherProvider.get(), this.repositoryProvider.get(), this.evsaZaStatusBuilderProvider.get(), this.resourceProvider.get(), this.coreFormatterProvider.get());
    }
}
