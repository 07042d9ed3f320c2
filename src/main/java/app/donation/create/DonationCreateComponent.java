/*
 * Holds the fifteen providers needed to build CreateDonationV2ViewModel and has no behavior of its
 * own. DonationViewModelFactory keeps one instance and, on each create, reads every field once and
 * calls get() on it. The SavedStateHandle is not stored here; it is supplied separately per
 * creation.
 */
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
  /**
   * Every provider field is read only through get() in DonationViewModelFactory.create. Whether a
   * call yields a fresh or shared object depends on the provider passed in.
   */
  public final Provider<ResolveDonationUseCase> resolveDonationUseCaseProvider;
  public final Provider<GetWalletOptions> getWalletOptionsProvider;
  public final Provider<GetLocalUser> getLocalUserProvider;
  public final Provider<GetAndSaveUserDetail> getAndSaveUserDetailProvider;
  public final Provider<UsernameValidationUseCase> usernameValidationUseCaseProvider;
  public final Provider<StringResources> stringResourcesProvider;
  public final Provider<GetTippingConfig> getTippingConfigProvider;
  public final Provider<GetTippingExperimentUseCase> getTippingExperimentUseCaseProvider;
  public final Provider<GetUserSession> getUserSessionProvider;
  public final Provider<PaymentMethodUseCase> paymentMethodUseCaseProvider;
  public final Provider<DonationValidator> donationValidatorProvider;
  public final Provider<DonationEventHandler> donationEventHandlerProvider;
  public final Provider<ValidateAuthUseCase> validateAuthUseCaseProvider;
  public final Provider<StringFormatter> stringFormatterProvider;
  /**
   * Supplies the coroutine dispatcher passed last to the view model, after the string formatter.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * All parameters are raw Provider, so any provider compiles in any slot. Passing two of them in
   * swapped order is not caught here and only fails with ClassCastException when the factory
   * passes the value to the view model constructor.
   */
  public DonationCreateComponent(
      Provider resolveDonationUseCaseProvider,
      Provider getWalletOptionsProvider,
      Provider getLocalUserProvider,
      Provider getAndSaveUserDetailProvider,
      Provider usernameValidationUseCaseProvider,
      Provider stringResourcesProvider,
      Provider getTippingConfigProvider,
      Provider getTippingExperimentUseCaseProvider,
      Provider getUserSessionProvider,
      Provider paymentMethodUseCaseProvider,
      Provider donationValidatorProvider,
      Provider donationEventHandlerProvider,
      Provider validateAuthUseCaseProvider,
      Provider stringFormatterProvider,
      Provider dispatcherProvider) {
    // Each raw parameter is assigned to a generic field without a runtime check, so this
    // constructor cannot fail on a type mismatch. The fields keep the same order as the
    // parameters.
    this.resolveDonationUseCaseProvider = resolveDonationUseCaseProvider;
    this.getWalletOptionsProvider = getWalletOptionsProvider;
    this.getLocalUserProvider = getLocalUserProvider;
    this.getAndSaveUserDetailProvider = getAndSaveUserDetailProvider;
    this.usernameValidationUseCaseProvider = usernameValidationUseCaseProvider;
    this.stringResourcesProvider = stringResourcesProvider;
    this.getTippingConfigProvider = getTippingConfigProvider;
    this.getTippingExperimentUseCaseProvider = getTippingExperimentUseCaseProvider;
    this.getUserSessionProvider = getUserSessionProvider;
    this.paymentMethodUseCaseProvider = paymentMethodUseCaseProvider;
    this.donationValidatorProvider = donationValidatorProvider;
    this.donationEventHandlerProvider = donationEventHandlerProvider;
    this.validateAuthUseCaseProvider = validateAuthUseCaseProvider;
    this.stringFormatterProvider = stringFormatterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }
}
