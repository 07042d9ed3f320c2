/*
 * Produces a new PreListedSummaryViewModel on each get() from eight providers, resolving each
 * provider once per call in the view model's constructor order. Nothing is resolved at
 * construction, so a failing provider only shows up when get() runs.
 */
package summary.prelisted.ui;

import com.alvitec.android.payment.config.PaymentConfig;
import com.alvitec.android.payment.summary.prelisted.PreListedSummaryViewModel;

import di.factories.GetPreListedSummary;

import analytics.events2.ThankYouEventHandler;
import app.common.resource.StringResources;
import app.user.usecase.GetAndSaveUserDetail;
import donation3.GetDonationStreakSection;
import app.donation.StreakCongratsLabelMapper;
import evsaza.usecase.GetScheduleStatusUseCase;
import app.di10.DependencyProvider;
import javax.inject.Provider;

public final class PreListedSummaryViewModelFactory implements DependencyProvider {
    public final Provider<GetPreListedSummary> paymentRepository;

    public final Provider<ThankYouEventHandler> checkoutRepository;

    public final Provider<StringResources> priceFormatter;

    public final Provider<GetAndSaveUserDetail> userRepository;

    public final Provider<GetDonationStreakSection> analytics;

    public final Provider<StreakCongratsLabelMapper> currencyFormatter;

    public final Provider<GetScheduleStatusUseCase> config;

    public final Provider<PaymentConfig> paymentMethods;

    /**
     * Parameter names don't match the fields they fill. The paymentMethods argument lands in
     * userRepository, currencyFormatter in analytics, analytics in currencyFormatter,
     * userRepository in config and config in paymentMethods, so taken by position the eight
     * arguments feed the view model in the order get() passes them.
     */
    public PreListedSummaryViewModelFactory(Provider paymentRepository, DependencyProvider checkoutRepository, Provider priceFormatter, Provider paymentMethods, Provider currencyFormatter, Provider analytics, Provider userRepository, Provider config) {
        this.paymentRepository = paymentRepository;
        // Arrives as a DependencyProvider. Its get() must return a ThankYouEventHandler, or get()
        // throws ClassCastException.
        this.checkoutRepository = checkoutRepository;
        this.priceFormatter = priceFormatter;
        this.userRepository = paymentMethods;
        this.analytics = currencyFormatter;
        this.currencyFormatter = analytics;
        this.config = userRepository;
        this.paymentMethods = config;
    }

    @Override
    public final Object get() {
        GetPreListedSummary preListedSummary = paymentRepository.get();
        ThankYouEventHandler thankYouEventHandler = checkoutRepository.get();
        StringResources stringResources = priceFormatter.get();
        GetAndSaveUserDetail getAndSaveUserDetail = userRepository.get();
        GetDonationStreakSection donationStreakSection = analytics.get();
        StreakCongratsLabelMapper congratsLabelMapper = currencyFormatter.get();
        GetScheduleStatusUseCase scheduleStatus = config.get();
        PaymentConfig paymentConfig = paymentMethods.get();
        return new PreListedSummaryViewModel(preListedSummary, thankYouEventHandler, stringResources, getAndSaveUserDetail, donationStreakSection, congratsLabelMapper, scheduleStatus, paymentConfig);
    }
}
