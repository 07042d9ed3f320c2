/*
 * Builds a PaymentInstructionViewModel from fourteen injected providers. The providers are only
 * stored when the factory is made and are read only in get(), so constructing the factory creates
 * no dependencies. Each get() call asks every provider once, in field order. It passes the
 * fourteen results by position to the view model constructor and returns the view model as a plain
 * Object through DependencyProvider.
 */
package payment.instruction;

import analytics.events2.PaymentSummaryEventHandler;
import analytics.events2.ReminderEventHandler;

import app.common.resource.StringResources;
import app.datetime.DateFormatter;
import app.di10.DependencyProvider;
import app.payment.countdown.CountDownTimerFlow;
import app.payment.countdown.GetDisplayPaymentInstruction;
import app.payment.countdown.PaymentResourceHolder;
import app.wallet.GetWalletSettings;
import app.wallet.WalletBalanceUseCase;

import com.alvitec.android.payment.summary.instructions.PaymentInstructionViewModel;

import kotlinx.coroutines.CoroutineDispatcher;
import formatting.StringFormatter;

import javax.inject.Provider;

import insurance.usecase.membership.PurchaseDetailUseCase;

import personalization.domain.SetReminder;

import user.usecase.LogoutUser;

public final class PaymentInstructionFactory implements DependencyProvider {
    /**
     * Fields are numbered in the same order as the view model's constructor parameters; provider14
     * supplies the coroutine dispatcher handed on as ioDispatcher.
     */
    public final Provider<LogoutUser> provider1;
    public final Provider<GetDisplayPaymentInstruction> provider2;
    public final Provider<PurchaseDetailUseCase> provider3;
    public final Provider<GetWalletSettings> provider4;
    public final Provider<CountDownTimerFlow> provider5;
    public final Provider<WalletBalanceUseCase> provider6;
    public final Provider<SetReminder> provider7;
    public final Provider<StringResources> provider8;
    public final Provider<PaymentResourceHolder> provider9;
    public final Provider<ReminderEventHandler> provider10;
    public final Provider<PaymentSummaryEventHandler> provider11;
    public final Provider<StringFormatter> provider12;
    public final Provider<DateFormatter> provider13;
    public final Provider<CoroutineDispatcher> provider14;

    // Constructor to initialize the fields with the provided providers
    public PaymentInstructionFactory(
            Provider provider1,
            Provider provider2,
            Provider provider3,
            Provider provider4,
            Provider provider5,
            Provider provider6,
            Provider provider7,
            Provider provider8,
            Provider provider9,
            Provider provider10,
            Provider provider11,
            Provider provider12,
            Provider provider13,
            Provider provider14
    ) {
        // Callers must pass the providers in field order, each of its field's type. The parameters
        // are raw Provider types, so a provider of the wrong type is accepted here without a check
        // and only fails with a ClassCastException when get() assigns its value.
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
        this.provider8 = provider8;
        this.provider9 = provider9;
        this.provider10 = provider10;
        this.provider11 = provider11;
        this.provider12 = provider12;
        this.provider13 = provider13;
        this.provider14 = provider14;
    }

    /**
     * Returns a new view model on every call. Whether its dependencies are shared between calls
     * depends on what each provider returns.
     */
    @Override
    public final Object get() {
        // Retrieve the values from the providers
        LogoutUser logoutUser = this.provider1.get();
        // The providers are called in this sequence, so one with side effects sees provider1's
        // call happen first and provider14's last.
        GetDisplayPaymentInstruction getDisplayPaymentInstruction = this.provider2.get();
        PurchaseDetailUseCase purchaseDetailUseCase = this.provider3.get();
        GetWalletSettings getWalletSettings = this.provider4.get();
        CountDownTimerFlow countDownTimerFlow = this.provider5.get();
        WalletBalanceUseCase walletBalanceUseCase = this.provider6.get();
        SetReminder setReminder = this.provider7.get();
        StringResources stringResources = this.provider8.get();
        PaymentResourceHolder paymentResourceHolder = this.provider9.get();
        ReminderEventHandler reminderEventHandler = this.provider10.get();
        PaymentSummaryEventHandler paymentSummaryEventHandler = this.provider11.get();
        StringFormatter stringFormatter = this.provider12.get();
        DateFormatter dateFormatter = this.provider13.get();
        // All values are fetched before the constructor runs. A provider that throws stops the
        // build before any view model exists, after the providers before it have already been
        // called.
        CoroutineDispatcher ioDispatcher = this.provider14.get();

        // Pass all the retrieved values to the PaymentInstructionViewModel constructor
        return new PaymentInstructionViewModel(
                logoutUser, getDisplayPaymentInstruction, purchaseDetailUseCase,
                getWalletSettings, countDownTimerFlow, walletBalanceUseCase,
                setReminder, stringResources, paymentResourceHolder,
                reminderEventHandler, paymentSummaryEventHandler, stringFormatter,
                dateFormatter, ioDispatcher
        );
    }
}
