/*
 * Draws the location block of the widget. renderPrayState branches on the PrayTimesState. While
 * loading it shows a placeholder, a spacer and renderEmptyState. Once loaded it picks the
 * highlighted prayer and passes the city, label, name and time to renderLocation. renderLocation
 * builds two RemoteViews, one with the city and one with the label, name and time, and it skips
 * redrawing when none of its four strings changed. renderEmptyState emits its placeholders through
 * a node that it creates or reuses directly on the composer.
 */
package app.prayer.widget

import android.content.Context
import android.widget.RemoteViews
import com.alvitec.android.ui.R
import prayer.display2.LoadedPrayTimes
import prayer.display2.PrayDisplay
import prayer.display2.PrayTimesState
import praytimes.toPrayTimesDisplay
import ui.theme2.SizeTokens
import ui.theme2.TypographyTokens
import views.WidgetViews

fun n2.y_2.renderPrayState(
  highlightedPrayState: PrayTimesState,
  composer: androidx.compose.runtime.Composer,
  changed: Int,
) {
  val restartComposer = composer.startRestartGroup(1952650085)
  n2.g_2.a(this.a(f2.s_2.a_2.b), 0, 0,
    i0.c_2.b(restartComposer, -367998673, { _: n2.h_2, columnComposer: androidx.compose.runtime.Composer, _: Int ->
      val state = highlightedPrayState
      if (state == PrayTimesState.Loading) {
        columnComposer.startReplaceableGroup(-2092536877)
        WidgetViews.loadingPlaceholder(false, 0.0F, 12f, 0.0F, columnComposer, 384, 11)
        TypographyTokens.spacer(SizeTokens.EXTRA_SMALL, columnComposer, 6)
        renderEmptyState(0, columnComposer)
        columnComposer.endReplaceableGroup()
      } else if (state is LoadedPrayTimes) {
        columnComposer.startReplaceableGroup(-2092536646)
        // first throws NoSuchElementException when no display is in the Today.Highlighted state,
        // so the loaded times must contain one. The display list is built twice: once to get the
        // prayer and once to get its state.
        val highlightedPray = toPrayTimesDisplay(state.prayTimes).prayDisplays
          .first { it.state is PrayDisplay.State.Today.Highlighted }
        val highlightedState = toPrayTimesDisplay(state.prayTimes).prayDisplays
          .first { it.state is PrayDisplay.State.Today.Highlighted }.state
        val highlightedLabel = (highlightedState as PrayDisplay.State.Today.Highlighted).label
        renderLocation(state.location, highlightedLabel, highlightedPray.name,
          highlightedPray.time, columnComposer, 0)
        columnComposer.endReplaceableGroup()
      } else if (state is PrayTimesState.Failed) {
        columnComposer.startReplaceableGroup(-2092536222)
        columnComposer.endReplaceableGroup()
      } else {
        columnComposer.startReplaceableGroup(-2092536210)
        columnComposer.endReplaceableGroup()
      }
    }), restartComposer, 3072, 2)
  val scope = restartComposer.Z()
  if (scope != null) {
    scope.d = { scopeComposer: androidx.compose.runtime.Composer, _: Int ->
      renderPrayState(highlightedPrayState, scopeComposer, K8.g_2.j(changed or 1))
    }
  }
}

// A full-width row holding two loading placeholders.
fun renderEmptyState(changed: Int, composer: androidx.compose.runtime.Composer) {
  val restartComposer = composer.startRestartGroup(1046514342)
  if (changed == 0 && restartComposer.skipping) {
    restartComposer.skipToGroupEnd()
  } else {
    val modifier = androidx.compose.foundation.layout.i_2.c(androidx.compose.ui.Modifier, 1.0F)
    restartComposer.startReplaceableGroup(693286680)
    val measurePolicy = H.A0_2.a(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Companion.j, restartComposer)
    restartComposer.startReplaceableGroup(-1323940314)
    val compositeKeyHash = restartComposer.P
    val localMap = restartComposer.Q()
    val constructor = I0.e_2.a_2.b_5
    val skippableUpdate = G0.y_2.c(modifier)
    // The composer's a must be an Applier. Otherwise a0.i_2.a() runs and a NullPointerException is
    // thrown before any node is emitted.
    if (restartComposer.a !is androidx.compose.runtime.Applier<*>) {
      a0.i_2.a()
      throw NullPointerException()
    }
    restartComposer.startReusableNode()
    // When O is set, a new node is created from constructor. Otherwise the node already at this
    // position is reused. Either way, the measure policy and the local map are then written onto
    // it.
    if (restartComposer.O) {
      restartComposer.createNode(constructor)
    } else {
      restartComposer.useNode()
    }
    a0.m1_2.a(restartComposer, measurePolicy, I0.e_2.a_2.f_4)
    a0.m1_2.a(restartComposer, localMap, I0.e_2.a_2.e_4)
    val setCompositeKeyHash = I0.e_2.a_2.i
    // The key-hash setter runs only when O is set or the remembered value differs from
    // compositeKeyHash.
    if (restartComposer.O || restartComposer.rememberedValue() != compositeKeyHash) {
      E7.u_2.f(compositeKeyHash, restartComposer, compositeKeyHash, setCompositeKeyHash)
    }
    E.k_2.f(0, skippableUpdate, androidx.compose.runtime.SkippableUpdater(restartComposer), restartComposer, 2058660585)
    WidgetViews.loadingPlaceholder(false, 0.0F, 0.0F, 0.0F, restartComposer, 0, 15)
    TypographyTokens.spacer(SizeTokens.EXTRA_SMALL, restartComposer, 6)
    WidgetViews.loadingPlaceholder(false, 0.0F, 0.0F, 0.0F, restartComposer, 0, 15)
    I.D_2.f(restartComposer, false, true, false, false)
  }
  val scope = restartComposer.Z()
  if (scope != null) {
    scope.d = { scopeComposer: androidx.compose.runtime.Composer, _: Int ->
      renderEmptyState(K8.g_2.j(changed or 1), scopeComposer)
    }
  }
}

fun renderLocation(
  city: String,
  highlightedLabel: String,
  highlightedPrayName: String?,
  highlightedPrayTime: String?,
  composer: androidx.compose.runtime.Composer,
  changed: Int,
) {
  val restartComposer = composer.startRestartGroup(-545835050)
  var dirty: Int
  // Each parameter has three bits of changed: city 0xe, label 0x70, name 0x380, time 0x1c00. When
  // the caller left a parameter's bits at zero, composer.changed decides, setting the higher flag
  // for a new value and the lower flag for an unchanged one.
  if ((changed and 0xe) == 0) {
    dirty = (if (restartComposer.changed(city)) 4 else 2) or changed
  } else {
    dirty = changed
  }
  if ((changed and 0x70) == 0) {
    dirty = dirty or (if (restartComposer.changed(highlightedLabel)) 32 else 16)
  }
  if ((changed and 0x380) == 0) {
    dirty = dirty or (if (restartComposer.changed(highlightedPrayName)) 256 else 128)
  }
  if ((changed and 0x1c00) == 0) {
    dirty = dirty or (if (restartComposer.changed(highlightedPrayTime)) 2048 else 1024)
  }
  // The mask keeps each parameter's two flags plus bit 0. 1170 is 2 + 16 + 128 + 1024, meaning all
  // four values are unchanged. If only city changed, 4 replaces 2, the result is 1172, and the
  // views are rebuilt.
  if ((dirty and 0x16db) == 1170 && restartComposer.skipping) {
    restartComposer.skipToGroupEnd()
  } else {
    restartComposer.startReplaceableGroup(788135630)
    val localContext = f2.i_2.b_5
    val packageName = (restartComposer.consume(localContext) as Context).packageName
    restartComposer.V(false)
    val locationViews = RemoteViews(packageName, R.layout.prayer_widget_location_text)
    WidgetViews.setText(locationViews, R.id.text_widget_location,
      city, 10.0F, 0, null, 24)
    h2.b_2.a(locationViews, null, restartComposer, 8, 2)
    restartComposer.startReplaceableGroup(788135630)
    val namePackageName = (restartComposer.consume(localContext) as Context).packageName
    restartComposer.V(false)
    val nameViews = RemoteViews(namePackageName, R.layout.prayer_widget_highlighted_next_pray_name)
    // The label gets a trailing comma, and the name and time are joined by one space. For example,
    // name Fajr and time 05:12 give "Fajr 05:12". A null value is written as the text null by the
    // string template.
    WidgetViews.setText(nameViews,
      R.id.text_highlighted_pray_label, "$highlightedLabel,", 0.0F, 0,
      null, 28)
    WidgetViews.setText(nameViews,
      R.id.text_highlighted_pray_name, "$highlightedPrayName $highlightedPrayTime",
      14.0F, 0, null, 24)
    h2.b_2.a(nameViews, null, restartComposer, 8, 2)
  }
  val scope = restartComposer.Z()
  if (scope != null) {
    scope.d = { scopeComposer: androidx.compose.runtime.Composer, _: Int ->
      renderLocation(city, highlightedLabel, highlightedPrayName, highlightedPrayTime,
        scopeComposer, K8.g_2.j(changed or 1))
    }
  }
}
