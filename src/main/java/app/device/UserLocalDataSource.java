/*
 * Declares local storage for the current user: wallet and point wallet, settings, reminder,
 * detail, verification and PIN flags, user id, payment methods and profile, with clear, reset and
 * sync operations; every getter that returns an entity is marked @NotNull.
 */
package app.device;

import app.content.PaymentMethodEntity;

import com.alvitec.android.user.service.datasource.entities.ReminderEntity;
import com.alvitec.android.user.service.datasource.entities.UserDetailEntity;
import com.alvitec.android.user.service.datasource.entities.UserSettingsEntity;
import com.alvitec.commonmodel.PaymentMethodType;

import org.jetbrains.annotations.NotNull;

public interface UserLocalDataSource {
  void updateFlag(Boolean data, String flag);

  @NotNull
  PaymentMethodEntity getWallet();

  @NotNull
  PaymentMethodEntity getPointWallet();

  @NotNull
  UserSettingsEntity getUserSettings();

  @NotNull
  ReminderEntity getReminder();

  @NotNull
  UserDetailEntity getUserDetail();

  boolean isVerified();

  boolean hasPin();

  long getUserId();

  void setUserId(long userId);

  void saveDefaultPaymentMethod(@NotNull PaymentMethodType type, @NotNull String id, @NotNull String title,
      @NotNull String iconUrl);

  void savePaymentMethod(@NotNull PaymentMethodType type, @NotNull String id, @NotNull String title,
      @NotNull String iconUrl);

  void saveProfile(@NotNull String fullname, @NotNull String phone, @NotNull String email);

  void clearSettings();

  void clearCache();

  void saveUserDetail(@NotNull UserDetailEntity userDetailEntity);

  void clearUserData();

  void reset();

  void sync();
}
