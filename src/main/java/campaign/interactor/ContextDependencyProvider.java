/*
 * Maps a kind code to one of five constructors and, on each get call, builds a fresh instance from
 * the object the wrapped Provider returns.
 */
package campaign.interactor;

import app.campaign.repository.CampaignRepository;
import app.user.repository.AuthenticationRepository;
import app.auth.interactor.LoginTokenInteractor;
import app.user.repository.PaymentRepository;
import app.user.usecase.GetActivatedEmailPhoneNumber;
import android.content.Context;
import app.signin.GoogleSignInManager;
import app.otp.repository.OtpRepository;
import app.wallet.GetRefundReasons;
import app.di10.DependencyProvider;

import javax.inject.Provider;

public final class ContextDependencyProvider implements DependencyProvider {
  public final Provider factory;
  public final int kind;

  /**
   * Neither value is checked, so any kind outside 0 to 3 goes to the default branch.
   */
  public ContextDependencyProvider(Provider provider, int i) {
    this.kind = i;
    this.factory = provider;
  }

  @Override // providers.Provider
  public final Object get() {
    switch (this.kind) {
      case 0:
        return new CampaignDetailInteractor((CampaignRepository) this.factory.get());
      case 1:
        return new LoginTokenInteractor((AuthenticationRepository) this.factory.get());
      case 2:
        return new GetActivatedEmailPhoneNumber((PaymentRepository) this.factory.get());
      case 3:
        // Kind 3 needs the wrapped provider to yield an Android Context rather than a repository.
        return new GoogleSignInManager((Context) this.factory.get());
      // Any kind outside 0 to 3 builds GetRefundReasons from an OtpRepository.
      default:
        return new GetRefundReasons((OtpRepository) this.factory.get());
    }
  }
}
