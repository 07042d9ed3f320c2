/*
 * Builds one of two objects from four stored providers, with kind fixed by the constructor used.
 * The four-argument constructor sets kind 0, and get then builds a VerifyDonationViewModel; the
 * three-argument one sets kind 1, and get builds a ConversationsListRepository. Each get calls
 * every stored provider once and returns a new instance.
 */
package app.donation.verify;

import app.campaign.adapter.ReportAbuseProvider;
import zaldetro.DonationViewModelFactory;
import app.common.resource.StringResources;
import app.di10.DependencyProvider;

import com.alvitec.android.donation.verifydonation.VerifyDonationViewModel;

import lorlavex.LorlaVex;
import conversationslist.ConversationsListRepository;
import conversationslist.ConversationEntryMapper;

import di.factories.GetFlags;

import kotlinx.coroutines.CoroutineDispatcher;
import donation3.VerifyManualDonationUseCase;

import messaging2.ConversationsListInMemoryCache;
import messaging2.ClientFactory;

import javax.inject.Provider;

public final class VerifyDonationProvider implements DependencyProvider {
    public final int kind;
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;

    /**
     * For kind 0, shareProvider must yield GetFlags and orderProvider a
     * VerifyManualDonationUseCase, followed by a CoroutineDispatcher and a StringResources
     * provider; wrong types fail only when get casts them.
     */
    public VerifyDonationProvider(DonationViewModelFactory.ShareProvider shareProvider, DonationViewModelFactory.OrderProvider orderProvider, Provider provider, Provider provider2) {
        this.kind = 0;
        this.first = shareProvider;
        this.second = orderProvider;
        this.third = provider;
        this.fourth = provider2;
    }

    @Override
    public final Object get() {
        // The kind selects which of the merged factories this instance represents.
        switch (this.kind) {
            case 0:
                return new VerifyDonationViewModel((GetFlags) this.first.get(), (VerifyManualDonationUseCase) this.second.get(), (CoroutineDispatcher) this.third.get(), (StringResources) this.fourth.get());
            // Only kind 1 reaches the default, since the two constructors are the only places kind
            // is set and the field is final.
            default:
                return new ConversationsListRepository((LorlaVex) this.first.get(), (CoroutineDispatcher) this.second.get(), (ConversationEntryMapper) this.third.get(), (ConversationsListInMemoryCache) this.fourth.get());
        }
    }

    /**
     * Kind 1: fourth is always the messaging2.ClientFactory instance, so callers
     * supply only the LorlaVex, IoDispatcher and ConversationEntryMapper providers.
     */
    public VerifyDonationProvider(Provider provider, Provider provider2, ReportAbuseProvider reportAbuseProvider) {
        this.kind = 1;
        ClientFactory cacheFactory = ClientFactory.Holder.INSTANCE;
        this.first = provider;
        this.second = provider2;
        // reportAbuseProvider lands in the third slot, so at get its value must be a
        // ConversationEntryMapper, while the ClientFactory holder must yield a
        // ConversationsListInMemoryCache.
        this.third = reportAbuseProvider;
        this.fourth = cacheFactory;
    }
}
