/*
 * Builds a new WalletHistoryViewModel on every get call from ten stored providers, reading each
 * once per call in their declared order. The first eight constructor arguments are raw Provider
 * types, so the compiler does not check that each one matches its field, and only position ties an
 * argument to its field. The last two fields, a TopUpWalletRemoteDataSource provider and a
 * GetOnGoingRefundDetailUseCase provider, are filled from the two WalletComponent arguments.
 */
package wallet.history;

import analytics.events.WalletHistoryTracker;

import app.component2.WalletComponent;
import kotlinx.coroutines.CoroutineDispatcher;
import app.di10.DependencyProvider;
import javax.inject.Provider;
import app.wallet.GetOnGoingRefundDetailUseCase;
import topup.TopUpWalletRemoteDataSource;
import app.wallet.GetWalletHistory;
import app.wallet.GetWalletOptions;
import app.wallet.GetWalletSettings;
import app.wallet.IsWalletEnabled;
import app.wallet.RefundSubmit;

import wallet.elmelin.GetElmeLinWalletDisplay;

public final class ProfileViewModelProvider implements DependencyProvider {
  public final Provider<GetWalletHistory> getWalletHistoryProvider;

  public final Provider<GetWalletOptions> getWalletOptionsProvider;

  public final Provider<GetWalletSettings> getWalletSettingsProvider;

  public final Provider<WalletHistoryTracker> trackerProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<RefundSubmit> refundSubmitProvider;

  public final Provider<IsWalletEnabled> isWalletEnabledProvider;

  public final Provider<GetElmeLinWalletDisplay> elmeLinDisplayProvider;

  public final Provider<TopUpWalletRemoteDataSource> buttonVariantProvider;

  public final Provider<GetOnGoingRefundDetailUseCase> accountStateProvider;

  public ProfileViewModelProvider(Provider firstProvider,
      Provider secondProvider, Provider thirdProvider, Provider fourthProvider,
      Provider fifthProvider, Provider sixthProvider, Provider seventhProvider,
      Provider eighthProvider, WalletComponent.DataProvider ninthProvider,
      WalletComponent.FeatureProvider tenthProvider) {
    // The raw arguments are assigned with only an unchecked warning, so a provider passed in the
    // wrong position is not caught here.
    this.getWalletHistoryProvider = firstProvider;
    this.getWalletOptionsProvider = secondProvider;
    this.getWalletSettingsProvider = thirdProvider;
    this.trackerProvider = fourthProvider;
    this.dispatcherProvider = fifthProvider;
    this.refundSubmitProvider = sixthProvider;
    this.isWalletEnabledProvider = seventhProvider;
    this.elmeLinDisplayProvider = eighthProvider;
    this.buttonVariantProvider = ninthProvider;
    this.accountStateProvider = tenthProvider;
  }

  @Override
  public final Object get() {
    // Nothing is cached here, so two get calls give two view models, each built from fresh
    // provider results.
    return new WalletHistoryViewModel(getWalletHistoryProvider.get(),
        getWalletOptionsProvider.get(), getWalletSettingsProvider.get(),
        trackerProvider.get(), dispatcherProvider.get(), refundSubmitProvider.get(),
        isWalletEnabledProvider.get(), elmeLinDisplayProvider.get(),
        buttonVariantProvider.get(), accountStateProvider.get());
  }
}
