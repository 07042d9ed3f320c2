/*
 * Dagger provider that builds a new FundraiserDescriptionViewModel on every get call. Its nested
 * Singleton shares one factory instance, not one view model.
 */
package app.campaign.fundraiserdescription;

import com.alvitec.android.campaign.campaigndetail.fundraiserdescription.FundraiserDescriptionViewModel;

public final class FundraiserDescriptionFactory implements dagger.internal.Provider {

    public static final class Singleton {
        public static final FundraiserDescriptionFactory INSTANCE = new FundraiserDescriptionFactory();
    }

    @Override
    public final Object get() {
        return new FundraiserDescriptionViewModel();
    }
}
