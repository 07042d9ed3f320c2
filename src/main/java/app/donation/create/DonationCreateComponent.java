package app.donation.create;

import kotlinx.coroutines.CoroutineDispatcher;

import donation.event2.DonationEventHandler;

import user.usecase.PaymentMethodUseCase;
import user.usecase.GetUserSession;

import app.user.usecase.GetAndSaveUserDetail;
import app.user.usecase.GetLocalUser;
import app.user.usecase.UsernameValidationUseCase;
import app.user.usecase.ValidateAuthUseCase;

import formatting.StringFormatter;

import app.wallet.GetWalletOptions;

import app.common.resource.StringResources;

import donation3.DonationValidator;
import donation3.GetTippingConfig;
import donation3.GetTippingExperimentUseCase;
import donation3.ResolveDonationUseCase;

import javax.inject.Provider;

public final class DonationCreateComponent {
  public final Provider<ResolveDonationUseCase> dataSourceProvider;
  public final Provider<GetWalletOptions> profileProvider;
  public final Provider<GetLocalUser> campaignProvider;
  public final Provider<GetAndSaveUserDetail> paymentProvider;
  public final Provider<UsernameValidationUseCase> categoryProvider;
  public final Provider<StringResources> authProvider;
  public final Provider<GetTippingConfig> ratingProvider;
  public final Provider<GetTippingExperimentUseCase> couponProvider;
  public final Provider<GetUserSession> locationProvider;
  public final Provider<PaymentMethodUseCase> loggerProvider;
  public final Provider<DonationValidator> configProvider;
  public final Provider<DonationEventHandler> cacheProvider;
  public final Provider<ValidateAuthUseCase> reportProvider;
  public final Provider<StringFormatter> imageProvider;
  public final Provider<CoroutineDispatcher> routerProvider;

  public DonationCreateComponent(
      Provider dataSourceProvider,
      Provider profileProvider,
      Provider campaignProvider,
      Provider paymentProvider,
      Provider categoryProvider,
      Provider authProvider,
      Provider ratingProvider,
      Provider couponProvider,
      Provider locationProvider,
      Provider loggerProvider,
      Provider configProvider,
      Provider cacheProvider,
      Provider reportProvider,
      Provider imageProvider,
      Provider routerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.profileProvider = profileProvider;
    this.campaignProvider = campaignProvider;
    this.paymentProvider = paymentProvider;
    this.categoryProvider = categoryProvider;
    this.authProvider = authProvider;
    this.ratingProvider = ratingProvider;
    this.couponProvider = couponProvider;
    this.locationProvider = locationProvider;
    this.loggerProvider = loggerProvider;
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
    this.reportProvider = reportProvider;
    this.imageProvider = imageProvider;
    this.routerProvider = routerProvider;
  }
}
