/*
 * Chained setters for the referral list item: an id and a no-argument click callback.
 */
package app.account.epoxy;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Builder for the referral item model. */
public interface ReferralModelBuilder {
  ReferralModelBuilder id(CharSequence id);

  ReferralModelBuilder onReferralClick(@NonNull Function0<Unit> onReferralClick);
}
