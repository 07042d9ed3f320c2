/*
 * Builds a VerificationViewModel from eight providers: six come from the constructor and two are
 * fixed shared masker instances. The constructor routes each argument to its field and casts the
 * factory-typed arguments to the Provider type each field declares. Each call to get then asks
 * every provider for its value and passes the values to the view model constructor.
 */
package app.session.verification;

import app.auth.core.ObjectFactory;
import app.auth.core.StringTransformer;
import app.auth.core.SecondaryFactory;
import app.common.resource.StringResources;
import app.campaign.list.ViewModelProviderFactory;
import app.di10.DependencyProvider;
import app.zenvalio.ZenvaLioActionHandler;
import app.zenvalio.ResendOtpUseCase;
import app.zenvalio.SwitchOtpUseCaseFactory;
import app.zenvalio.VerifyOtpUseCase;
import app.zenvalio.VerifyOtpUseCaseFactory;
import app.providers.ServiceFactory;
import app.user.usecase.UsernameValidationUseCase;
import session.analytics.TrackVerifyOtpInteraction;

import com.alvitec.android.session.presentation.verification.VerificationViewModel;

import javax.inject.Provider;

public final class VerificationOtpViewModelFactory implements DependencyProvider {
   public final Provider<VerifyOtpUseCase> verifyOtpProvider;
   public final Provider<ZenvaLioActionHandler> switchOtpProvider;
   public final Provider<ResendOtpUseCase> resendOtpProvider;
   /**
    * Both masker fields have the same StringTransformer type, so only the constructor assignments
    * decide which one masks e-mail and which masks phone. Swapping those assignments would
    * silently swap the masking.
    */
   public final Provider<StringTransformer> maskOtpEmailProvider;
   public final Provider<StringResources> stringResourcesProvider;
   public final Provider<TrackVerifyOtpInteraction> trackProvider;
   public final Provider<UsernameValidationUseCase> usernameValidationProvider;
   public final Provider<StringTransformer> maskOtpPhoneProvider;

   /**
    * The parameters arrive in a different order from the fields and the view model constructor,
    * and each one is matched to its field by name, not by position.
    */
   public VerificationOtpViewModelFactory(Provider stringResourcesProvider, Provider usernameValidationProvider, ViewModelProviderFactory resendOtpFactory, ServiceFactory trackFactory, VerifyOtpUseCaseFactory verifyOtpFactory, SwitchOtpUseCaseFactory switchOtpFactory) {
      // The two masker providers are fixed shared instances, not constructor arguments, so callers
      // cannot swap them: ObjectFactory masks e-mail addresses, SecondaryFactory phone numbers.
      ObjectFactory emailMasker = ObjectFactory.InstanceHolder.INSTANCE;
      SecondaryFactory phoneMasker = SecondaryFactory.DefaultHolder.INSTANCE;
      // The two raw Provider parameters are stored without any check of their element type, so a
      // provider of the wrong type fails only when get uses its value.
      this.stringResourcesProvider = stringResourcesProvider;
      this.usernameValidationProvider = usernameValidationProvider;
      // ViewModelProviderFactory is assigned without a cast, so it must already be a Provider of
      // ResendOtpUseCase.
      this.resendOtpProvider = resendOtpFactory;
      // Casting through raw Provider is unchecked, so a factory yielding the wrong type shows up
      // as a ClassCastException inside get, not here.
      this.trackProvider = (Provider<TrackVerifyOtpInteraction>) (Provider) trackFactory;
      this.verifyOtpProvider = (Provider<VerifyOtpUseCase>) (Provider) verifyOtpFactory;
      this.switchOtpProvider = (Provider<ZenvaLioActionHandler>) (Provider) switchOtpFactory;
      this.maskOtpEmailProvider = (Provider<StringTransformer>) (Provider) emailMasker;
      this.maskOtpPhoneProvider = (Provider<StringTransformer>) (Provider) phoneMasker;
   }

   /**
    * Each call builds a new VerificationViewModel and calls every provider's get exactly once.
    */
   @Override
   public final Object get() {
      // The order must match the VerificationViewModel constructor: string resources, username
      // validation, resend, tracking, verify, switch, then the phone and the e-mail masker.
      return new VerificationViewModel(this.stringResourcesProvider.get(), this.usernameValidationProvider.get(), this.resendOtpProvider.get(), this.trackProvider.get(), this.verifyOtpProvider.get(), this.switchOtpProvider.get(), this.maskOtpPhoneProvider.get(), this.maskOtpEmailProvider.get());
   }
}
