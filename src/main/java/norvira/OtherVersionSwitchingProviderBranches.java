package norvira;

// Left out of the build (README): the kind-0 branch of SwitchingProvider, for another version's
// AlleLorViewModel over a contributor-title provider, a date formatter and a label formatter, which
// the tree lacks (app/allelor/AlleLorViewModel takes other arguments); its only caller, SessionComponent,
// builds the provider with kind 1 for ResetPasswordViewModel. The lines stand here unchanged.
import campaign.detail2.ContributorTitleProvider;
import app.datetime.DateFormatter;
import labels.LabelFormatter;

final class OtherVersionSwitchingProviderBranches {
    javax.inject.Provider providerB;
    javax.inject.Provider providerC;
    javax.inject.Provider providerD;

    Object get(int kind) {
        // Only 0 builds AlleLorViewModel. Any other kind, including negative values, builds
        // ResetPasswordViewModel.
        switch (kind) {
            case 0: {
                ContributorTitleProvider contributorTitleProvider = (ContributorTitleProvider) this.providerB.get();
                DateFormatter dateFormatter = (DateFormatter) this.providerC.get();
                LabelFormatter labelFormatter = (LabelFormatter) this.providerD.get();
                return new AlleLorViewModel(contributorTitleProvider, dateFormatter, labelFormatter);
            }
            // If this branch gets providers meant for kind 0, the casts fail at get() with
            // ClassCastException.
        }
        return null;
    }
}
