/*
 * Navigation-icon slot of the donation card. It draws an IconButton that runs the stored click
 * callback, and a nested IconTintLambda supplies the icon painted in the given tint.
 */
package app.ui.components2;

import app.compose.lambdas.IconButton;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * @className: IconButtonLambda
 * @packageName: app.ui.components2
 */
public final class IconButtonLambda extends Lambda implements Function2 {
  public final Function0<Unit> $onClick;
  public final Painter $painter;
  /**
   * The surface color that CardContentLambda read, so the icon color follows the current color
   * scheme.
   */
  public final long $tint;

  public IconButtonLambda(Function0<Unit> function0, Painter painter, long tint) {
    super(2);
    this.$onClick = function0;
    this.$painter = painter;
    this.$tint = tint;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    // When the flags masked with 11 equal 2 and the composer may skip, the existing button is left
    // in place.
    if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
      // Only the click handler and the content are given. The three arguments between them are
      // null, false and null, and IconButton decides them. A fresh IconTintLambda is built on each
      // run that is not skipped.
      IconButton.Show(this.$onClick, null, false, null,
          ComposableLambdaKt.composableLambda(composer, 345720458, true,
              new IconTintLambda(this.$painter, this.$tint)), composer,
          24576, 14);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
