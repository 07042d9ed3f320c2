/*
 * Builds a LifeInsuranceViewModel from nine injected providers. get() pulls one value from each
 * provider into a local, in constructor order, and passes them by position to a newly created view
 * model. A new view model is made on every call.
 */
package app.insurance.life;

import app.common.resource.StringResources;

import app.datetime.DateFormatter;

import app.ui.wrapper.AppConfigProvider;

import analytics4.EventSink;

import app.di10.DependencyProvider;

import kotlinx.coroutines.CoroutineDispatcher;
import insurancetracking.TrackInsurance;

import javax.inject.Provider;

import insurance.usecase.membership.MembershipStatusUseCase;
import insurance.usecase.membership.PurchaseUseCase;

import com.alvitec.android.insurance.lifeinsurance.LifeInsuranceViewModel;

public final class LifeInsuranceProviderFactory implements DependencyProvider {
  public final Provider<PurchaseUseCase> purchaseUseCaseProvider;
  public final Provider<MembershipStatusUseCase> membershipStatusUseCaseProvider;
  public final Provider<EventSink> eventSinkProvider;
  public final Provider<StringResources> stringResourcesProvider;
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;
  /**
   * Supplies the plain String passed sixth to the view model, between the IO dispatcher and the
   * app config provider.
   */
  public final Provider<String> stringProvider;
  public final Provider<AppConfigProvider> appConfigProviderProvider;
  public final Provider<TrackInsurance> trackerProvider;
  public final Provider<DateFormatter> dateFormatterProvider;

  public LifeInsuranceProviderFactory(
      Provider<PurchaseUseCase> purchaseUseCaseProvider,
      Provider<MembershipStatusUseCase> membershipStatusUseCaseProvider,
      Provider<EventSink> eventSinkProvider,
      Provider<StringResources> stringResourcesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<String> stringProvider,
      Provider<AppConfigProvider> appConfigProviderProvider,
      Provider<TrackInsurance> trackerProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.purchaseUseCaseProvider = purchaseUseCaseProvider;
    this.membershipStatusUseCaseProvider = membershipStatusUseCaseProvider;
    this.eventSinkProvider = eventSinkProvider;
    this.stringResourcesProvider = stringResourcesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.stringProvider = stringProvider;
    this.appConfigProviderProvider = appConfigProviderProvider;
    this.trackerProvider = trackerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public final Object get() {
    // The values are fetched in the same order they are passed. Each provider's get() therefore
    // runs exactly once per call, in this sequence, before the constructor is reached.
    PurchaseUseCase purchaseUseCase = this.purchaseUseCaseProvider.get();
    MembershipStatusUseCase membershipStatusUseCase = this.membershipStatusUseCaseProvider.get();
    EventSink eventSink = this.eventSinkProvider.get();
    StringResources stringResources = this.stringResourcesProvider.get();
    CoroutineDispatcher ioDispatcher = this.ioDispatcherProvider.get();
    String text = this.stringProvider.get();
    AppConfigProvider appConfigProvider = this.appConfigProviderProvider.get();
    TrackInsurance trackInsurance = this.trackerProvider.get();
    DateFormatter dateFormatter = this.dateFormatterProvider.get();
    // The argument order must match the LifeInsuranceViewModel constructor. Two parameters of the
    // same type in swapped positions would still compile.
    return new LifeInsuranceViewModel(purchaseUseCase, membershipStatusUseCase, eventSink, stringResources,
        ioDispatcher, text, appConfigProvider, trackInsurance, dateFormatter);
  }
}
