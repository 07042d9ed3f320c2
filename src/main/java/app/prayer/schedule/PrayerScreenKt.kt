/*
 * Draws the prayer screen's header with Compose. PrayerHeaderBackground hands the bg_prayer_header
 * painter and HeaderBackgroundSemantics to Q_2.a. PrayerHeader passes S.y_2.d two content lambdas:
 * one stacks the toolbar title above the location row, the other shows the back button.
 * LocationRow reads the schedule state and shows the location with its icon on success, a shimmer
 * block while loading, and nothing otherwise. Each function opens a restart group and registers a
 * lambda on the returned scope, so the composer can call it again with the same arguments.
 */
package app.prayer.schedule

import B.V_2
import B.W_2
import D.Q_2
import H.A0_2
import H.G0_2
import S.S4_2
import S.T1_2
import S.U1_2
import androidx.compose.runtime.SkippableUpdater
import a0.m1_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.ui.semantics.AppendedSemanticsElement
import com.alvitec.android.islamic.R
import com.alvitec.android.islamic.feature.prayer.main.PrayerMainContract
import components.ShimmerModifier
import prayertime.PrayTimeScheduleState
import theme.DonationColors
import ui.theme2.DonationSpacing
import theme.DonationTypography

fun PrayerHeaderBackground(changed: Int, composer: androidx.compose.runtime.Composer) {
    val restartComposer = composer.startRestartGroup(-2111745472)
    // With no parameter besides changed, the body is skipped only when changed is 0 and the
    // composer is skipping; any nonzero changed forces it to run.
    if (changed == 0 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        val modifier = O0.o_2.a(
            i_2.d(i_2.c(androidx.compose.ui.Modifier, 1.0f), 150f),
            false,
            HeaderBackgroundSemantics
        )
        val painter = N0.e_2.a(R.drawable.bg_prayer_header, restartComposer)
        val crop = G0.f_2.a_2.d
        Q_2.a(painter, null, modifier, androidx.compose.ui.Alignment.Companion.h, crop, 0f, null, restartComposer, 27704, 96)
    }
    // When the composer returns a scope, its d field gets a lambda that calls this function again;
    // changed or 1 sets the lowest bit, so 0 becomes 1, and the result goes through K8.g_2.j
    // first.
    val scope = restartComposer.Z()
    if (scope != null) {
        scope.d = { scopeComposer: androidx.compose.runtime.Composer, _: Int ->
            PrayerHeaderBackground(K8.g_2.j(changed or 1), scopeComposer)
        }
    }
}

fun PrayerHeader(
    state: PrayerMainContract.State,
    onClick: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    // This function has no skip check, so its body runs on every call into the group.
    val restartComposer = composer.startRestartGroup(-962511995)
    val modifier = i_2.d(androidx.compose.ui.Modifier, 71f)
    val background = t0.B_2.h
    // The first lambda, keyed -83455167, builds the title column; the second, keyed 254832383,
    // only calls BackButton with onClick.
    S.y_2.d(
        i0.c_2.b(restartComposer, -83455167, { title: androidx.compose.runtime.Composer, titleChanged: Int ->
            if ((titleChanged and 0xb) == 2 && title.skipping) {
                title.skipToGroupEnd()
            } else {
                title.startReplaceableGroup(-483455358)
                val companion = androidx.compose.ui.Modifier
                val columnPolicy = H.q_2.a(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.m, title)
                title.startReplaceableGroup(-1323940314)
                val columnHash = title.compoundKeyHash
                val columnLocals = title.currentCompositionLocalMap
                val createNode = I0.e_2.a_2.b_5
                val columnContent = G0.y_2.c(companion)
                if (title.applier !is androidx.compose.runtime.Applier<*>) {
                    a0.i_2.a()
                }
                title.startReusableNode()
                if (title.inserting) {
                    title.createNode(createNode)
                } else {
                    title.useNode()
                }
                m1_2.a(title, columnPolicy, I0.e_2.a_2.f_4)
                m1_2.a(title, columnLocals, I0.e_2.a_2.e_4)
                val setHash = I0.e_2.a_2.i
                if (title.inserting || title.rememberedValue() != columnHash) {
                    V_2.b(columnHash, title, columnHash, setHash)
                }
                W_2.e(0, columnContent, SkippableUpdater(title), title, 2058660585)
                // The same DonationSpacing.screenPadding used by the skeleton layout is applied
                // here before the title.
                G0_2.a(title, i_2.l(companion, DonationSpacing.screenPadding))
                ToolbarTitle(0, title)
                LocationRow(state, title, 8)
                title.endReplaceableGroup()
                title.endNode()
                title.endReplaceableGroup()
                title.endReplaceableGroup()
            }
        }),
        modifier,
        i0.c_2.b(restartComposer, 254832383, { navigation: androidx.compose.runtime.Composer, navigationChanged: Int ->
            if ((navigationChanged and 0xb) == 2 && navigation.skipping) {
                navigation.skipToGroupEnd()
            } else {
                BackButton(onClick, navigation, 0)
            }
        }),
        null, background, 0L, 0, restartComposer, 1597878, 40
    )
    // The restart lambda captures state and onClick, so a re-run from the scope uses the values of
    // the last call.
    val scope = restartComposer.Z()
    if (scope != null) {
        scope.d = { scopeComposer: androidx.compose.runtime.Composer, _: Int ->
            PrayerHeader(state, onClick, scopeComposer, K8.g_2.j(changed or 1))
        }
    }
}

fun BackButton(onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(-988013082)
    // When changed masked with 0xe is 0, the caller gave no answer about onClick, so the composer
    // is asked: a new instance adds 4, the same one adds 2; changed 0 with an unchanged onClick
    // gives dirty 2.
    val dirty = if ((changed and 0xe) == 0) {
        (if (restartComposer.changedInstance(onClick)) 4 else 2) or changed
    } else {
        changed
    }
    // Dirty 2 with a skipping composer skips the body; dirty 4 from a new onClick gives 4 and 0xb
    // equal to 0, so the body runs.
    if ((dirty and 0xb) == 2 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        val element = AppendedSemanticsElement(HeaderBackButtonSemantics, false)
        restartComposer.startReplaceableGroup(1507231767)
        // The wrapper is recreated only when onClick changed
        val onClickChanged = (dirty and 0xe) == 4
        var remembered = restartComposer.rememberedValue()
        // Composer.Empty marks a slot that was never written, so the first composition builds the
        // wrapper even when onClick reports unchanged.
        if (onClickChanged || remembered === androidx.compose.runtime.Composer.Empty) {
            // The wrapper captures the current onClick, so it must be rebuilt when onClick
            // changes; otherwise the same instance is handed on across recompositions.
            remembered = { onClick() }
            restartComposer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val clickHandler = remembered as () -> Unit
        restartComposer.V(false)
        T1_2.a(clickHandler, element, false, null, HeaderSingletons.backIcon, restartComposer, 24576, 12)
    }
    val scope = restartComposer.Z()
    if (scope != null) {
        scope.d = { scopeComposer: androidx.compose.runtime.Composer, _: Int ->
            BackButton(onClick, scopeComposer, K8.g_2.j(changed or 1))
        }
    }
}

fun LocationRow(state: PrayerMainContract.State, composer: androidx.compose.runtime.Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(-1238936878)
    val scheduleState = state.prayTimeScheduleState
    // The cast of scheduleState in the text call depends on this check, because that branch runs
    // only when isSuccess is true.
    val isSuccess = scheduleState is PrayTimeScheduleState.Success
    val companion = androidx.compose.ui.Modifier
    if (isSuccess) {
        // Each branch opens its own group key (423334439, 423335672, 423335887, 423335895), so
        // moving between states replaces the previous content instead of reusing its slots.
        restartComposer.startReplaceableGroup(423334439)
        val centerVertically = androidx.compose.ui.Alignment.Companion.k
        restartComposer.startReplaceableGroup(693286680)
        val rowPolicy = A0_2.a(androidx.compose.foundation.layout.Arrangement.Start, centerVertically, restartComposer)
        restartComposer.startReplaceableGroup(-1323940314)
        val rowHash = restartComposer.P
        val rowLocals = restartComposer.Q()
        val createNode = I0.e_2.a_2.b_5
        val rowContent = G0.y_2.c(companion)
        if (restartComposer.a !is androidx.compose.runtime.Applier<*>) {
            a0.i_2.a()
        }
        restartComposer.startReusableNode()
        if (restartComposer.O) {
            restartComposer.createNode(createNode)
        } else {
            restartComposer.useNode()
        }
        m1_2.a(restartComposer, rowPolicy, I0.e_2.a_2.f_4)
        m1_2.a(restartComposer, rowLocals, I0.e_2.a_2.e_4)
        val setHash = I0.e_2.a_2.i
        if (restartComposer.O || restartComposer.rememberedValue() != rowHash) {
            E7.u_2.f(rowHash, restartComposer, rowHash, setHash)
        }
        E.k_2.f(0, rowContent, SkippableUpdater(restartComposer), restartComposer, 2058660585)
        // The icon and the text get separate semantics objects, so tests can find each one on its
        // own.
        val iconModifier = O0.o_2.a(i_2.l(companion, 12f), false, HeaderLocationSemantics)
        val painter = N0.e_2.a(com.alvitec.kbpl.R.drawable.ic_location_outline, restartComposer)
        // This tint colours the icon and is also passed into the text style, keeping both in
        // DonationColors.headerContent; the text is the location from the Success data.
        val tint = DonationColors.headerContent
        U1_2.a(painter, null, iconModifier, tint, restartComposer, 56, 0)
        G0_2.a(restartComposer, i_2.l(companion, DonationSpacing.itemGap))
        val textModifier = O0.o_2.a(companion, false, HeaderSubtitleSemantics)
        S4_2.b(
            (scheduleState as PrayTimeScheduleState.Success).data.location, textModifier,
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            androidx.compose.ui.text.TextStyle.a(DonationTypography.subtitle, tint, 0L, null, null, 0L, 0, 0L, null, null, null, 16777214),
            restartComposer, 0, 0, 65532
        )
        I.D_2.f(restartComposer, false, true, false, false)
        restartComposer.V(false)
    } else if (scheduleState == PrayTimeScheduleState.Loading) {
        // While loading, a shimmer placeholder with 128f and 12f in its modifier chain stands in
        // for the row.
        restartComposer.startReplaceableGroup(423335672)
        H.i_2.a(ShimmerModifier.shimmer(i_2.d(i_2.p(companion, 128f), 12f)), restartComposer, 0)
        restartComposer.V(false)
    } else if (scheduleState == PrayTimeScheduleState.Error) {
        // Error draws nothing, but it still opens its own group key so it stays distinct from the
        // other branches.
        restartComposer.startReplaceableGroup(423335887)
        restartComposer.V(false)
    } else {
        restartComposer.startReplaceableGroup(423335895)
        restartComposer.V(false)
    }
    val scope = restartComposer.Z()
    if (scope != null) {
        scope.d = { scopeComposer: androidx.compose.runtime.Composer, _: Int ->
            LocationRow(state, scopeComposer, K8.g_2.j(changed or 1))
        }
    }
}

fun ToolbarTitle(changed: Int, composer: androidx.compose.runtime.Composer) {
    val restartComposer = composer.startRestartGroup(1807678951)
    // As in PrayerHeaderBackground, only changed 0 with a skipping composer skips the body.
    if (changed == 0 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        val element = AppendedSemanticsElement(HeaderTitleSemantics, false)
        // The title comes from the prayer_time_toolbar_title string and is styled with the title
        // typography in the same headerContent colour as the location row.
        S4_2.b(
            N0.i_2.a(R.string.prayer_time_toolbar_title, restartComposer), element,
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            androidx.compose.ui.text.TextStyle.a(DonationTypography.title, DonationColors.headerContent, 0L, null, null, 0L, 0, 0L, null, null, null, 16777214),
            restartComposer, 0, 0, 65532
        )
    }
    val scope = restartComposer.Z()
    if (scope != null) {
        scope.d = { scopeComposer: androidx.compose.runtime.Composer, _: Int ->
            ToolbarTitle(K8.g_2.j(changed or 1), scopeComposer)
        }
    }
}
