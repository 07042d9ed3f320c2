/*
 * Restart block for CategorySurface. It stores the click callback, the caller's changed flags and
 * a separate dirty value, and each invocation calls CategorySurface again with them.
 */
package app.donation.ui2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * @className: FlaggedClickLambda
 * @packageName: app.donation.ui2
 */
public final class FlaggedClickLambda extends Lambda implements Function2 {
  public final Function0<Unit> $onClick;
  public final int $$changed;
  public final int $$dirty;

  public FlaggedClickLambda(Function0<Unit> function0, int changed, int dirty) {
    super(2);
    this.$onClick = function0;
    this.$$changed = changed;
    this.$$dirty = dirty;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Number) obj2).intValue();
    // CategorySurface takes the flags first and the callback last. The saved dirty value is passed
    // through unchanged, while only the changed flags get the low bit set.
    CategoryComposablesKtKt.CategorySurface(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$dirty,
        composer, this.$onClick);
    return Unit.INSTANCE;
  }
}
