/*
 * Dagger provider that turns the delegate's value into one use case chosen by providerId: 0 gives
 * GetLastVisitInbox, 1 GetCampaignListUseCase, 2 TopUpWalletUseCase, 3 PurchaseInsuranceUseCase,
 * and any other id GetVideoUseCase. Each get call builds a new use case from whatever the delegate
 * returns at that time.
 */
package inbox.interactor;

import campaigndata.CampaignRemoteDataSource;
import campaignlist.GetCampaignListUseCase;
import inboxdata.InboxRepository;
import insurance.PurchaseInsuranceUseCase;
import app.insurance.repository.InsuranceRepository;
import video.GetVideoUseCase;
import videodata.VideoRepository;
import wallet.TopUpWalletUseCase;
import walletdata.WalletRepository;

public final class UseCaseFactory implements dagger.internal.Provider {
    public final int providerId;
    /**
     * Must yield the type the chosen case casts to, such as an InboxRepository for id 0; a
     * mismatch throws ClassCastException inside get.
     */
    public final javax.inject.Provider delegate;

    public UseCaseFactory(javax.inject.Provider provider, int i) {
        this.providerId = i;
        this.delegate = provider;
    }

    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0:
                {
                    InboxRepository repository = (InboxRepository) this.delegate.get();
                    return new GetLastVisitInbox(repository);
                }
            case 1:
                {
                    CampaignRemoteDataSource dataSource = (CampaignRemoteDataSource) this.delegate.get();
                    return new GetCampaignListUseCase(dataSource);
                }
            case 2:
                {
                    WalletRepository repository = (WalletRepository) this.delegate.get();
                    return new TopUpWalletUseCase(repository);
                }
            case 3:
                {
                    InsuranceRepository repository = (InsuranceRepository) this.delegate.get();
                    return new PurchaseInsuranceUseCase(repository);
                }
            // Catches 4 and every other id, negatives included, so an unknown id also yields a
            // GetVideoUseCase and needs a VideoRepository from the delegate.
            default:
                {
                    VideoRepository repository = (VideoRepository) this.delegate.get();
                    return new GetVideoUseCase(repository);
                }
        }
    }
}
