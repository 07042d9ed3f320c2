package donation.di;

import app.datetime.DateFormatter;
import app.di10.DependencyProvider;
import donation3.GetDonationListPage;
import formatting.StringFormatter;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a new UpdateHistorySection on each get(). The providers come in the wiring's order
 * (dispatcher, currency formatter, history, date formatter), not the constructor's; id is the
 * binding number that the wiring passes.
 */
public final class UpdateHistorySectionFactory implements DependencyProvider<UpdateHistorySection> {
  public final int id;
  public final Provider ioDispatcherProvider;
  public final Provider currencyFormatterProvider;
  public final Provider historyProvider;
  public final Provider dateFormatterProvider;

  public UpdateHistorySectionFactory(int id, Provider ioDispatcherProvider,
      Provider currencyFormatterProvider, Provider historyProvider, Provider dateFormatterProvider) {
    this.id = id;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.historyProvider = historyProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public final UpdateHistorySection get() {
    return new UpdateHistorySection((GetDonationListPage) historyProvider.get(),
        (CoroutineDispatcher) ioDispatcherProvider.get(), (DateFormatter) dateFormatterProvider.get(),
        (StringFormatter) currencyFormatterProvider.get());
  }
}
