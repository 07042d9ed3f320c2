/*
 * Dagger provider covering six bindings that each need two dependencies, selected by the id passed
 * at construction. get() reads firstProvider and then secondProvider, in that order, casts each
 * value to the chosen constructor's parameter type and returns a new object. Nothing is cached in
 * this class, so any reuse of instances has to happen outside it.
 */
package di.factories;

import app.analytics4.LocationEventTracker;
import app.auth.interactor.VerifyUpdateAccountOtpInteractor;
import app.clock2.TimeProvider;
import app.common.resource.ValueStore;
import app.tortevex.TorteVexRepository;
import app.user.repository.AuthenticationRepository;
import app.user.repository.PaymentRepository;
import app.video.interactor.GetVideoDetail;
import app.video.repository.VideoService;

import analytics4.EventSink;

import com.alvitec.android.donation.service.data.DonationService;

import donation.api.DonationAmountApi;
import donation.remote.DonationRemoteDataSourceImpl;

import kotlinx.coroutines.CoroutineDispatcher;

import payment.repository.ReferralDataSource;

public final class DonationSwitchingProvider implements dagger.internal.Provider {
    /**
     * Supplies the first constructor argument for whichever case providerId selects.
     */
    public final javax.inject.Provider firstProvider;

    /**
     * Supplies the second argument. In case 2 both providers yield a ValueStore, so swapping them
     * at construction would silently swap the two stores instead of failing a cast.
     */
    public final javax.inject.Provider secondProvider;

    public final int providerId;

    public DonationSwitchingProvider(final javax.inject.Provider firstProvider, final javax.inject.Provider secondProvider,
            final int providerId) {
        this.providerId = providerId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        // Ids 0 through 4 are explicit and every other value builds LocationEventTracker. Example:
        // id 3 yields DonationRemoteDataSourceImpl built from a DonationService and a
        // DonationAmountApi, in that argument order.
        switch (providerId) {
            case 0:
                return new TokenRefreshCheck(
                                (TimeProvider) firstProvider.get(),
                                (ReferralDataSource) secondProvider.get());

            case 1:
                return new VerifyUpdateAccountOtpInteractor(
                                (PaymentRepository) firstProvider.get(),
                                (AuthenticationRepository) secondProvider.get());

            case 2:
                return new TorteVexRepository(
                                (ValueStore) firstProvider.get(),
                                (ValueStore) secondProvider.get());

            case 3:
                return new DonationRemoteDataSourceImpl(
                                (DonationService) firstProvider.get(),
                                (DonationAmountApi) secondProvider.get());

            case 4:
                return new GetVideoDetail(
                                (VideoService) firstProvider.get(),
                                (CoroutineDispatcher) secondProvider.get());
            default:
                return new LocationEventTracker(
                                (EventSink) firstProvider.get(),
                                (PaymentRepository) secondProvider.get());

        }
    }
}
