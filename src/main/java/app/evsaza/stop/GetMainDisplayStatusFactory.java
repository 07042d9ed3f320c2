package app.evsaza.stop;

import evsaza.usecase.GetScheduleSummaryUseCase;
import summary.prelisted.ui.AppProviders;
import formatting.StringFormatter;

/**
 * Builds a new GetMainDisplayStatus on every get call, taking one instance from each provider at
 * that moment.
 */
public final class GetMainDisplayStatusFactory implements ko.e_2 {
    public final To.a_2<EvsaZaProgramStateBuilder> evsaZaStatusBuilderProvider;
    public final To.a_2<StringFormatter> coreFormatterProvider;
    public final To.a_2<Hq.H_2> ioDispatcherProvider;
    public final To.a_2<GetScheduleSummaryUseCase> repositoryProvider;
    public final To.a_2<FrequencyLabelFormatter> resourceProvider;

    /**
     * Providers are only stored here; none is resolved until get runs.
     */
    public GetMainDisplayStatusFactory(To.a_2 provider, To.a_2 provider2, To.a_2 provider3, ko.e_2 provider4, AppProviders.StringFormatterProvider provider5) {
        this.ioDispatcherProvider = provider;
        this.repositoryProvider = provider2;
        this.evsaZaStatusBuilderProvider = provider3;
        this.resourceProvider = provider4;
        this.coreFormatterProvider = provider5;
    }

    @Override
    public final Object get() {
        // Argument order must follow the GetMainDisplayStatus constructor: dispatcher, schedule
        // summary use case, status builder, frequency label formatter, string formatter.
        return new GetMainDisplayStatus(this.ioDispatcherProvider.get(), this.repositoryProvider.get(), this.evsaZaStatusBuilderProvider.get(), this.resourceProvider.get(), this.coreFormatterProvider.get());
    }
}
