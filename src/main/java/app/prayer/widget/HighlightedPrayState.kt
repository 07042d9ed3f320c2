/*
 * Draws the date block of a loaded widget from a PrayTimesState. While loading it shows a
 * placeholder and a small spacer. Once times are loaded it builds RemoteViews from the
 * current-date layout and fills them with the display date text at size 10. For Failed or any
 * other state it draws nothing. It runs on the row receiver so renderPrayWidget can place it next
 * to renderPrayState, and it sets a restart lambda that redraws with the same state.
 */
package app.prayer.widget

import android.content.Context
import android.widget.RemoteViews
import com.alvitec.android.ui.R
import prayer.display2.LoadedPrayTimes
import prayer.display2.PrayTimesState
import praytimes.toPrayTimesDisplay
import ui.theme2.SizeTokens
import ui.theme2.TypographyTokens
import views.WidgetViews

fun n2.y_2.renderHighlightedPray(
  highlightedPrayState: PrayTimesState,
  composer: androidx.compose.runtime.Composer,
  changed: Int,
) {
  val restartComposer = composer.startRestartGroup(-1060337467)
  n2.g_2.a(n2.A_2.e(this.a(f2.s_2.a_2.b), 100f), 0, 2,
    i0.c_2.b(restartComposer, -1322023025, { _: n2.h_2, columnComposer: androidx.compose.runtime.Composer, _: Int ->
      val state = highlightedPrayState
      // Each branch opens a group with its own key, and that includes the empty Failed and
      // fallback branches. When the state changes, the slot contents are then replaced instead of
      // being matched against the previous branch.
      if (state == PrayTimesState.Loading) {
        columnComposer.startReplaceableGroup(1232585682)
        WidgetViews.loadingPlaceholder(false, 0.0F, 12f, 0.0F, columnComposer, 384, 11)
        TypographyTokens.spacer(SizeTokens.EXTRA_SMALL, columnComposer, 6)
        columnComposer.endReplaceableGroup()
      } else if (state is LoadedPrayTimes) {
        columnComposer.startReplaceableGroup(1232585836)
        columnComposer.startReplaceableGroup(788135630)
        val packageName = (columnComposer.consume(f2.i_2.b_5) as Context).packageName
        columnComposer.endReplaceableGroup()
        val dateViews = RemoteViews(packageName, R.layout.prayer_widget_highlighted_pray_current_date)
        WidgetViews.setText(dateViews, R.id.text_highlighted_pray_date,
          toPrayTimesDisplay(state.prayTimes).dateText, 10.0F, 0, null, 24)
        h2.b_2.a(dateViews, null, columnComposer, 8, 2)
        columnComposer.endReplaceableGroup()
      } else if (state is PrayTimesState.Failed) {
        columnComposer.startReplaceableGroup(1232586352)
        columnComposer.endReplaceableGroup()
      } else {
        columnComposer.startReplaceableGroup(1232586364)
        columnComposer.endReplaceableGroup()
      }
    }), restartComposer, 3072, 2)
  // Lets the runtime re-run this composable when its scope is invalidated.
  val scope = restartComposer.Z()
  if (scope != null) {
    scope.d = { scopeComposer: androidx.compose.runtime.Composer, _: Int ->
      renderHighlightedPray(highlightedPrayState, scopeComposer, K8.g_2.j(changed or 1))
    }
  }
}
