/*
 * Draws one icon from the stored painter in the stored tint. It skips when the flags masked with
 * 11 equal 2 and the composer reports that it may skip.
 */
package app.ui.components2;

import app.compose.lambdas.Icon;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * @className: IconTintLambda
 * @packageName: app.ui.components2
 */
public final class IconTintLambda extends Lambda implements Function2 {
  public final Painter $painter;
  public final long $tint;

  public IconTintLambda(Painter painter, long tint) {
    super(2);
    this.$painter = painter;
    this.$tint = tint;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
      long tint = this.$tint;
      // The painter and tint are fixed at construction, so a new tint needs a new IconTintLambda.
      // IconButtonLambda builds one on each run it does not skip.
      Icon.Draw(this.$painter, "", null, tint, composer, 48,
          4);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
