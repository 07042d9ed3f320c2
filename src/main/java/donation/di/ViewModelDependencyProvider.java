/*
 * get() reads the four providers once each, in field order first to fourth, casts each value and
 * passes them in that order to the chosen constructor. Two constructors fill the fields. The
 * five-argument one takes any caseIndex and remaps its arguments. The three-argument one fixes
 * caseIndex to 2 and first to UseCaseProvider.InstanceHolder.INSTANCE.
 */
package donation.di;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import app.donation.PhoneNumberInputFilter;
import app.donation.UseCaseProvider;

import app.wallet.GetWalletSummary;

import app.common.resource.StringResources;

import app.datetime.DateFormatter;

import formatting.StringFormatter;

import app.payment.gopay.LinkOrVerifyGoPayUseCaseFactory;

import payment.gopay.LinkOrVerifyGoPayUseCase;

import di.factories.VerifyOtp;

import donation3.GetDonationListPage;

import wallet.elmelin.GetElmeLinWalletDisplay;

import com.alvitec.android.wallet.config.WalletConfig;

import app.di16.PaymentComponent;

/**
 * One class that serves three bindings, chosen by caseIndex. 0 builds UpdateHistorySection, 1
 * builds GetElmeLinWalletDisplay, and any other value builds GoPayLinkViewModel. Each get()
 * returns a new object.
 */
public final class ViewModelDependencyProvider implements dagger.internal.Provider {

    /**
     * Fixed at construction; only 0 and 1 have their own case.
     */
    public final int caseIndex;
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;

    /**
     * Arguments land in fields out of order: localeProvider becomes first, useCaseProvider second,
     * cacheProvider third and fourthProvider fourth.
     */
    public ViewModelDependencyProvider(final int caseIndex,
                                       final Provider useCaseProvider,
                                       final Provider fourthProvider,
                                       final dagger.internal.Provider localeProvider,
                                       final dagger.internal.Provider cacheProvider) {
        this.caseIndex = caseIndex;
        this.first = localeProvider;
        this.second = useCaseProvider;
        this.third = cacheProvider;
        this.fourth = fourthProvider;
    }

    /**
     * Sets caseIndex to 2, so get() always takes the default branch for objects built here.
     */
    public ViewModelDependencyProvider(final LinkOrVerifyGoPayUseCaseFactory dependencyProvider,
                                       final PaymentComponent.VerifyOtpProvider verifyOtpProvider,
                                       final Provider fourthProvider) {
        this.caseIndex = 2;
        // The shared INSTANCE is used as a Provider; in the default branch it must yield a
        // PhoneNumberInputFilter.
        this.first = UseCaseProvider.InstanceHolder.INSTANCE;
        this.second = dependencyProvider;
        this.third = verifyOtpProvider;
        this.fourth = fourthProvider;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0: {
                // For index 0, first must yield a GetDonationListPage, second a CoroutineDispatcher and third a
                // DateFormatter, whatever the names say.
                GetDonationListPage localeProviderValue
                        = (GetDonationListPage) this.first.get();
                CoroutineDispatcher useCaseProviderValue = (CoroutineDispatcher) this.second.get();
                DateFormatter cacheProviderValue = (DateFormatter) this.third.get();
                // Whatever the index, fourth is read last; here it must yield a StringFormatter.
                StringFormatter stringFormatterValue = (StringFormatter) this.fourth.get();
                return new UpdateHistorySection(localeProviderValue, useCaseProviderValue, cacheProviderValue, stringFormatterValue);
            }
            // For index 1 the providers must yield, in order, GetWalletSummary, StringResources,
            // StringFormatter and WalletConfig.
            case 1: {
                GetWalletSummary GetWalletSummaryValue = (GetWalletSummary) this.first.get();
                StringResources StringResourcesValue = (StringResources) this.second.get();
                StringFormatter StringFormatterValue = (StringFormatter) this.third.get();
                WalletConfig walletConfigValue = (WalletConfig) this.fourth.get();
                return new GetElmeLinWalletDisplay(GetWalletSummaryValue, StringResourcesValue, StringFormatterValue, walletConfigValue);
            }
            // Reached for index 2 from the three-argument constructor and for any index other than
            // 0 or 1 from the other one.
            default: {
                PhoneNumberInputFilter PhoneNumberInputFilterValue = (PhoneNumberInputFilter) this.first.get();
                LinkOrVerifyGoPayUseCase LinkOrVerifyGoPayUseCaseValue = (LinkOrVerifyGoPayUseCase) this.second.get();
                VerifyOtp verifyOtpValue = (VerifyOtp) this.third.get();
                CoroutineDispatcher IoDispatcherValue = (CoroutineDispatcher) this.fourth.get();
                return new com.alvitec.android.payment.gopay.GoPayLinkViewModel(PhoneNumberInputFilterValue, LinkOrVerifyGoPayUseCaseValue, verifyOtpValue, IoDispatcherValue);
            }
        }
    }

}
