/*
 * Body of the donation card. When not skipped, it reads the surface color from LocalColorScheme
 * and wraps the title, a navigation icon button and an action area in composable lambdas. It then
 * hands them, with the modifier, background color and elevation, to ButtonVariant.Create.
 * DonationCardKt builds one on each non-skipped call and passes it to Card.Create.
 */
package app.ui.components2;

import app.compose.lambdas.ColorScheme;
import app.compose.lambdas.LocalColorScheme;
import app.compose.lambdas.ButtonVariant;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * @className: CardContentLambda
 * @packageName: app.ui.components2
 */
public final class CardContentLambda extends Lambda implements Function2 {
  /**
   * Background color for ButtonVariant.Create. The icon and actions use the surface color read in
   * invoke instead.
   */
  public final long $color;
  public final float $elevation;
  public final Function0<Unit> $onActionClick;
  public final Function0<Unit> $onClick;
  public final Painter $painter;
  public final String $title;
  public final androidx.compose.ui.Modifier $modifier;

  public CardContentLambda(androidx.compose.ui.Modifier modifier, long color, float elevation, String str,
      Function0<Unit> function0, Painter painter, Function0<Unit> function02) {
    super(2);
    this.$modifier = modifier;
    this.$color = color;
    this.$elevation = elevation;
    this.$title = str;
    this.$onClick = function0;
    this.$painter = painter;
    this.$onActionClick = function02;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    // Same skip rule as the other slots: the flags masked with 11 must equal 2 and the composer
    // must report skipping. Otherwise everything below is rebuilt.
    if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
      // Read on every run that is not skipped, so a change in the provided color scheme reaches
      // the icon and actions the next time this runs.
      long contentColor = ((ColorScheme) composer.consume(LocalColorScheme.value)).getSurface();
      // Each of the three composableLambda calls uses its own fixed key, so the title, icon and
      // action slots are held separately in this composer.
      ComposableLambda title = ComposableLambdaKt.composableLambda(composer, 1978709992, true, new TitleTextLambda(this.$title));
      // $onClick drives the navigation icon, while $onActionClick goes to the actions slot below,
      // so swapping them would swap the two buttons.
      ComposableLambda navigationIcon = ComposableLambdaKt.composableLambda(composer, -1335506522, true,
          new IconButtonLambda(this.$onClick, this.$painter, contentColor));
      ComposableLambda actions = ComposableLambdaKt.composableLambda(composer, 158697949, true,
          new TopAppBarContent(contentColor, this.$onActionClick));
      // The title, modifier, icon and actions come first, then the background color, a 0L passed
      // as is, and the elevation from the constructor.
      ButtonVariant.Create(title,
          this.$modifier,
          navigationIcon,
          actions, this.$color, 0L,
          this.$elevation, composer, 3462, 32);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
