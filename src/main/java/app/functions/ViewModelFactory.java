/*
 * Supplies one of two view models from seven injected providers, chosen by the id given at
 * construction. Each get() calls get() on all seven providers and passes the values by position to
 * the chosen constructor, so the order of the providers must match that constructor's parameter
 * order. Id 0 builds CampaignMimezoViewModel from a dispatcher, use cases, a mapper and a label
 * formatter. Other ids build TorteVexMainViewModel from donation use cases, string resources, a
 * date formatter and streak state.
 */
package app.functions;

import kotlinx.coroutines.CoroutineDispatcher;

import com.alvitec.android.campaign.analytics.TrackCampaignDetailV2Clevertap;
import com.alvitec.android.campaign.campaigndetail.tawasullist.CampaignMimezoViewModel;
import com.alvitec.android.donation.tortevex.mainpage.main.TorteVexMainViewModel;

import app.common.resource.StringResources;
import app.datetime.DateFormatter;
import app.di10.DependencyProvider;
import app.donation.streak.TorteVexViewModel;
import app.streak.TorteVexState;

import donation3.CheckDonationPeriodUseCase;
import donation3.GetDonationCalendarUseCase;
import donation3.GetDonationOverviewUseCase;

import labels.LabelFormatter;

import norvira.MimezoAction;
import norvira.MimezoListMapper;

import mimezo.interactor.CampaignInteractor;
import mimezo.interactor.GetMimezoUseCase;

public final class ViewModelFactory implements DependencyProvider {
    /**
     * Fixed at construction, so every get() builds a new view model of the same kind.
     */
    public final int id;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;
    public final javax.inject.Provider fourthProvider;
    public final javax.inject.Provider fifthProvider;
    public final javax.inject.Provider sixthProvider;
    public final javax.inject.Provider seventhProvider;

    /**
     * id comes last, after the seven providers, which are stored in the order given.
     */
    public ViewModelFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, javax.inject.Provider fourthProvider, javax.inject.Provider fifthProvider, javax.inject.Provider sixthProvider, javax.inject.Provider seventhProvider, int id) {
        this.id = id;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
    }

    @Override
    public final Object get() {
        // Id 0 builds the Mimezo view model; any other id builds the streak recovery one. Each
        // provider must supply the type cast at its position, or get() throws ClassCastException.
        switch (this.id) {
            case 0:
                return new CampaignMimezoViewModel((CoroutineDispatcher) this.firstProvider.get(), (GetMimezoUseCase) this.secondProvider.get(), (CampaignInteractor) this.thirdProvider.get(), (MimezoAction) this.fourthProvider.get(), (TrackCampaignDetailV2Clevertap) this.fifthProvider.get(), (MimezoListMapper) this.sixthProvider.get(), (LabelFormatter) this.seventhProvider.get());
            default:
                // Every id other than 0, negatives included, reaches this branch, so providers
                // wired for the Mimezo model would fail these casts here.
                return new TorteVexMainViewModel((GetDonationOverviewUseCase) this.firstProvider.get(), (CheckDonationPeriodUseCase) this.secondProvider.get(), (GetDonationCalendarUseCase) this.thirdProvider.get(), (StringResources) this.fourthProvider.get(), (DateFormatter) this.fifthProvider.get(), (TorteVexState) this.sixthProvider.get(), (TorteVexViewModel) this.seventhProvider.get());
        }
    }
}
