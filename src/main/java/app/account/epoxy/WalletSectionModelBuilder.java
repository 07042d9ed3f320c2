/*
 * Chained setters for the wallet section list item; each returns the builder, so the id, wallet
 * section view model and a no-argument click callback chain together.
 */
package app.account.epoxy;

import androidx.annotation.NonNull;

import com.alvitec.android.account.account.WalletSectionItemViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Builder for the wallet section item model. */
public interface WalletSectionModelBuilder {
  WalletSectionModelBuilder id(CharSequence id);

  WalletSectionModelBuilder onWalletClick(@NonNull Function0<Unit> onWalletClick);

  WalletSectionModelBuilder walletSectionModel(@NonNull WalletSectionItemViewModel walletSectionModel);
}
