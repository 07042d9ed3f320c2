/*
 * Draws the theme's default icon from ThemeIcons in the stored tint. Unlike IconTintLambda it
 * takes no painter, so only the color varies between instances.
 */
package app.ui.components2;

import app.compose.lambdas.Icon;

import icons.ThemeIcons;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * @className: TintedIconLambda
 * @packageName: app.ui.components2
 */
public final class TintedIconLambda extends Lambda implements Function2 {
  public final long $tint;

  public TintedIconLambda(long tint) {
    super(2);
    this.$tint = tint;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
      // The painter is fetched from ThemeIcons on each run that is not skipped, while the tint
      // stays as constructed.
      Icon.Draw(ThemeIcons.defaultPainter(), "", null,
          this.$tint, composer, 48, 4);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
