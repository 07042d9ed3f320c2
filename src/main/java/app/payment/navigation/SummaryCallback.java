/*
 * Single-method callback that delivers a non-null SummaryParcel to its implementer.
 */
package app.payment.navigation;

import com.alvitec.android.payment.api.model.SummaryParcel;

import org.jetbrains.annotations.NotNull;

public interface SummaryCallback {
   void onSummary(@NotNull SummaryParcel summary);
}
