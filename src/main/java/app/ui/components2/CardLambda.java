/*
 * Restart block that DonationCard installs on its restart scope. It keeps every argument of the
 * last call and the caller's flags, and calls DonationCard again with them when Compose runs that
 * scope.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.painter.Painter;

/**
 * @className: CardLambda
 * @packageName: app.ui.components2
 */
public final class CardLambda extends Lambda implements Function2 {
  public final long $color;
  public final float $elevation;
  public final Function0<Unit> $onActionClick;
  public final Function0<Unit> $onClick;
  public final int $$changed;
  public final Painter $painter;
  public final String $title;
  public final androidx.compose.ui.Modifier $modifier;

  /**
   * Parameters follow DonationCard's own order, which differs from CardContentLambda's order. Keep
   * them matched if the DonationCard signature changes.
   */
  public CardLambda(androidx.compose.ui.Modifier modifier, String str, Painter painter, long color, float elevation,
      Function0 function0, Function0 function02, int changed) {
    super(2);
    this.$modifier = modifier;
    this.$title = str;
    this.$painter = painter;
    this.$color = color;
    this.$elevation = elevation;
    this.$onClick = function0;
    this.$onActionClick = function02;
    this.$$changed = changed;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Number) obj2).intValue();
    // Setting the low bit is what DonationCard tests with ($changed & 1) != 0. On a restart with
    // valid defaults, it keeps the stored modifier and painter instead of resetting them.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
    long colorValue = this.$color;
    float elevationValue = this.$elevation;
    // The stored modifier, painter, color and elevation are the values DonationCard had resolved,
    // so a restart reuses the defaults it already chose.
    DonationCardKt.DonationCard(this.$modifier, this.$title, this.$painter,
        colorValue, elevationValue, this.$onClick, this.$onActionClick,
        composer, updateChangedFlags);
    return Unit.INSTANCE;
  }
}
