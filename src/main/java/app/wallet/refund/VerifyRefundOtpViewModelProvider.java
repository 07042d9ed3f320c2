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

/**
 * Creates a new VerifyRefundOtpViewModel on every get() and resolves all five providers each time.
 */
public final class VerifyRefundOtpViewModelProvider implements DependencyProvider {
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    public final Provider<RefundVerificationTracker> useCaseProvider;
    public final Provider<OtpState> analyticsProvider;
    public final Provider<OtpRepository> repositoryProvider;
    public final Provider<StringResources> sessionProvider;

    /**
     * Constructor order differs from the ViewModel's argument order, so match parameters by type
     * when editing. Two parameters are concrete provider classes stored in Provider-typed fields.
     */
    public VerifyRefundOtpViewModelProvider(WalletComponent.ReportProvider repositoryProvider, Provider<StringResources> sessionProvider, Provider<CoroutineDispatcher> dispatcherProvider, RefundVerificationTrackerFactory useCaseProvider, Provider<OtpState> analyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.useCaseProvider = (Provider) useCaseProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        // Resolution follows the ViewModel constructor's parameter order: repository, strings,
        // dispatcher, tracker, state.
        OtpRepository otpRepository = this.repositoryProvider.get();
        StringResources sessionRepository = this.sessionProvider.get();
        CoroutineDispatcher ioDispatcher = this.dispatcherProvider.get();
        RefundVerificationTracker refundVerificationTracker = this.useCaseProvider.get();
        OtpState otpState = this.analyticsProvider.get();
        return new VerifyRefundOtpViewModel(otpRepository, sessionRepository, ioDispatcher, refundVerificationTracker, otpState);
    }
}
