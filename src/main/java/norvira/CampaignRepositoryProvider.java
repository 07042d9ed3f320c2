/*
 * Creates a new CampaignViewMapper on every get() from three providers: the contributor title
 * provider, the string formatter and the date formatter.
 */
package norvira;

import campaign.detail2.ContributorTitleProvider;
import app.datetime.DateFormatter;
import formatting.StringFormatter;

public final class CampaignRepositoryProvider implements dagger.internal.Provider {
    public final javax.inject.Provider<ContributorTitleProvider> providerA;
    public final javax.inject.Provider<StringFormatter> providerB;
    public final javax.inject.Provider<DateFormatter> providerC;

    public CampaignRepositoryProvider(javax.inject.Provider<ContributorTitleProvider> contributorTitleProvider, javax.inject.Provider<StringFormatter> stringFormatter, javax.inject.Provider<DateFormatter> dateFormatter) {
        this.providerA = contributorTitleProvider;
        this.providerB = stringFormatter;
        this.providerC = dateFormatter;
    }

    @Override
    public final Object get() {
        ContributorTitleProvider contributorTitleProvider = this.providerA.get();
        StringFormatter stringFormatter = this.providerB.get();
        DateFormatter dateFormatter = this.providerC.get();
        // The constructor takes the formatter first and the contributor title provider second,
        // which is not the field order. Keep the arguments in the order shown here.
        return new CampaignViewMapper(stringFormatter, contributorTitleProvider, dateFormatter);
    }
}
