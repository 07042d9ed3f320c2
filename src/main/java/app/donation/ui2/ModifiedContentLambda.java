/*
 * Restart block for CategoryBanner. It keeps the modifier, the enabled flag, the click callback
 * and the changed flags from the original call, and each invocation redraws the banner with them
 * on the given composer.
 */
package app.donation.ui2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * @className: ModifiedContentLambda
 * @packageName: app.donation.ui2
 */
public final class ModifiedContentLambda extends Lambda implements Function2 {
  public final androidx.compose.ui.Modifier modifier;

  public final boolean enabled;

  public final Function0<Unit> onClick;

  public final int changed;

  public ModifiedContentLambda(androidx.compose.ui.Modifier modifier, boolean enabled, Function0 function0, int changed) {
    super(2);
    this.modifier = modifier;
    this.enabled = enabled;
    this.onClick = function0;
    this.changed = changed;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Number) obj2).intValue();
    // The int argument Compose passes is read and dropped. Only the saved flags, with their low
    // bit set, decide how CategoryBanner treats this call.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    Function0<Unit> function0 = this.onClick;
    // Arguments follow CategoryBanner's order: modifier, enabled, callback, then the composer and
    // the flags.
    CategoryComposablesKtKt.CategoryBanner(this.modifier, this.enabled, function0, composer, updateChangedFlags);
    return Unit.INSTANCE;
  }
}
