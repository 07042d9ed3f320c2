package inbox.interactor;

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

/**
 * One provider class for several use cases. providerId picks what get builds and what type
 * delegate must yield.
 */
public final class ServiceFactory implements dagger.internal.Provider {
    public final int providerId;
    public final javax.inject.Provider delegate;

    /**
     * The id must match the type delegate.get() returns for that case, or get throws
     * ClassCastException.
     */
    public ServiceFactory(javax.inject.Provider provider, int i) {
        this.providerId = i;
        this.delegate = provider;
    }

    @Override
    public final Object get() {
        // Every get call asks delegate again and builds a new use case; nothing is cached here.
        switch (this.providerId) {
            case 0:
                {
                    InboxRepository repository = (InboxRepository) this.delegate.get();
                    return new GetInboxList(repository);
                }
            case 1:
                {
                    AccountRepository repository = (AccountRepository) this.delegate.get();
                    return new GetAccountUseCase(repository);
                }
            case 2:
                {
                    ProfileRepository repository = (ProfileRepository) this.delegate.get();
                    return new GetProfileUseCase(repository);
                }
            case 3:
                {
                    CampaignRepository repository = (CampaignRepository) this.delegate.get();
                    return new GetCampaignUseCase(repository);
                }
            case 4:
                {
                    DonationRepository repository = (DonationRepository) this.delegate.get();
                    return new GetDonationUseCase(repository);
                }
            case 5:
                {
                    ZakatRepository repository = (ZakatRepository) this.delegate.get();
                    return new GetZakatUseCase(repository);
                }
            case 6:
                {
                    WalletRepository repository = (WalletRepository) this.delegate.get();
                    return new GetWalletBalanceUseCase(repository);
                }
            case 7:
                {
                    InsuranceRepository repository = (InsuranceRepository) this.delegate.get();
                    return new GetInsuranceUseCase(repository);
                }
            // Any id outside 0-7 ends here and needs a CampaignRemoteDataSource, so an unknown id
            // is not rejected outright.
            default:
                {
                    CampaignRemoteDataSource dataSource = (CampaignRemoteDataSource) this.delegate.get();
                    return new GetHomeCampaignsUseCase(dataSource);
                }
        }
    }
}
