/*
 * Chooses and draws the widget body from a PrayTimesState. renderPrayWidgetState sends Loading to
 * renderPlaceholder, LoadedPrayTimes to renderPrayWidget and Failed to renderSpacer, and draws
 * nothing for any other state. renderPrayWidget puts the location block and the date block side by
 * side. renderSpacer passes the shared reloadLambda, whose chain through PrayerWidgetComposables
 * ends in the failed-load message and a button. renderPlaceholder places the shared rowLambda
 * between two spacers. Every function sets a restart lambda that calls itself again with the same
 * arguments and with changed having bit 0 set.
 */
package app.prayer.widget

import prayer.display2.LoadedPrayTimes
import prayer.display2.PrayTimesState
import ui.theme2.DonationSpacing
import ui.theme2.SizeTokens
import ui.theme2.TypographyTokens

fun renderPrayWidget(highlightedPrayState: PrayTimesState, composer: androidx.compose.runtime.Composer, changed: Int) {
  val restartComposer = composer.startRestartGroup(-958326991)
  n2.x_2.a(n2.q_2.c(n2.A_2.f(n2.E_2(s2.c_2.c_3.a)), DonationSpacing.widgetPadding), 0, 1,
    i0.c_2.b(restartComposer, 247489173, { row: n2.y_2, rowComposer: androidx.compose.runtime.Composer, _: Int ->
      val state = highlightedPrayState
      // The state block is emitted first, so it comes before the date block in the row. Both
      // receive the whole state and branch on it again, although renderPrayWidgetState only calls
      // this for LoadedPrayTimes.
      row.renderPrayState(state, rowComposer, 72)
      row.renderHighlightedPray(state, rowComposer, 72)
    }), restartComposer, 3072, 2)
  val scope = restartComposer.Z()
  if (scope != null) {
    scope.d = { scopeComposer: androidx.compose.runtime.Composer, _: Int ->
      renderPrayWidget(highlightedPrayState, scopeComposer, K8.g_2.j(changed or 1))
    }
  }
}

fun renderSpacer(modifier: f2.s_2?, composer: androidx.compose.runtime.Composer, changed: Int) {
  var currentModifier = modifier
  val restartComposer = composer.startRestartGroup(1394465323)
  // Skips only when bits 0 and 3 of changed are clear and the composer allows skipping. For
  // changed 0, (0 or 6) and 0xb gives 2, so it may skip. For changed 1, 7 and 0xb gives 3, which
  // forces a redraw.
  if (((changed or 6) and 0xb) == 2 && restartComposer.skipping) {
    restartComposer.skipToGroupEnd()
  } else {
    currentModifier = f2.s_2.a_2.b
    val fillModifier = n2.A_2.b(currentModifier)
    val topPadding = DonationSpacing.topPadding
    val padding = DonationSpacing.contentPadding
    n2.f_2.a(fillModifier.c(n2.r_2(n2.q_2.d(padding), n2.q_2.d(topPadding), n2.q_2.d(padding),
      n2.q_2.d(padding), 9)), n2.a_2.e, PrayerWidgetComposables.reloadLambda, restartComposer, 384, 0)
  }
  val scope = restartComposer.Z()
  if (scope != null) {
    scope.d = { scopeComposer: androidx.compose.runtime.Composer, _: Int ->
      renderSpacer(currentModifier, scopeComposer, K8.g_2.j(changed or 1))
    }
  }
}

fun renderPlaceholder(changed: Int, composer: androidx.compose.runtime.Composer) {
  val restartComposer = composer.startRestartGroup(806485130)
  // renderPrayWidgetState passes 0, so a normal call may skip. The restart lambda passes a value
  // derived from changed or 1 instead.
  if (changed == 0 && restartComposer.skipping) {
    restartComposer.skipToGroupEnd()
  } else {
    val size = SizeTokens.SMALL
    TypographyTokens.spacer(size, restartComposer, 6)
    n2.x_2.a(n2.q_2.c(n2.A_2.f(n2.E_2(s2.c_2.c_3.a)), DonationSpacing.contentPadding), 0, 1,
      PrayerWidgetComposables.rowLambda, restartComposer, 3072, 2)
    TypographyTokens.spacer(size, restartComposer, 6)
  }
  val scope = restartComposer.Z()
  if (scope != null) {
    scope.d = { scopeComposer: androidx.compose.runtime.Composer, _: Int ->
      renderPlaceholder(K8.g_2.j(changed or 1), scopeComposer)
    }
  }
}

fun renderPrayWidgetState(highlightedPrayState: PrayTimesState, composer: androidx.compose.runtime.Composer, changed: Int) {
  val restartComposer = composer.startRestartGroup(-1444873827)
  if (highlightedPrayState == PrayTimesState.Loading) {
    restartComposer.startReplaceableGroup(-1611188066)
    renderPlaceholder(0, restartComposer)
    restartComposer.V(false)
  } else if (highlightedPrayState is LoadedPrayTimes) {
    restartComposer.startReplaceableGroup(-1611188012)
    renderPrayWidget(highlightedPrayState, restartComposer, 8)
    restartComposer.V(false)
  } else if (highlightedPrayState is PrayTimesState.Failed) {
    restartComposer.startReplaceableGroup(-1611187933)
    renderSpacer(null, restartComposer, 0)
    restartComposer.V(false)
  } else {
    restartComposer.startReplaceableGroup(-1611187912)
    restartComposer.V(false)
  }
  val scope = restartComposer.Z()
  if (scope != null) {
    scope.d = { scopeComposer: androidx.compose.runtime.Composer, _: Int ->
      renderPrayWidgetState(highlightedPrayState, scopeComposer, K8.g_2.j(changed or 1))
    }
  }
}
