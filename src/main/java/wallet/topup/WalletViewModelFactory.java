/*
 * Builds a TopUpWalletViewModel from nine injected providers. get() calls each provider's get() in
 * the order of the constructor parameters and passes the results straight to the view model
 * constructor. A new view model is created on every get() call; whether its dependencies are
 * shared depends on the individual providers.
 */
package wallet.topup;

import analytics.events.TopupSaldoContinueTracker;

import wallet.elmelin.ElmeLinAmountValidator;
import wallet.elmelin.GetDisplayElmeLinPaymentType;
import wallet.elmelin.GetDisplayElmeLinPaymentTypeProvider;

import app.component2.WalletComponent;

import app.di10.DependencyProvider;

import formatting.StringFormatter;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.common.resource.StringResources;

import user.usecase.GetUserSession;
import user.usecase.PaymentMethodUseCase;

import app.wallet.DoTopUpWallet;

public final class WalletViewModelFactory implements DependencyProvider {
  /**
   * Field names differ from the types they provide (for example, repositoryProvider yields
   * GetUserSession and trackerProvider yields PaymentMethodUseCase), so wire them by type.
   */
  public final Provider<DoTopUpWallet> useCaseProvider;

  public final Provider<GetUserSession> repositoryProvider;

  public final Provider<PaymentMethodUseCase> trackerProvider;

  public final Provider<TopupSaldoContinueTracker> analyticsProvider;

  public final Provider<ElmeLinAmountValidator> dataProvider;

  public final Provider<StringResources> navigatorProvider;

  public final Provider<StringFormatter> resourceProvider;

  public final Provider<GetDisplayElmeLinPaymentType> stateProvider;

  public final Provider<CoroutineDispatcher> timerProvider;

  /**
   * Several parameters are concrete WalletComponent or elmelin provider classes stored in
   * javax.inject.Provider fields, so each of those classes must be assignable to Provider for the
   * assignment to compile; stateProvider instead goes through a cast.
   */
  public WalletViewModelFactory(Provider<DoTopUpWallet> useCaseProvider,
                                Provider<GetUserSession> repositoryProvider,
                                Provider<PaymentMethodUseCase> trackerProvider,
                                Provider<TopupSaldoContinueTracker> analyticsProvider,
                                DependencyProvider<ElmeLinAmountValidator> dataProvider,
                                WalletComponent.AuthProvider navigatorProvider,
                                WalletComponent.DeviceProvider resourceProvider,
                                GetDisplayElmeLinPaymentTypeProvider stateProvider,
                                WalletComponent.HttpProvider timerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataProvider = dataProvider;
    this.navigatorProvider = navigatorProvider;
    this.resourceProvider = resourceProvider;
    // the factory is not statically typed as a provider of its result
    this.stateProvider = (Provider<GetDisplayElmeLinPaymentType>) (Provider) stateProvider;
    this.timerProvider = timerProvider;
  }

  @Override
  public final Object get() {
    // Each provider is read exactly once per call; if any provider throws, construction stops and
    // no view model is returned.
    return new TopUpWalletViewModel(useCaseProvider.get(), repositoryProvider.get(), trackerProvider.get(), analyticsProvider.get(), dataProvider.get(), navigatorProvider.get(), resourceProvider.get(), stateProvider.get(), timerProvider.get());
  }
}
