package account.navigation;

import android.content.Context;
import android.content.Intent;

import com.alvitec.android.account.account.AccountFragment;
import com.alvitec.android.account.api.contract.AccountFragmentContract;
import com.alvitec.android.account.api.model.ProfileParcel;

import link.AppLink;

import org.jetbrains.annotations.NotNull;

import ui.base.BaseVMActivity;

/**
 * Builds Intents for account screens. isLogin and balance are passed as strings.
 */
public interface AccountNavigator {

  @NotNull
  Intent createAccountIntent(@NotNull AppLink appLink, @NotNull String userToken,
      @NotNull String email, @NotNull String isLogin, @NotNull String balance);

  @NotNull
  Intent createSettingsIntent(@NotNull AppLink appLink);

  @NotNull
  Intent createProfileIntent(@NotNull AppLink appLink, @NotNull ProfileParcel profileParcel);

  @NotNull
  Intent createProfileEditIntent(
      @NotNull
      BaseVMActivity activity,
      @NotNull
      ProfileParcel profileParcel
  );

  @NotNull
  Intent createLoginIntent(@NotNull BaseVMActivity activity);

  /**
   * target has no nullability annotation, unlike the other parameters.
   */
  @NotNull
  Intent createDeepLinkIntent(@NotNull Context context, AccountFragmentContract.DeepLinkTarget target);

  @NotNull
  AccountFragment getAccountFeature();
}
