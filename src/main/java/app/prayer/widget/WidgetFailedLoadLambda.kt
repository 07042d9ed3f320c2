/*
 * Draws the failed-load message. A title at size 14 comes from widget_failed_load_title, followed
 * by a gap sized by DonationSpacing.itemSpacing and then a description from
 * widget_failed_load_try_again. Each text is built as RemoteViews from its own layout and handed
 * to h2.b_2.a. The one shared instance is reached through
 * PrayerWidgetComposables.failedLoadLambda.
 */
package app.prayer.widget

import android.content.Context
import android.widget.RemoteViews
import com.alvitec.android.ui.R
import ui.theme2.DonationSpacing
import views.WidgetViews

class WidgetFailedLoadLambda : kotlin.jvm.internal.Lambda<Unit>(3),
    (n2.h_2, androidx.compose.runtime.Composer, Int) -> Unit {
  public override fun invoke(
    column: n2.h_2,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
  ) {
    composer.startReplaceableGroup(280068673)
    composer.startReplaceableGroup(788135630)
    val localContext = f2.i_2.b_5
    val packageName = (composer.consume(localContext) as Context).packageName
    composer.endReplaceableGroup()
    val titleViews = RemoteViews(packageName, R.layout.prayer_widget_choose_location_title_text)
    // The Context is consumed a second time, inside its own group, to resolve the title string.
    // The outer group closes before the views are handed on.
    composer.startReplaceableGroup(-1226561762)
    val context = composer.consume(localContext) as Context
    composer.endReplaceableGroup()
    val title = context.getString(R.string.widget_failed_load_title)
    WidgetViews.setText(titleViews, R.id.text_choose_location_title, title, 14.0F,
      1, null, 16)
    composer.endReplaceableGroup()
    h2.b_2.a(titleViews, null, composer, 8, 2)
    n2.D_2.a(n2.A_2.d(f2.s_2.a_2.b, DonationSpacing.itemSpacing), composer, 0)
    composer.startReplaceableGroup(280069347)
    composer.startReplaceableGroup(788135630)
    val descPackageName = (composer.consume(localContext) as Context).packageName
    composer.endReplaceableGroup()
    val descViews = RemoteViews(descPackageName, R.layout.prayer_widget_choose_location_desc_text)
    composer.startReplaceableGroup(-1226561762)
    val descContext = composer.consume(localContext) as Context
    composer.endReplaceableGroup()
    val description = descContext.getString(R.string.widget_failed_load_try_again)
    WidgetViews.setText(descViews, R.id.text_choose_location_desc, description, 0.0F,
      0, null, 28)
    composer.endReplaceableGroup()
    h2.b_2.a(descViews, null, composer, 8, 2)
  }

  public companion object {
    public val instance: WidgetFailedLoadLambda

    init {
      instance = WidgetFailedLoadLambda()
    }
  }
}
