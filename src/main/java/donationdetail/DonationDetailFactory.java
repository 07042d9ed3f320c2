/*
 * Defers all dependency work to get(): building the factory resolves nothing. Because the
 * providers are untyped, each value is cast only when a view model is requested. So a provider
 * wired to the wrong type fails with a ClassCastException at that moment, not when the graph is
 * assembled.
 */
package donationdetail;

import app.common.resource.StringResources;
import app.datetime.DateFormatter;
import app.di10.DependencyProvider;
import app.donation.streak.DonationStatusTracker;
import app.donation.streak.MyDonationTracker;
import app.streak.TorteVexState;
import donation.action.DonationDetailViewModel;
import donation3.GetDonationDetailUseCase;
import formatting.StringFormatter;
import insurance.usecase.membership.PurchaseDetailUseCase;
import javax.inject.Provider;

/**
 * Builds a new DonationDetailViewModel on each get(), from the eight providers in the view model's
 * constructor order.
 */
public final class DonationDetailFactory implements DependencyProvider {
  /**
   * Raw Provider fields, so nothing checks what they return until get() casts it.
   */
  public final Provider getDonationDetailProvider;
  public final Provider purchaseDetailProvider;
  /**
   * It must yield a StringResources.
   */
  public final Provider resourceProvider;
  public final Provider statusTrackerProvider;
  public final Provider myDonationTrackerProvider;
  /**
   * It must yield a TorteVexState, the sixth view model argument.
   */
  public final Provider donationConfigProvider;
  public final Provider dateFormatterProvider;
  /**
   * It must yield a StringFormatter, the last view model argument.
   */
  public final Provider currencyFormatterProvider;

  /**
   * All eight parameters share the raw Provider type. Swapping two of them still compiles and
   * fails only at the cast in get().
   */
  public DonationDetailFactory(Provider getDonationDetailProvider, Provider purchaseDetailProvider,
      Provider resourceProvider, Provider statusTrackerProvider, Provider myDonationTrackerProvider,
      Provider donationConfigProvider, Provider dateFormatterProvider, Provider currencyFormatterProvider) {
    this.getDonationDetailProvider = getDonationDetailProvider;
    this.purchaseDetailProvider = purchaseDetailProvider;
    this.resourceProvider = resourceProvider;
    this.statusTrackerProvider = statusTrackerProvider;
    this.myDonationTrackerProvider = myDonationTrackerProvider;
    this.donationConfigProvider = donationConfigProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
  }

  @Override
  public final Object get() {
    // Each call asks every provider again. Whether the same instance comes back each time depends
    // on how that provider was bound.
    return new DonationDetailViewModel(
        (GetDonationDetailUseCase) getDonationDetailProvider.get(),
        (PurchaseDetailUseCase) purchaseDetailProvider.get(),
        (StringResources) resourceProvider.get(),
        (DonationStatusTracker) statusTrackerProvider.get(),
        (MyDonationTracker) myDonationTrackerProvider.get(),
        (TorteVexState) donationConfigProvider.get(),
        (DateFormatter) dateFormatterProvider.get(),
        (StringFormatter) currencyFormatterProvider.get());
  }
}
