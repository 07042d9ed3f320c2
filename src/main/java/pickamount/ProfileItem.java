/*
 * Builds PickAmountViewModel instances for the dependency graph from twelve raw providers held in
 * public fields. Nothing is cached: each get() calls every provider once and casts each result to
 * the type at its constructor slot. The providers are called in the same order as the view model's
 * parameters.
 */
package pickamount;

import app.auth.CampaignInfo;
import app.di10.DependencyProvider;
import donation.pickamount.PickAmountViewModel;
import donation3.DonationValidator;
import donation3.GetPickAmounts;
import formatting.StringFormatter;
import insurance.usecase.membership.PurchasePendingUseCase;
import insurancetracking.TrackInsurance;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import user.usecase.GetUserProfile;
import user.usecase.GetUserSession;
import user.usecase.PaymentMethodUseCase;
import user.usecase.SaveUserIdAction;

/**
 * Builds a new PickAmountViewModel on each get(), from the twelve providers in the view model's
 * constructor order.
 */
public final class ProfileItem implements DependencyProvider {
  /**
   * Each field feeds the argument at its own slot, whatever its name says.
   * getLastPaymentMethodProvider supplies the user.usecase GetUserSession,
   * setLastPaymentMethodProvider the PaymentMethodUseCase, validateDonationNominalProvider the
   * DonationValidator, setLastDonationAmountProvider the SaveUserIdAction and
   * getLastDonationAmountProvider the GetUserProfile.
   */
  public final Provider getPickAmountsProvider;
  public final Provider getLastPaymentMethodProvider;
  public final Provider setLastPaymentMethodProvider;
  public final Provider validateDonationNominalProvider;
  public final Provider setLastDonationAmountProvider;
  public final Provider getLastDonationAmountProvider;
  public final Provider getPurchasePendingProvider;
  public final Provider getCurrentUserProvider;
  public final Provider trackInsuranceProvider;
  public final Provider campaignConfigProvider;
  public final Provider currencyFormatterProvider;
  public final Provider ioDispatcherProvider;

  /**
   * The arguments are stored as given, without checks, so a null or wrongly typed provider is only
   * noticed when get() runs.
   */
  public ProfileItem(Provider getPickAmountsProvider, Provider getLastPaymentMethodProvider,
      Provider setLastPaymentMethodProvider, Provider validateDonationNominalProvider,
      Provider setLastDonationAmountProvider, Provider getLastDonationAmountProvider,
      Provider getPurchasePendingProvider, Provider getCurrentUserProvider,
      Provider trackInsuranceProvider, Provider campaignConfigProvider,
      Provider currencyFormatterProvider, Provider ioDispatcherProvider) {
    this.getPickAmountsProvider = getPickAmountsProvider;
    this.getLastPaymentMethodProvider = getLastPaymentMethodProvider;
    this.setLastPaymentMethodProvider = setLastPaymentMethodProvider;
    this.validateDonationNominalProvider = validateDonationNominalProvider;
    this.setLastDonationAmountProvider = setLastDonationAmountProvider;
    this.getLastDonationAmountProvider = getLastDonationAmountProvider;
    this.getPurchasePendingProvider = getPurchasePendingProvider;
    this.getCurrentUserProvider = getCurrentUserProvider;
    this.trackInsuranceProvider = trackInsuranceProvider;
    this.campaignConfigProvider = campaignConfigProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public final Object get() {
    // The second and eighth arguments are two different GetUserSession types, one from
    // user.usecase and one from app.user.usecase. The fully qualified cast on the eighth keeps
    // them apart, so each provider must yield the type from its own package or a
    // ClassCastException follows.
    return new PickAmountViewModel(
        (GetPickAmounts) getPickAmountsProvider.get(),
        (GetUserSession) getLastPaymentMethodProvider.get(),
        (PaymentMethodUseCase) setLastPaymentMethodProvider.get(),
        (DonationValidator) validateDonationNominalProvider.get(),
        (SaveUserIdAction) setLastDonationAmountProvider.get(),
        (GetUserProfile) getLastDonationAmountProvider.get(),
        (PurchasePendingUseCase) getPurchasePendingProvider.get(),
        (app.user.usecase.GetUserSession) getCurrentUserProvider.get(),
        (TrackInsurance) trackInsuranceProvider.get(),
        (CampaignInfo) campaignConfigProvider.get(),
        (StringFormatter) currencyFormatterProvider.get(),
        (CoroutineDispatcher) ioDispatcherProvider.get());
  }
}
