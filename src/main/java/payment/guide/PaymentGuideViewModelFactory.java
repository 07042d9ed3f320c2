/*
 * Creates a new PaymentGuideViewModel on each get() call, resolving six providers at that moment
 * and passing their values in constructor order. Nothing is cached here, so whether two view
 * models share a dependency depends only on how that provider is scoped.
 */
package payment.guide;

import kotlinx.coroutines.CoroutineDispatcher;
import app.common.resource.StringResources;
import app.di10.DependencyProvider;
import app.streak.TorteVexState;

import com.alvitec.android.payment.summary.paymentguide.PaymentGuideViewModel;

import di.factories.GetBankByShortName;

import donation3.GetDonationDetailUseCase;

import insurance.usecase.membership.PurchaseDetailUseCase;

import javax.inject.Provider;

public final class PaymentGuideViewModelFactory implements DependencyProvider {
   public final Provider<GetDonationDetailUseCase> donationDetailProvider;
   public final Provider<PurchaseDetailUseCase> purchaseDetailProvider;
   public final Provider<GetBankByShortName> bankProvider;
   public final Provider<TorteVexState> torteVexProvider;
   public final Provider<StringResources> stringsProvider;
   /**
    * The dispatcher is the last argument here but the first in the campaign factory; each factory
    * must follow its own view model's constructor order.
    */
   public final Provider<CoroutineDispatcher> dispatcherProvider;

   /**
    * The providers are raw, so their element types are checked only when get() passes them to the
    * constructor.
    */
   public PaymentGuideViewModelFactory(Provider donationDetailProvider, Provider purchaseDetailProvider, Provider bankProvider, Provider torteVexProvider, Provider stringsProvider, Provider dispatcherProvider) {
      this.donationDetailProvider = donationDetailProvider;
      this.purchaseDetailProvider = purchaseDetailProvider;
      this.bankProvider = bankProvider;
      this.torteVexProvider = torteVexProvider;
      this.stringsProvider = stringsProvider;
      this.dispatcherProvider = dispatcherProvider;
   }

   /**
    * Providers are resolved from top to bottom, so if one throws, the earlier ones have already
    * run and no view model is returned.
    */
   @Override
   public final Object get() {
      PaymentGuideViewModel viewModel = new PaymentGuideViewModel(
         this.donationDetailProvider.get(),  //GetDonationDetailUseCase
         this.purchaseDetailProvider.get(),  //PurchaseDetailUseCase
         this.bankProvider.get(),            //GetBankByShortName
         this.torteVexProvider.get(),  //TorteVexState
         this.stringsProvider.get(),         //StringResources
         this.dispatcherProvider.get()       //CoroutineDispatcher
         );
      return viewModel;
   }
}
