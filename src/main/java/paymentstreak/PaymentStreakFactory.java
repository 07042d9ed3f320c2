/*
 * Each get() reads all eight raw providers again and casts each result to the type the view model
 * takes at that position, so every call yields a new TorteVexPaymentMainViewModel holding whatever
 * instances the providers give out at that moment. The factory itself keeps no state beyond the
 * providers it was built with.
 */
package paymentstreak;

import app.common.resource.StringResources;
import app.di10.DependencyProvider;
import app.donation.streak.TorteVexViewModel;
import app.streak.TorteVexState;
import app.wallet.GetWalletOptions;
import app.wallet.GetWalletSettings;
import com.alvitec.android.donation.tortevex.paymentstreak.main.TorteVexPaymentMainViewModel;
import donation.paymentstreak.ValidateOnAmountChanged;
import donation3.GetAmountPerDayUseCase;
import formatting.StringFormatter;
import javax.inject.Provider;

/**
 * Builds a new TorteVexPaymentMainViewModel on each get(), from the eight providers in the view
 * model's constructor order.
 */
public final class PaymentStreakFactory implements DependencyProvider {
  /**
   * The constructor slot, not the name, decides which argument a field feeds. This one supplies
   * the GetWalletOptions, topUpDetailProvider the GetWalletSettings, donationConfigProvider the
   * TorteVexState, and so on in order down to trackerProvider, which supplies the
   * TorteVexViewModel.
   */
  public final Provider walletBalanceProvider;
  public final Provider topUpDetailProvider;
  public final Provider donationConfigProvider;
  public final Provider validateOnAmountChangedProvider;
  public final Provider createDonationTorteVexProvider;
  public final Provider resourceProvider;
  public final Provider currencyFormatterProvider;
  public final Provider trackerProvider;

  /**
   * The providers are stored as given, with no null check, so a null provider fails only when
   * get() runs.
   */
  public PaymentStreakFactory(Provider walletBalanceProvider, Provider topUpDetailProvider,
      Provider donationConfigProvider, Provider validateOnAmountChangedProvider,
      Provider createDonationTorteVexProvider, Provider resourceProvider,
      Provider currencyFormatterProvider, Provider trackerProvider) {
    this.walletBalanceProvider = walletBalanceProvider;
    this.topUpDetailProvider = topUpDetailProvider;
    this.donationConfigProvider = donationConfigProvider;
    this.validateOnAmountChangedProvider = validateOnAmountChangedProvider;
    this.createDonationTorteVexProvider = createDonationTorteVexProvider;
    this.resourceProvider = resourceProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public final Object get() {
    // The casts are unchecked, so a provider that yields another type throws ClassCastException
    // here, on this get(), and not when the factory is built.
    return new TorteVexPaymentMainViewModel(
        (GetWalletOptions) walletBalanceProvider.get(),
        (GetWalletSettings) topUpDetailProvider.get(),
        (TorteVexState) donationConfigProvider.get(),
        (ValidateOnAmountChanged) validateOnAmountChangedProvider.get(),
        (GetAmountPerDayUseCase) createDonationTorteVexProvider.get(),
        (StringResources) resourceProvider.get(),
        (StringFormatter) currencyFormatterProvider.get(),
        (TorteVexViewModel) trackerProvider.get());
  }
}
