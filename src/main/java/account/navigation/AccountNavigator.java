/*
 * Declares how account screens are reached. Most methods turn a Context or a BaseVMActivity plus
 * screen arguments into a non-null Intent. getAccountFeature is the only member that hands back
 * the AccountFragment itself instead of an Intent.
 */
package account.navigation;

import android.content.Context;
import android.content.Intent;

import com.alvitec.android.account.account.AccountFragment;
import com.alvitec.android.account.api.contract.AccountFragmentContract;
import com.alvitec.android.account.api.model.ProfileParcel;

import org.jetbrains.annotations.NotNull;

import ui.base.BaseVMActivity;

/**
 * Builds Intents for account screens. The reminder's frequency, day, date and time are passed as strings.
 */
public interface AccountNavigator {

  /**
   * All four reminder fields are plain Strings, so passing day and date in the wrong order still
   * compiles; callers must keep this parameter order.
   */
  @NotNull
  Intent createAccountIntent(@NotNull Context context, @NotNull String frequency,
      @NotNull String day, @NotNull String date, @NotNull String time);

  @NotNull
  Intent createSettingsIntent(@NotNull Context context);

  @NotNull
  Intent createProfileIntent(@NotNull Context context, @NotNull ProfileParcel profileParcel);

  /**
   * Needs a BaseVMActivity rather than any Context, as createLoginIntent does.
   */
  @NotNull
  Intent createProfileEditIntent(
      @NotNull
      BaseVMActivity activity,
      @NotNull
      ProfileParcel profileParcel
  );

  @NotNull
  Intent createLoginIntent(@NotNull BaseVMActivity activity);

  @NotNull
  Intent createDeepLinkIntent(@NotNull Context context, AccountFragmentContract.DeepLinkTarget target);

  @NotNull
  AccountFragment getAccountFeature();
}
