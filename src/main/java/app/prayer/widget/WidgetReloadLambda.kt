/*
 * Fills a row with the failed-load message block and a button, separated by a medium spacer, each
 * with a modifier built by row.a. The button takes its label from widget_reload_cta and shows the
 * rotate-right icon. Its action is built from NavigateToChooseLocation with an empty parameter
 * set.
 */
package app.prayer.widget

import android.content.Context
import buttons.widgetButton
import com.alvitec.android.ui.R
import com.alvitec.android.ui.widget.usecases.NavigateToChooseLocation
import com.alvitec.kbpl.R as KbplR
import ui.theme2.SizeTokens
import ui.theme2.TypographyTokens

class WidgetReloadLambda : kotlin.jvm.internal.Lambda<Unit>(3),
    (n2.y_2, androidx.compose.runtime.Composer, Int) -> Unit {
  public override fun invoke(
    row: n2.y_2,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
  ) {
    val modifier = f2.s_2.a_2.b
    n2.g_2.a(row.a(modifier),
      0, 0, PrayerWidgetComposables.failedLoadLambda, composer, 3072, 2)
    TypographyTokens.spacer(SizeTokens.MEDIUM, composer, 6)
    val buttonModifier = row.a(modifier)
    composer.startReplaceableGroup(-1226561762)
    val context = composer.consume(f2.i_2.b_5) as Context
    composer.endReplaceableGroup()
    val text: String = context.getString(R.string.widget_reload_cta)
    // Spreading an empty array yields the empty parameter set given to the action.
    val parameters = g2.e_2.a(*arrayOf<g2.d_2.b_2>())
    val action = i2.j_2(NavigateToChooseLocation::class.java, parameters)
    widgetButton(text, buttonModifier, action,
      KbplR.drawable.ic_rotate_right_filled, composer, 512, 0)
  }

  public companion object {
    public val instance: WidgetReloadLambda

    init {
      instance = WidgetReloadLambda()
    }
  }
}
