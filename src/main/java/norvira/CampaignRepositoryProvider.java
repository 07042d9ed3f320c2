package norvira;

import campaign.detail2.ContributorTitleProvider;
import app.datetime.DateFormatter;
import formatting.StringFormatter;

/**
 * Builds a new CampaignViewMapper on every get().
 */
public final class CampaignRepositoryProvider implements ko.e_2 {
    public final To.a_2<ContributorTitleProvider> providerA;
    public final To.a_2<StringFormatter> providerB;
    public final To.a_2<DateFormatter> providerC;

    public CampaignRepositoryProvider(To.a_2<ContributorTitleProvider> contributorTitleProvider, To.a_2<StringFormatter> stringFormatter, To.a_2<DateFormatter> dateFormatter) {
        this.providerA = contributorTitleProvider;
        this.providerB = stringFormatter;
        this.providerC = dateFormatter;
    }

    @Override
    public final Object get() {
        ContributorTitleProvider contributorTitleProvider = (ContributorTitleProvider) this.providerA.get();
        StringFormatter stringFormatter = (StringFormatter) this.providerB.get();
        DateFormatter dateFormatter = (DateFormatter) this.providerC.get();
        // stringFormatter comes first here, ahead of contributorTitleProvider, which differs from
        // the field order. It must match the CampaignViewMapper constructor.
        return new CampaignViewMapper(stringFormatter, contributorTitleProvider, dateFormatter);
    }
}
