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
  public final Provider<PurchaseUseCase> detailProvider;
  public final Provider<MembershipStatusUseCase> repoProvider;
  public final Provider<EventSink> apiProvider;
  public final Provider<StringResources> authProvider;
  public final Provider<CoroutineDispatcher> userProvider;
  public final Provider<String> stringProvider;
  public final Provider<AppConfigProvider> cacheProvider;
  public final Provider<TrackInsurance> trackerProvider;
  public final Provider<DateFormatter> configProvider;

  public LifeInsuranceProviderFactory(
      Provider<PurchaseUseCase> detailProvider,
      Provider<MembershipStatusUseCase> repoProvider,
      Provider<EventSink> apiProvider,
      Provider<StringResources> authProvider,
      Provider<CoroutineDispatcher> userProvider,
      Provider<String> stringProvider,
      Provider<AppConfigProvider> cacheProvider,
      Provider<TrackInsurance> trackerProvider,
      Provider<DateFormatter> configProvider) {
    this.detailProvider = detailProvider;
    this.repoProvider = repoProvider;
    this.apiProvider = apiProvider;
    this.authProvider = authProvider;
    this.userProvider = userProvider;
    this.stringProvider = stringProvider;
    this.cacheProvider = cacheProvider;
    this.trackerProvider = trackerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    PurchaseUseCase purchaseUseCase = this.detailProvider.get();
    MembershipStatusUseCase membershipStatusUseCase = this.repoProvider.get();
    EventSink eventSink = this.apiProvider.get();
    StringResources stringResources = this.authProvider.get();
    CoroutineDispatcher ioDispatcher = this.userProvider.get();
    String text = this.stringProvider.get();
    AppConfigProvider appConfigProvider = this.cacheProvider.get();
    TrackInsurance trackInsurance = this.trackerProvider.get();
    DateFormatter dateFormatter = this.configProvider.get();
    return new LifeInsuranceViewModel(purchaseUseCase, membershipStatusUseCase, eventSink, stringResources,
        ioDispatcher, text, appConfigProvider, trackInsurance, dateFormatter);
  }
}
