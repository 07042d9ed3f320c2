/*
 * Builds one of two view models from six untyped javax Providers and a class id fixed at
 * construction. Each get call reads the id and calls the providers in field order, from
 * mapperProvider to analyticsTracker. It casts every value to the parameter type of the chosen
 * constructor, so a provider that yields another type throws ClassCastException. Every call builds
 * a new instance.
 */
package app.payment;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import analytics.events2.EvsaZaAnalyticsTracker;

import app.common.resource.StringResources;

import app.datetime.DateFormatter;

import app.user.usecase.GetAndSaveUserDetail;
import app.user.usecase.GetUserSession;

import app.tracking.CampaignAnalyticsTracker;
import campaign.interactor.GetZenlavioCampaigns;
import campaign.interactor.GetZenlavioInfo;

import formatting.StringFormatter;

import insurance.usecase.membership.PurchaseDetailUseCase;

import com.alvitec.android.campaign.campaignerinfo.ZenlavioInfoViewModel;
import com.alvitec.android.payment.success.insurance.InsurancePaymentSuccessViewModel;

/**
 * One factory type serves two view models, chosen by $r8$classId. With 0 it builds
 * InsurancePaymentSuccessViewModel, and any other value builds ZenlavioInfoViewModel. The
 * providers are untyped, so each slot must suit the chosen branch.
 */
public final class PaymentSuccessViewModelFactory implements app.di10.DependencyProvider {
    /**
     * Set once in the constructor. Only 0 selects the insurance branch, and every other value,
     * including negative ones, falls to the default branch.
     */
    public final int $r8$classId;
    public final Provider analyticsTracker;
    public final Provider bookmarkRepository;
    public final Provider mapperProvider;
    public final Provider navigator;
    public final Provider remoteProvider;
    public final Provider repositoryProvider;

    public PaymentSuccessViewModelFactory(Provider mapperProvider, Provider repositoryProvider, Provider remoteProvider, Provider navigator, Provider bookmarkRepository, Provider analyticsTracker, int classId) {
        this.$r8$classId = classId;
        this.mapperProvider = mapperProvider;
        this.repositoryProvider = repositoryProvider;
        this.remoteProvider = remoteProvider;
        this.navigator = navigator;
        this.bookmarkRepository = bookmarkRepository;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public final Object get() {
        switch (this.$r8$classId) {
            case 0:
                // Slot mapping for this branch: mapperProvider gives GetUserSession,
                // repositoryProvider gives PurchaseDetailUseCase, remoteProvider gives
                // DateFormatter, navigator gives the EvsaZa tracker, bookmarkRepository gives
                // StringFormatter and analyticsTracker gives StringResources.
                return new InsurancePaymentSuccessViewModel((GetUserSession) this.mapperProvider.get(), (PurchaseDetailUseCase) this.repositoryProvider.get(), (DateFormatter) this.remoteProvider.get(), (EvsaZaAnalyticsTracker) this.navigator.get(), (StringFormatter) this.bookmarkRepository.get(), (StringResources) this.analyticsTracker.get());
            default:
                // In this branch bookmarkRepository supplies StringResources and analyticsTracker
                // supplies the CoroutineDispatcher, so the slots carry different types than in case 0.
                return new ZenlavioInfoViewModel((GetZenlavioInfo) this.mapperProvider.get(), (GetZenlavioCampaigns) this.repositoryProvider.get(), (GetAndSaveUserDetail) this.remoteProvider.get(), (CampaignAnalyticsTracker) this.navigator.get(), (StringResources) this.bookmarkRepository.get(), (CoroutineDispatcher) this.analyticsTracker.get());
        }
    }
}
