/*
 * Restart block for CategoryEmptyState that redraws it on the composer Compose supplies, using the
 * changed flags saved at construction.
 */
package app.donation.ui2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChangedFlagsLambda extends Lambda implements Function2 {
  public final int $$changed;

  public ChangedFlagsLambda(int changed) {
    super(2);
    this.$$changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Number) obj2).intValue();
    // The int argument is read and dropped, and the low bit is set on the saved flags before
    // updateChangedFlags.
    CategoryComposablesKtKt.CategoryEmptyState(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    return Unit.INSTANCE;
  }
}
