/*
 * Declares eleven getters that hand out personalization and zakat use cases, each marked @NotNull
 * so callers can skip null checks; AppComponent answers every one by calling get() on a provider
 * field. Getter names do not match their return types (getSessionStore yields
 * CalculateProfessionZakat, getNetworkService yields SaveZakat), so the declared type is the
 * reliable guide to what each one gives.
 */
package di;

import org.jetbrains.annotations.NotNull;

import personalization.domain.CalculateProfessionZakat;
import personalization.domain.CalculateZakat;
import personalization.domain.CancelZakat;
import personalization.domain.CheckZakatEligibility;
import personalization.domain.GetPersonalizationStatus;
import personalization.domain.GetZakatSettingV2;
import personalization.domain.SaveFavoriteCategories;
import personalization.domain.SaveZakat;
import personalization.domain.SetPersonalizationComplete;
import personalization.domain.SetReminder;
import personalization.domain.SubmitFeedback;

public interface AppComponentApi {
  @NotNull
  CalculateProfessionZakat getSessionStore();

  @NotNull
  GetZakatSettingV2 getFileService();

  @NotNull
  GetPersonalizationStatus getPrayerStore();

  @NotNull
  SetReminder getReminderService();

  @NotNull
  SubmitFeedback getTimeService();

  @NotNull
  CheckZakatEligibility getLocationService();

  @NotNull
  SetPersonalizationComplete getUserRepository();

  @NotNull
  SaveZakat getNetworkService();

  @NotNull
  CalculateZakat getNotificationService();

  @NotNull
  CancelZakat getConfigRepository();

  @NotNull
  SaveFavoriteCategories getSubscriptionService();
}
