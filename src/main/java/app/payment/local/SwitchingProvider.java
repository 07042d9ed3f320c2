/*
 * Builds one of four objects each time get is called, picked by the switchIndex set at
 * construction. Each call reads both stored providers once and casts their results to the chosen
 * type's constructor arguments. The caller must pair each index with providers of matching types,
 * because the raw Provider fields are cast only inside get.
 */
package app.payment.local;

import android.content.SharedPreferences;

import analytics4.EventSink;
import app.evsaza.stop.GetReasonDialogState;
import evsaza.usecase.GetScheduleInfoUseCase;
import app.clock2.TimeProvider;
import kotlinx.coroutines.CoroutineDispatcher;
import app.di10.DependencyProvider;
import javax.inject.Provider;
import app.user.repository.PaymentRepository;
import app.user.usecase.UsernameValidationUseCase;
import donation.evsaza.analytics.EvsaZaAnalyticsTracker;
import session.analytics.ChangePasswordTracker;

public final class SwitchingProvider implements DependencyProvider {
  public final Provider firstProvider;

  public final Provider secondProvider;

  public final int switchIndex;

  public SwitchingProvider(Provider firstProvider, Provider secondProvider, int switchIndex) {
    this.switchIndex = switchIndex;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public final Object get() {
    switch (switchIndex) {
      case 0:
        return new PaymentLocalDataSourceImpl((SharedPreferences) firstProvider.get(),
            (TimeProvider) secondProvider.get());
      case 1:
        return new EvsaZaAnalyticsTracker((EventSink) firstProvider.get(), (PaymentRepository) secondProvider.get());
      case 2:
        return new GetReasonDialogState((GetScheduleInfoUseCase) firstProvider.get(), (CoroutineDispatcher) secondProvider.get());
      // Any index other than 0, 1 or 2, such as 3 or -1, builds a ChangePasswordTracker.
      default:
        return new ChangePasswordTracker((EventSink) firstProvider.get(), (UsernameValidationUseCase) secondProvider.get());
    }
  }
}
