/*
 * Hands out a GetDisplayCampaignDetail wired from thirteen injected providers. The constructor
 * stores them, and get() asks all of them once in declaration order, casts each result and passes
 * it by position. Every call therefore builds a new object around whatever the providers return.
 * Here the dispatcher comes eleventh, unlike the factories that pass it first, so copying an
 * argument list between them needs care.
 */
package norvira;

import app.auth.CampaignInfo;
import app.tracking.AppsFlyerEventTracker;
import app.tracking.EcommerceEventTracker;
import app.tracking.FacebookEventTracker;
import app.user.usecase.GetAndSaveUserDetail;
import campaign.interactor.CampaignIdUseCase;
import campaign.interactor.GetCampaignFlag;
import campaign.interactor.ZenlavioUserUseCase;
import com.alvitec.android.campaign.analytics.TrackCampaignDetailV2Clevertap;
import formatting.StringFormatter;
import insurance.usecase.membership.PurchasePendingUseCase;
import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;

/** Builds the campaign detail's display loader, anew on every get(). */
public final class InitiativeViewModelFactory implements dagger.internal.Provider {
    /**
     * Names don't set the types; the casts in get() do. campaignDetailProvider must yield a
     * CampaignIdUseCase, firebaseProvider an EcommerceEventTracker, campaignLovedProvider a
     * GetCampaignFlag, displayItemsProvider a CampaignDetailItemMapper and campaignConfigProvider
     * a CampaignInfo.
     */
    public final Provider campaignDetailProvider;
    public final Provider clevertapProvider;
    public final Provider facebookProvider;
    public final Provider firebaseProvider;
    public final Provider appsflyerProvider;
    public final Provider userDetailProvider;
    public final Provider campaignLovedProvider;
    public final Provider blockedZenlavioProvider;
    public final Provider purchasePendingProvider;
    public final Provider displayItemsProvider;
    public final Provider dispatcherProvider;
    public final Provider campaignConfigProvider;
    public final Provider currencyFormatterProvider;

    /**
     * The parameter order must match both the field assignments below and the argument order in
     * get(). All parameters have the raw Provider type, so a swap still compiles.
     */
    public InitiativeViewModelFactory(Provider campaignDetailProvider, Provider clevertapProvider, Provider facebookProvider, Provider firebaseProvider, Provider appsflyerProvider, Provider userDetailProvider, Provider campaignLovedProvider, Provider blockedZenlavioProvider, Provider purchasePendingProvider, Provider displayItemsProvider, Provider dispatcherProvider, Provider campaignConfigProvider, Provider currencyFormatterProvider) {
        this.campaignDetailProvider = campaignDetailProvider;
        this.clevertapProvider = clevertapProvider;
        this.facebookProvider = facebookProvider;
        this.firebaseProvider = firebaseProvider;
        this.appsflyerProvider = appsflyerProvider;
        this.userDetailProvider = userDetailProvider;
        this.campaignLovedProvider = campaignLovedProvider;
        this.blockedZenlavioProvider = blockedZenlavioProvider;
        this.purchasePendingProvider = purchasePendingProvider;
        this.displayItemsProvider = displayItemsProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.campaignConfigProvider = campaignConfigProvider;
        this.currencyFormatterProvider = currencyFormatterProvider;
    }

    @Override
    public Object get() {
        // Arguments are evaluated left to right, so the first provider of the wrong type throws
        // ClassCastException, and the later ones are not asked.
        return new GetDisplayCampaignDetail(
                (CampaignIdUseCase) campaignDetailProvider.get(),
                (TrackCampaignDetailV2Clevertap) clevertapProvider.get(),
                (FacebookEventTracker) facebookProvider.get(),
                (EcommerceEventTracker) firebaseProvider.get(),
                (AppsFlyerEventTracker) appsflyerProvider.get(),
                (GetAndSaveUserDetail) userDetailProvider.get(),
                (GetCampaignFlag) campaignLovedProvider.get(),
                (ZenlavioUserUseCase) blockedZenlavioProvider.get(),
                (PurchasePendingUseCase) purchasePendingProvider.get(),
                (CampaignDetailItemMapper) displayItemsProvider.get(),
                (CoroutineDispatcher) dispatcherProvider.get(),
                (CampaignInfo) campaignConfigProvider.get(),
                (StringFormatter) currencyFormatterProvider.get());
    }
}
