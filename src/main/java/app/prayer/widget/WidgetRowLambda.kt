/*
 * Row content for renderPlaceholder, reached through PrayerWidgetComposables.rowLambda. It draws
 * the box content, an extra-small spacer and then the row box content, and the companion creates
 * its shared instance once.
 */
package app.prayer.widget

import app.prayer.widget3.showBoxContent
import app.prayer.widget3.showRowBoxContent
import ui.theme2.SizeTokens
import ui.theme2.TypographyTokens

class WidgetRowLambda : kotlin.jvm.internal.Lambda<Unit>(3),
    (n2.y_2, androidx.compose.runtime.Composer, Int) -> Unit {
  public override fun invoke(
    row: n2.y_2,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
  ) {
    row.showBoxContent(composer, 8)
    TypographyTokens.spacer(SizeTokens.EXTRA_SMALL, composer, 6)
    row.showRowBoxContent(composer, 8)
  }

  public companion object {
    public val instance: WidgetRowLambda

    init {
      instance = WidgetRowLambda()
    }
  }
}
