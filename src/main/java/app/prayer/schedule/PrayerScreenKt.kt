package app.prayer.schedule

import B.V_2
import B.W_2
import D.Q_2
import H.A0_2
import H.G0_2
import S.S4_2
import S.T1_2
import S.U1_2
import a0.L0_2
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

/**
 * Here changed comes before composer, unlike most functions in this file. The body can be bypassed
 * only when changed is exactly 0.
 */
fun PrayerHeaderBackground(changed: Int, composer: a0.l_2) {
    val restartComposer = composer.g(-2111745472)
    if (changed == 0 && restartComposer.h()) {
        restartComposer.D()
    } else {
        val modifier = O0.o_2.a(
            i_2.d(i_2.c(androidx.compose.ui.e_2.a_2.b, 1.0f), 150f),
            false,
            HeaderBackgroundSemantics
        )
        val painter = N0.e_2.a(R.drawable.bg_prayer_header, restartComposer)
        val crop = G0.f_2.a_2.d
        Q_2.a(painter, null, modifier, n0.b_2.a_2.h, crop, 0f, null, restartComposer, 27704, 96)
    }
    val scope = restartComposer.Z()
    if (scope != null) {
        scope.d = { scopeComposer: a0.l_2, _: Int ->
            PrayerHeaderBackground(K8.g_2.j(changed or 1), scopeComposer)
        }
    }
}

/**
 * PrayerHeader itself has no bypass check. The title and navigation lambdas each test their own
 * changed value on every call.
 */
fun PrayerHeader(
    state: PrayerMainContract.State,
    onClick: () -> Unit,
    composer: a0.l_2,
    changed: Int
) {
    val restartComposer = composer.g(-962511995)
    val modifier = i_2.d(androidx.compose.ui.e_2.a_2.b, 71f)
    val background = t0.B_2.h
    S.y_2.d(
        i0.c_2.b(restartComposer, -83455167, { title: a0.l_2, titleChanged: Int ->
            if ((titleChanged and 0xb) == 2 && title.h()) {
                title.D()
            } else {
                title.u(-483455358)
                val companion = androidx.compose.ui.e_2.a_2.b
                val columnPolicy = H.q_2.a(H.d_2.c, n0.b_2.a_2.m, title)
                title.u(-1323940314)
                val columnHash = title.E()
                val columnLocals = title.m()
                val createNode = I0.e_2.a_2.b_5
                val columnContent = G0.y_2.c(companion)
                if (title.i() !is a0.e_2<*>) {
                    a0.i_2.a()
                }
                title.B()
                if (title.e()) {
                    title.C(createNode)
                } else {
                    title.n()
                }
                m1_2.a(title, columnPolicy, I0.e_2.a_2.f_4)
                m1_2.a(title, columnLocals, I0.e_2.a_2.e_4)
                val setHash = I0.e_2.a_2.i
                if (title.e() || title.v() != columnHash) {
                    V_2.b(columnHash, title, columnHash, setHash)
                }
                W_2.e(0, columnContent, L0_2(title), title, 2058660585)
                G0_2.a(title, i_2.l(companion, DonationSpacing.screenPadding))
                ToolbarTitle(0, title)
                // LocationRow receives changed = 8 but never reads it for bypassing. It always
                // rebuilds from state.
                LocationRow(state, title, 8)
                title.H()
                title.p()
                title.H()
                title.H()
            }
        }),
        modifier,
        i0.c_2.b(restartComposer, 254832383, { navigation: a0.l_2, navigationChanged: Int ->
            if ((navigationChanged and 0xb) == 2 && navigation.h()) {
                navigation.D()
            } else {
                BackButton(onClick, navigation, 0)
            }
        }),
        null, background, 0L, 0, restartComposer, 1597878, 40
    )
    val scope = restartComposer.Z()
    if (scope != null) {
        scope.d = { scopeComposer: a0.l_2, _: Int ->
            PrayerHeader(state, onClick, scopeComposer, K8.g_2.j(changed or 1))
        }
    }
}

fun BackButton(onClick: () -> Unit, composer: a0.l_2, changed: Int) {
    val restartComposer = composer.g(-988013082)
    // Example: with changed = 0 and y(onClick) true, dirty is 4, so 4 and 0xb = 0 and the body
    // runs. If y is false, dirty is 2, and h() decides.
    val dirty = if ((changed and 0xe) == 0) {
        (if (restartComposer.y(onClick)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 0xb) == 2 && restartComposer.h()) {
        restartComposer.D()
    } else {
        val element = AppendedSemanticsElement(HeaderBackButtonSemantics, false)
        restartComposer.u(1507231767)
        // The wrapper is recreated only when onClick changed
        val onClickChanged = (dirty and 0xe) == 4
        var remembered = restartComposer.v()
        // Either condition builds a new wrapper and stores it with o(). Otherwise the value read
        // back from v() is reused unchanged.
        if (onClickChanged || remembered === a0.l_2.a_2.a) {
            remembered = { onClick() }
            restartComposer.o(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val clickHandler = remembered as () -> Unit
        restartComposer.V(false)
        T1_2.a(clickHandler, element, false, null, HeaderSingletons.backIcon, restartComposer, 24576, 12)
    }
    val scope = restartComposer.Z()
    if (scope != null) {
        scope.d = { scopeComposer: a0.l_2, _: Int ->
            BackButton(onClick, scopeComposer, K8.g_2.j(changed or 1))
        }
    }
}

/**
 * There is no bypass branch here, so every call re-reads state.prayTimeScheduleState and picks a
 * branch.
 */
fun LocationRow(state: PrayerMainContract.State, composer: a0.l_2, changed: Int) {
    val restartComposer = composer.g(-1238936878)
    val scheduleState = state.prayTimeScheduleState
    val isSuccess = scheduleState is PrayTimeScheduleState.Success
    val companion = androidx.compose.ui.e_2.a_2.b
    // Each branch opens with its own key in u and ends with V(false), even the empty ones. This
    // keeps the open and close pattern the same whichever state is shown.
    if (isSuccess) {
        restartComposer.u(423334439)
        val centerVertically = n0.b_2.a_2.k
        restartComposer.u(693286680)
        val rowPolicy = A0_2.a(H.d_2.a, centerVertically, restartComposer)
        restartComposer.u(-1323940314)
        val rowHash = restartComposer.P
        val rowLocals = restartComposer.Q()
        val createNode = I0.e_2.a_2.b_5
        val rowContent = G0.y_2.c(companion)
        if (restartComposer.a !is a0.e_2<*>) {
            a0.i_2.a()
        }
        restartComposer.B()
        if (restartComposer.O) {
            restartComposer.C(createNode)
        } else {
            restartComposer.n()
        }
        m1_2.a(restartComposer, rowPolicy, I0.e_2.a_2.f_4)
        m1_2.a(restartComposer, rowLocals, I0.e_2.a_2.e_4)
        val setHash = I0.e_2.a_2.i
        if (restartComposer.O || restartComposer.v() != rowHash) {
            E7.u_2.f(rowHash, restartComposer, rowHash, setHash)
        }
        E.k_2.f(0, rowContent, L0_2(restartComposer), restartComposer, 2058660585)
        val iconModifier = O0.o_2.a(i_2.l(companion, 12f), false, HeaderLocationSemantics)
        val painter = N0.e_2.a(com.alvitec.kbpl.R.drawable.ic_location_outline, restartComposer)
        // The same tint colors both the location icon and the location text style.
        val tint = DonationColors.headerContent
        U1_2.a(painter, null, iconModifier, tint, restartComposer, 56, 0)
        G0_2.a(restartComposer, i_2.l(companion, DonationSpacing.itemGap))
        val textModifier = O0.o_2.a(companion, false, HeaderSubtitleSemantics)
        // This cast cannot fail, because the branch runs only when isSuccess was true for this
        // same scheduleState.
        S4_2.b(
            (scheduleState as PrayTimeScheduleState.Success).data.location, textModifier,
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            Q0.G_2.a(DonationTypography.subtitle, tint, 0L, null, null, 0L, 0, 0L, null, null, null, 16777214),
            restartComposer, 0, 0, 65532
        )
        I.D_2.f(restartComposer, false, true, false, false)
        restartComposer.V(false)
    } else if (scheduleState == PrayTimeScheduleState.Loading) {
        restartComposer.u(423335672)
        // While loading, a shimmer sized with 128f and 12f stands in for the icon and the location
        // text.
        H.i_2.a(ShimmerModifier.shimmer(i_2.d(i_2.p(companion, 128f), 12f)), restartComposer, 0)
        restartComposer.V(false)
    } else if (scheduleState == PrayTimeScheduleState.Error) {
        restartComposer.u(423335887)
        restartComposer.V(false)
    } else {
        restartComposer.u(423335895)
        restartComposer.V(false)
    }
    val scope = restartComposer.Z()
    if (scope != null) {
        scope.d = { scopeComposer: a0.l_2, _: Int ->
            LocationRow(state, scopeComposer, K8.g_2.j(changed or 1))
        }
    }
}

/**
 * changed comes before composer here. PrayerHeader passes 0, so only h() decides whether the body
 * is bypassed.
 */
fun ToolbarTitle(changed: Int, composer: a0.l_2) {
    val restartComposer = composer.g(1807678951)
    if (changed == 0 && restartComposer.h()) {
        restartComposer.D()
    } else {
        val element = AppendedSemanticsElement(HeaderTitleSemantics, false)
        S4_2.b(
            N0.i_2.a(R.string.prayer_time_toolbar_title, restartComposer), element,
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            Q0.G_2.a(DonationTypography.title, DonationColors.headerContent, 0L, null, null, 0L, 0, 0L, null, null, null, 16777214),
            restartComposer, 0, 0, 65532
        )
    }
    val scope = restartComposer.Z()
    if (scope != null) {
        scope.d = { scopeComposer: a0.l_2, _: Int ->
            ToolbarTitle(K8.g_2.j(changed or 1), scopeComposer)
        }
    }
}
