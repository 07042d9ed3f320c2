/*
 * Creates a CampaignDetailItemMapper on every get(). Its CampaignItemFactory comes from a
 * CampaignRepositoryProvider, and its session information, contributor titles and string formatter
 * come from three other providers.
 */
package norvira;

import app.auth.CampaignInfo;
import campaign.detail2.ContributorTitleProvider;
import app.campaign.di.CampaignComponent;
import formatting.StringFormatter;

public final class CampaignUseCaseProvider implements dagger.internal.Provider {
    public final javax.inject.Provider<CampaignItemFactory> useCaseProvider;
    public final javax.inject.Provider<CampaignInfo> providerB;
    public final javax.inject.Provider<ContributorTitleProvider> providerC;
    public final javax.inject.Provider<StringFormatter> providerD;

    public CampaignUseCaseProvider(CampaignRepositoryProvider repositoryProvider, CampaignComponent.SessionTokenProvider sessionTokenProvider, javax.inject.Provider contributorTitleProvider, javax.inject.Provider stringFormatterProvider) {
        this.useCaseProvider = (javax.inject.Provider<CampaignItemFactory>) (javax.inject.Provider) repositoryProvider;
        // A SessionTokenProvider is stored here and read as CampaignInfo.
        this.providerB = sessionTokenProvider;
        this.providerC = contributorTitleProvider;
        this.providerD = stringFormatterProvider;
    }

    @Override
    public final Object get() {
        CampaignItemFactory viewMapper = this.useCaseProvider.get();
        CampaignInfo campaignInfo = this.providerB.get();
        ContributorTitleProvider contributorTitleProvider = this.providerC.get();
        StringFormatter stringFormatter = this.providerD.get();
        return new CampaignDetailItemMapper(viewMapper, campaignInfo, contributorTitleProvider, stringFormatter);
    }
}
