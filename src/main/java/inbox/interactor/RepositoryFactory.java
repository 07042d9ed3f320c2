package inbox.interactor;

import account.UpdateAccountUseCase;
import accountdata.AccountRepository;
import campaigndata.CampaignRemoteDataSource;
import donation.GetDonationCampaignsUseCase;
import inboxdata.InboxRepository;
import insurance.GetMembershipUseCase;
import app.insurance.repository.InsuranceRepository;
import java.util.Map;
import evsaza.usecase.GetScheduleListUseCase;
import evsaza.repository.ScheduleRepository;
import screen.ScreenViewModelFactory;
import viewmodel.ViewModelFactory;
import wallet.GetWalletHistoryUseCase;
import walletdata.WalletRepository;
import zakat.CalculateZakatUseCase;
import zakatdata.ZakatRepository;

/**
 * Same pattern as ServiceFactory: providerId selects the product and fixes the type delegate.get()
 * must return.
 */
public final class RepositoryFactory implements dagger.internal.Provider {
    public final int providerId;
    public final javax.inject.Provider delegate;

    /**
     * A wrong id shows up only when get is called, as a ClassCastException.
     */
    public RepositoryFactory(javax.inject.Provider provider, int i) {
        this.providerId = i;
        this.delegate = provider;
    }

    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0:
                {
                    InboxRepository repository = (InboxRepository) this.delegate.get();
                    return new GetInboxDetail(repository);
                }
            case 1:
                {
                    AccountRepository repository = (AccountRepository) this.delegate.get();
                    return new UpdateAccountUseCase(repository);
                }
            case 2:
                {
                    CampaignRemoteDataSource dataSource = (CampaignRemoteDataSource) this.delegate.get();
                    return new GetDonationCampaignsUseCase(dataSource);
                }
            case 3:
                {
                    ZakatRepository repository = (ZakatRepository) this.delegate.get();
                    return new CalculateZakatUseCase(repository);
                }
            case 4:
                {
                    WalletRepository repository = (WalletRepository) this.delegate.get();
                    return new GetWalletHistoryUseCase(repository);
                }
            case 5:
                {
                    InsuranceRepository repository = (InsuranceRepository) this.delegate.get();
                    return new GetMembershipUseCase(repository);
                }
            case 6:
                {
                    ScheduleRepository repository = (ScheduleRepository) this.delegate.get();
                    return new GetScheduleListUseCase(repository);
                }
            // Cases 7 and default both take a Map, so swapping those ids gives the other factory
            // without any error.
            case 7:
                {
                    Map map = (Map) this.delegate.get();
                    return new ViewModelFactory(map);
                }
            // Ids other than 0-7, including negatives, build a ScreenViewModelFactory.
            default:
                {
                    Map map = (Map) this.delegate.get();
                    return new ScreenViewModelFactory(map);
                }
        }
    }
}
