package inbox.interactor;

// Left out of the build (README): ids 0-5 and the default branch of RepositoryFactory, for another
// version's use cases and screen view-model factory (not in the tree); the only caller,
// WalletComponent, builds the factory with id 7. The lines stand here unchanged.
import account.UpdateAccountUseCase;
import accountdata.AccountRepository;
import campaigndata.CampaignRemoteDataSource;
import donation.GetDonationCampaignsUseCase;
import inboxdata.InboxRepository;
import insurance.GetMembershipUseCase;
import app.insurance.repository.InsuranceRepository;
import screen.ScreenViewModelFactory;
import wallet.GetWalletHistoryUseCase;
import walletdata.WalletRepository;
import zakat.CalculateZakatUseCase;
import zakatdata.ZakatRepository;
import java.util.Map;

final class OtherVersionRepositoryFactoryBranches {
    static Object get(int providerId, javax.inject.Provider delegate) {
        switch (providerId) {
            case 0:
                {
                    InboxRepository repository = (InboxRepository) delegate.get();
                    return new GetInboxDetail(repository);
                }
            case 1:
                {
                    AccountRepository repository = (AccountRepository) delegate.get();
                    return new UpdateAccountUseCase(repository);
                }
            case 2:
                {
                    CampaignRemoteDataSource dataSource = (CampaignRemoteDataSource) delegate.get();
                    return new GetDonationCampaignsUseCase(dataSource);
                }
            case 3:
                {
                    ZakatRepository repository = (ZakatRepository) delegate.get();
                    return new CalculateZakatUseCase(repository);
                }
            case 4:
                {
                    WalletRepository repository = (WalletRepository) delegate.get();
                    return new GetWalletHistoryUseCase(repository);
                }
            case 5:
                {
                    InsuranceRepository repository = (InsuranceRepository) delegate.get();
                    return new GetMembershipUseCase(repository);
                }
            // Cases 7 and default both take a Map, so swapping those ids gives the other factory
            // without any error.
            // Ids other than 0-7, including negatives, build a ScreenViewModelFactory.
            default:
                {
                    Map map = (Map) delegate.get();
                    return new ScreenViewModelFactory(map);
                }
        }
    }
}
