/*
 * Title slot of the donation card. It draws the stored title text in the current color scheme's
 * surface color, with a fixed size, weight, font family and letter spacing.
 */
package app.ui.components2;

import app.compose.lambdas.ColorScheme;
import app.compose.lambdas.LocalColorScheme;
import app.compose.lambdas.TextComposable;

import font.FontWeight;

import androidx.compose.runtime.Composer;

import util.UnitConverters;

import ui.theme2.FontFamilies;

import androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * @className: TitleTextLambda
 * @packageName: app.ui.components2
 */
public final class TitleTextLambda extends Lambda implements Function2 {
  public final String $title;

  public TitleTextLambda(String str) {
    super(2);
    this.$title = str;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    // The title is redrawn unless the flags masked with 11 equal 2 and the composer reports
    // skipping.
    if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
      // This is the same surface color that CardContentLambda uses for the icon and actions. It is
      // read here again so the title also follows the scheme.
      long color = ((ColorScheme) composer.consume(LocalColorScheme.value)).getSurface();
      // The size is 16 sp and the spacing 0.01 em through UnitConverters. The weight comes from
      // FontWeight.i and the font family is rubikFontFamily. TextAlign(3) and the trailing ints
      // are passed as is, and the unset parameters are null or zero.
      TextComposable.Text(this.$title, null,
          color,
          UnitConverters.sp(16), null, FontWeight.i,
          FontFamilies.rubikFontFamily, UnitConverters.em(0.01d), null,
          new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer,
          12782592, 0, 130322);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
