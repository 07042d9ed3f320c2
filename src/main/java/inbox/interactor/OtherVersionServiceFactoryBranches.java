/*
 * Picks which use case to build by the integer id. Each get() call reads the delegate once, casts
 * the value to the repository or data source type that its branch expects, and wraps it in a new
 * use case, so nothing is cached between calls. Ids 0 to 7 each map to one use case over one
 * repository, and every other id goes to the default branch.
 */
package inbox.interactor;

// Left out of the build (README): ids 0-7 and the default branch of ServiceFactory, for another
// version's use cases over repositories and data sources that are not in the tree; the only caller,
// WalletComponent, builds the factory with id 8 for the ElmeLin activation's deep-link builder.
// The lines stand here unchanged.
import account.GetAccountUseCase;
import accountdata.AccountRepository;
import campaign.GetCampaignUseCase;
import campaigndata.CampaignRemoteDataSource;
import app.campaign.repository.CampaignRepository;
import donation.GetDonationUseCase;
import donation.repository.DonationRepository;
import home.GetHomeCampaignsUseCase;
import inboxdata.InboxRepository;
import insurance.GetInsuranceUseCase;
import app.insurance.repository.InsuranceRepository;
import profile.GetProfileUseCase;
import profiledata.ProfileRepository;
import wallet.GetWalletBalanceUseCase;
import walletdata.WalletRepository;
import zakat.GetZakatUseCase;
import zakatdata.ZakatRepository;

final class OtherVersionServiceFactoryBranches {
    /**
     * Because the delegate is a raw Provider, a value of the wrong type is only found at the cast.
     * For example, id 2 with a delegate that yields an account repository throws
     * ClassCastException instead of building a profile use case.
     */
    static Object get(int providerId, javax.inject.Provider delegate) {
        switch (providerId) {
            case 0:
                {
                    // Only the inbox branch builds a class from this package. The other branches
                    // build use cases from the feature packages that match their repositories.
                    InboxRepository repository = (InboxRepository) delegate.get();
                    return new GetInboxList(repository);
                }
            case 1:
                {
                    AccountRepository repository = (AccountRepository) delegate.get();
                    return new GetAccountUseCase(repository);
                }
            case 2:
                {
                    ProfileRepository repository = (ProfileRepository) delegate.get();
                    return new GetProfileUseCase(repository);
                }
            case 3:
                {
                    CampaignRepository repository = (CampaignRepository) delegate.get();
                    return new GetCampaignUseCase(repository);
                }
            case 4:
                {
                    DonationRepository repository = (DonationRepository) delegate.get();
                    return new GetDonationUseCase(repository);
                }
            case 5:
                {
                    ZakatRepository repository = (ZakatRepository) delegate.get();
                    return new GetZakatUseCase(repository);
                }
            case 6:
                {
                    WalletRepository repository = (WalletRepository) delegate.get();
                    return new GetWalletBalanceUseCase(repository);
                }
            case 7:
                {
                    InsuranceRepository repository = (InsuranceRepository) delegate.get();
                    return new GetInsuranceUseCase(repository);
                }
            // Any id above 7 or below 0, such as 8 or -1, lands here. Unlike the numbered
            // branches, it expects a remote data source rather than a repository.
            default:
                {
                    CampaignRemoteDataSource dataSource = (CampaignRemoteDataSource) delegate.get();
                    return new GetHomeCampaignsUseCase(dataSource);
                }
        }
    }
}
