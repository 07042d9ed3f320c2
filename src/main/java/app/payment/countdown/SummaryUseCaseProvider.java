/*
 * Builds a GetDisplayPaymentInstruction from ten injected providers, calling each provider once
 * per get and passing the results by position. The field names do not match the types they supply,
 * so the generic type on each field, not its name, tells what that provider yields. The
 * constructor takes raw Provider parameters, so a provider of the wrong type is not rejected here
 * and shows up only when get hands its value to the use case.
 */
package app.payment.countdown;

import app.di10.DependencyProvider;
import app.streak.TorteVexState;
import app.wallet.GetWalletSettings;
import com.alvitec.android.payment.config.PaymentConfig;
import kotlinx.coroutines.CoroutineDispatcher;
import donation3.GetDonationDetailUseCase;
import formatting.StringFormatter;
import javax.inject.Provider;
import insurance.usecase.membership.PurchaseDetailUseCase;

public final class SummaryUseCaseProvider implements DependencyProvider {
    public final Provider<TorteVexState> analyticsProvider;
    public final Provider<PaymentReminderUseCase> configProvider;
    public final Provider<PaymentGuideStateLoader> currencyProvider;
    public final Provider<GetWalletSettings> donationProvider;
    public final Provider<GetDonationDetailUseCase> httpProvider;
    public final Provider<PaymentResourceHolder> reminderItemProvider;
    public final Provider<PurchaseDetailUseCase> paymentProvider;
    public final Provider<PaymentConfig> reminderProvider;
    public final Provider<StringFormatter> instructionProvider;
    public final Provider<CoroutineDispatcher> dispatcherProvider;

    /**
     * The first argument is a SummaryDependencyProvider, which must be built with id 0 to yield
     * the PaymentGuideStateLoader this field expects; any other id makes it yield a StopElmeLin,
     * which fails when get passes it on.
     */
    public SummaryUseCaseProvider(SummaryDependencyProvider currencyProvider, Provider configProvider, Provider donationProvider, Provider httpProvider, Provider paymentProvider, Provider analyticsProvider, Provider reminderProvider, Provider instructionProvider, Provider reminderItemProvider, Provider dispatcherProvider) {
        this.currencyProvider = currencyProvider;
        this.configProvider = configProvider;
        this.donationProvider = donationProvider;
        this.httpProvider = httpProvider;
        this.paymentProvider = paymentProvider;
        this.analyticsProvider = analyticsProvider;
        this.reminderProvider = reminderProvider;
        this.instructionProvider = instructionProvider;
        this.reminderItemProvider = reminderItemProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // The arguments follow the use case constructor's order, not the order the fields are
        // declared in. Every call creates a new use case, and each dependency is fresh only if its
        // provider creates one per call.
        return new GetDisplayPaymentInstruction(this.currencyProvider.get(), this.configProvider.get(), this.donationProvider.get(), this.httpProvider.get(), this.paymentProvider.get(), this.analyticsProvider.get(), this.reminderProvider.get(), this.instructionProvider.get(), this.reminderItemProvider.get(), this.dispatcherProvider.get());
    }
}
