/*
 * Retry slot of the donation error state. It draws an ErrorStateWithButton whose click runs the
 * retry callback captured at construction, unless the composer allows skipping.
 */
package app.donation.ui2;

import kotlin.jvm.internal.Lambda;

import app.ui.compose.ErrorStates;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * @className: RetryButtonLambda
 * @packageName: app.donation.ui2
 */
public final class RetryButtonLambda extends Lambda implements Function2 {
  public final Function0<Unit> $onRetry;

  public RetryButtonLambda(Function0<Unit> function0) {
    super(2);
    this.$onRetry = function0;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
      // The replaceable group with a fixed key brackets the remember, so its slot stays paired
      // with this call site.
      composer.startReplaceableGroup(-19932434);
      // A new ClickForwarder is built only when the retry callback changed or nothing is
      // remembered yet. Otherwise the remembered one is reused, so the button keeps the same click
      // object across recompositions.
      boolean changed = composer.changed(this.$onRetry);
      Object v = composer.rememberedValue();
      if (changed || v == Composer.Companion.getEmpty()) {
        v = new ClickForwarder(this.$onRetry);
        composer.updateRememberedValue(v);
      }
      composer.endReplaceableGroup();
      // Only the click handler is supplied. The four arguments before it are null, and the
      // callee's own defaults decide them.
      ErrorStates.ErrorStateWithButton(null, null, null, null, (Function0) v, composer, 0, 15);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
