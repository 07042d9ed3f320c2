/*
 * Provider that builds a new referral or donation object on each get(). It picks the type from
 * classId and feeds it the values of its two providers.
 */
package referral;

import app.common.resource.StringResources;
import app.di10.DependencyProvider;
import app.payment.countdown.PaymentResourceHolder;
import app.referral.ReferralLocalDataSource;
import kotlinx.coroutines.CoroutineDispatcher;
import donation.repository.DonationRepository;
import donation3.GetTotalVerifiedDonation;
import formatting.StringFormatter;
import javax.inject.Provider;
import referral.remote.ReferralRemoteDataSource;

public final class ReferralProviderFactory implements DependencyProvider {

    // Selects which object get() builds
    public final int classId;

    public final Provider firstProvider;

    public final Provider secondProvider;

    public ReferralProviderFactory(final Provider firstProvider, final Provider secondProvider, final int classId) {
        super();
        this.classId = classId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        // classId 0 gives ReferralRepositoryImpl, 1 gives PaymentResourceHolder, and any other
        // value, including negative ones, gives GetTotalVerifiedDonation. The providers must
        // supply the types cast in that case, or a ClassCastException is thrown.
        switch (classId) {
            case 0: {
                // Both providers are asked on every call, the first before the second.
                return new ReferralRepositoryImpl((ReferralRemoteDataSource)this.firstProvider.get(), (ReferralLocalDataSource)this.secondProvider.get());
            }
            case 1: {
                return new PaymentResourceHolder((StringResources)this.firstProvider.get(), (StringFormatter)this.secondProvider.get());
            }
            default: {
                return new GetTotalVerifiedDonation((DonationRepository)this.firstProvider.get(), (CoroutineDispatcher)this.secondProvider.get());
            }
        }
    }
}
