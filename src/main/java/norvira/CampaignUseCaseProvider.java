package norvira;

import app.auth.CampaignInfo;
import campaign.detail2.ContributorTitleProvider;
import app.campaign.di.CampaignComponent;
import formatting.StringFormatter;

/**
 * Builds a CampaignDetailItemMapper on top of the mapper produced by CampaignRepositoryProvider.
 */
public final class CampaignUseCaseProvider implements ko.e_2 {
    public final To.a_2<CampaignItemFactory> useCaseProvider;
    public final To.a_2<CampaignInfo> providerB;
    public final To.a_2<ContributorTitleProvider> providerC;
    public final To.a_2<StringFormatter> providerD;

    public CampaignUseCaseProvider(CampaignRepositoryProvider repositoryProvider, CampaignComponent.SessionTokenProvider sessionTokenProvider, To.a_2 contributorTitleProvider, To.a_2 stringFormatterProvider) {
        // This cast holds only as long as the CampaignViewMapper returned by
        // CampaignRepositoryProvider is a CampaignItemFactory. Otherwise get() throws
        // ClassCastException.
        this.useCaseProvider = (To.a_2<CampaignItemFactory>) (To.a_2) repositoryProvider;
        // sessionTokenProvider is what supplies the CampaignInfo.
        this.providerB = sessionTokenProvider;
        this.providerC = contributorTitleProvider;
        this.providerD = stringFormatterProvider;
    }

    @Override
    public final Object get() {
        CampaignItemFactory viewMapper = (CampaignItemFactory) this.useCaseProvider.get();
        CampaignInfo campaignInfo = (CampaignInfo) this.providerB.get();
        ContributorTitleProvider contributorTitleProvider = (ContributorTitleProvider) this.providerC.get();
        StringFormatter stringFormatter = (StringFormatter) this.providerD.get();
        return new CampaignDetailItemMapper(viewMapper, campaignInfo, contributorTitleProvider, stringFormatter);
    }
}
