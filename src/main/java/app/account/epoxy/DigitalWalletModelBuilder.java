/*
 * Chained setters for the digital wallet list item; each returns the builder, so the id, item view
 * model and a no-argument click callback chain together.
 */
package app.account.epoxy;

import account.sections.DigitalWalletItemViewModel;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Builder for the digital wallet item model. */
public interface DigitalWalletModelBuilder {
  DigitalWalletModelBuilder id(CharSequence id);

  DigitalWalletModelBuilder model(@NonNull DigitalWalletItemViewModel model);

  DigitalWalletModelBuilder onDigitalWalletClick(@NonNull Function0<Unit> onDigitalWalletClick);
}
