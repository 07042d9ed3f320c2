/*
 * Builds a new VerifyRefundOtpViewModel on every get() and pulls all five dependencies from their
 * providers at that moment. Nothing is cached here, so the providers handed to the constructor
 * decide whether the repository, strings, dispatcher, tracker and OTP state are shared or new.
 */
package app.wallet.refund;

import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;

import app.di10.DependencyProvider;

import analytics.events.RefundVerificationTracker;
import analytics.events.RefundVerificationTrackerFactory;

import app.component2.WalletComponent;

import app.otp.repository.OtpRepository;

import app.providers.OtpState;

import app.common.resource.StringResources;

import com.alvitec.android.wallet.verifyrefundotp.VerifyRefundOtpViewModel;

public final class VerifyRefundOtpViewModelProvider implements DependencyProvider {
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    public final Provider<RefundVerificationTracker> refundVerificationTrackerProvider;
    public final Provider<OtpState> otpStateProvider;
    public final Provider<OtpRepository> repositoryProvider;
    public final Provider<StringResources> stringResourcesProvider;

    /**
     * The constructor parameter order differs from the field order and from the view-model
     * argument order: the repository comes first here and the tracker factory fourth. The tracker
     * factory is stored through a raw Provider cast, so its type is checked only when get()
     * assigns its result.
     */
    public VerifyRefundOtpViewModelProvider(WalletComponent.ReportProvider repositoryProvider, Provider<StringResources> stringResourcesProvider, Provider<CoroutineDispatcher> dispatcherProvider, RefundVerificationTrackerFactory refundVerificationTrackerProvider, Provider<OtpState> otpStateProvider) {
        this.repositoryProvider = repositoryProvider;
        this.stringResourcesProvider = stringResourcesProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.refundVerificationTrackerProvider = (Provider) refundVerificationTrackerProvider;
        this.otpStateProvider = otpStateProvider;
    }

    @Override
    public final Object get() {
        // Dependencies are fetched in the same order the view-model constructor takes them.
        OtpRepository otpRepository = this.repositoryProvider.get();
        StringResources stringResources = this.stringResourcesProvider.get();
        CoroutineDispatcher ioDispatcher = this.dispatcherProvider.get();
        RefundVerificationTracker refundVerificationTracker = this.refundVerificationTrackerProvider.get();
        OtpState otpState = this.otpStateProvider.get();
        return new VerifyRefundOtpViewModel(otpRepository, stringResources, ioDispatcher, refundVerificationTracker, otpState);
    }
}
