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

/**
 * Shows a placeholder row while loading. Once loaded, it shows the location plus the highlighted
 * prayer's label, name and time.
 */
fun n2.y_2.renderPrayState(
  highlightedPrayState: PrayTimesState,
  composer: a0.l_2,
  changed: Int,
) {
  val restartComposer = composer.g(1952650085)
  n2.g_2.a(this.a(f2.s_2.a_2.b), 0, 0,
    i0.c_2.b(restartComposer, -367998673, { _: n2.h_2, columnComposer: a0.l_2, _: Int ->
      val state = highlightedPrayState
      if (state == PrayTimesState.Loading) {
        columnComposer.u(-2092536877)
        WidgetViews.loadingPlaceholder(false, 0.0F, 12f, 0.0F, columnComposer, 384, 11)
        TypographyTokens.spacer(SizeTokens.EXTRA_SMALL, columnComposer, 6)
        renderEmptyState(0, columnComposer)
        columnComposer.H()
      } else if (state is LoadedPrayTimes) {
        columnComposer.u(-2092536646)
        // first throws NoSuchElementException if no prayer is Highlighted, so loaded times must
        // contain one.
        val highlightedPray = toPrayTimesDisplay(state.prayTimes).prayDisplays
          .first { it.state is PrayDisplay.State.Today.Highlighted }
        // The same lookup is repeated here to read the state. It must find the same entry as
        // above.
        val highlightedState = toPrayTimesDisplay(state.prayTimes).prayDisplays
          .first { it.state is PrayDisplay.State.Today.Highlighted }.state
        // This cast holds because the lookup matched only Highlighted states.
        val highlightedLabel = (highlightedState as PrayDisplay.State.Today.Highlighted).label
        renderLocation(state.location, highlightedLabel, highlightedPray.name,
          highlightedPray.time, columnComposer, 0)
        columnComposer.H()
      } else if (state is PrayTimesState.Failed) {
        columnComposer.u(-2092536222)
        columnComposer.H()
      } else {
        columnComposer.u(-2092536210)
        columnComposer.H()
      }
    }), restartComposer, 3072, 2)
  val scope = restartComposer.Z()
  if (scope != null) {
    scope.d = { scopeComposer: a0.l_2, _: Int ->
      renderPrayState(highlightedPrayState, scopeComposer, K8.g_2.j(changed or 1))
    }
  }
}

// A full-width row holding two loading placeholders.
fun renderEmptyState(changed: Int, composer: a0.l_2) {
  val restartComposer = composer.g(1046514342)
  // When changed is 0 and skipping is allowed, the previous output is kept.
  if (changed == 0 && restartComposer.h()) {
    restartComposer.D()
  } else {
    val modifier = androidx.compose.foundation.layout.i_2.c(androidx.compose.ui.e_2.a_2.b, 1.0F)
    restartComposer.u(693286680)
    val measurePolicy = H.A0_2.a(H.d_2.a, n0.b_2.a_2.j, restartComposer)
    restartComposer.u(-1323940314)
    val compositeKeyHash = restartComposer.P
    val localMap = restartComposer.Q()
    val constructor = I0.e_2.a_2.b_5
    val skippableUpdate = G0.y_2.c(modifier)
    if (restartComposer.a !is a0.e_2<*>) {
      a0.i_2.a()
      throw NullPointerException()
    }
    restartComposer.B()
    // When inserting, a new node is created. Otherwise the existing node is reused.
    if (restartComposer.O) {
      restartComposer.C(constructor)
    } else {
      restartComposer.n()
    }
    a0.m1_2.a(restartComposer, measurePolicy, I0.e_2.a_2.f_4)
    a0.m1_2.a(restartComposer, localMap, I0.e_2.a_2.e_4)
    val setCompositeKeyHash = I0.e_2.a_2.i
    // The key hash is written only on insert or when it differs from the stored one.
    if (restartComposer.O || restartComposer.v() != compositeKeyHash) {
      E7.u_2.f(compositeKeyHash, restartComposer, compositeKeyHash, setCompositeKeyHash)
    }
    E.k_2.f(0, skippableUpdate, a0.L0_2(restartComposer), restartComposer, 2058660585)
    WidgetViews.loadingPlaceholder(false, 0.0F, 0.0F, 0.0F, restartComposer, 0, 15)
    TypographyTokens.spacer(SizeTokens.EXTRA_SMALL, restartComposer, 6)
    WidgetViews.loadingPlaceholder(false, 0.0F, 0.0F, 0.0F, restartComposer, 0, 15)
    I.D_2.f(restartComposer, false, true, false, false)
  }
  val scope = restartComposer.Z()
  if (scope != null) {
    scope.d = { scopeComposer: a0.l_2, _: Int ->
      renderEmptyState(K8.g_2.j(changed or 1), scopeComposer)
    }
  }
}

fun renderLocation(
  city: String,
  highlightedLabel: String,
  highlightedPrayName: String?,
  highlightedPrayTime: String?,
  composer: a0.l_2,
  changed: Int,
) {
  val restartComposer = composer.g(-545835050)
  var dirty: Int
  // Each parameter has a 3-bit slot in changed: city 0xe, label 0x70, name 0x380, time 0x1c00. An
  // empty slot is filled by comparing the value: 4/32/256/2048 mean changed, 2/16/128/1024 mean
  // the same.
  if ((changed and 0xe) == 0) {
    dirty = (if (restartComposer.I(city)) 4 else 2) or changed
  } else {
    dirty = changed
  }
  if ((changed and 0x70) == 0) {
    dirty = dirty or (if (restartComposer.I(highlightedLabel)) 32 else 16)
  }
  if ((changed and 0x380) == 0) {
    dirty = dirty or (if (restartComposer.I(highlightedPrayName)) 256 else 128)
  }
  if ((changed and 0x1c00) == 0) {
    dirty = dirty or (if (restartComposer.I(highlightedPrayTime)) 2048 else 1024)
  }
  // 1170 = 2+16+128+1024, meaning all four slots report the same value, so drawing is skipped.
  if ((dirty and 0x16db) == 1170 && restartComposer.h()) {
    restartComposer.D()
  } else {
    restartComposer.u(788135630)
    val localContext = f2.i_2.b_5
    val packageName = (restartComposer.w(localContext) as Context).packageName
    restartComposer.V(false)
    val locationViews = RemoteViews(packageName, R.layout.prayer_widget_location_text)
    WidgetViews.setText(locationViews, R.id.text_widget_location,
      city, 10.0F, 0, null, 24)
    h2.b_2.a(locationViews, null, restartComposer, 8, 2)
    restartComposer.u(788135630)
    val namePackageName = (restartComposer.w(localContext) as Context).packageName
    restartComposer.V(false)
    val nameViews = RemoteViews(namePackageName, R.layout.prayer_widget_highlighted_next_pray_name)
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
    scope.d = { scopeComposer: a0.l_2, _: Int ->
      renderLocation(city, highlightedLabel, highlightedPrayName, highlightedPrayTime,
        scopeComposer, K8.g_2.j(changed or 1))
    }
  }
}
