/*
 * Builds the streak recovery screen and its parts as composable functions, each taking a composer
 * and a changed mask. TorteVexScreen chooses a width from the status and passes TorteVexBody, with
 * the surface color, to V3_2.a. The body then calls StatusButton, CalendarTitle, CalendarContent,
 * EmptyState or DisableSuccessState. CalendarContent switches on the calendar state between a
 * loaded column, an error view, a loading placeholder and nothing at all. Most functions compare
 * their parameters with the last pass to decide whether to skip. Each ends by handing an object
 * built from its original arguments to the scope Z() returns, when there is one.
 */
package pribenex

import S.S4_2
import S.V3_2
import androidx.compose.material.Colors
import S.o0_2
import androidx.compose.runtime.SkippableUpdater
import a0.m1_2
import calendargrid.CalendarGrid
import card.CardStyle
import card.StatusCard
import com.alvitec.android.donation.R
import com.alvitec.android.donation.tortevex.mainpage.main.SendIntentFunction
import com.alvitec.android.donation.tortevex.mainpage.main.TorteVexContract
import components.EmptyStateView
import components.PlaceholderModifier
import designsystem.Dimens
import designsystem.TextStyles
import entrypoint.EntryPoint
import nextclaim.NextClaimSection
import app.config.state.CalendarState
import recoverystate.RecoveryStatus
import recoverystate.StreakStatusInfo

fun TorteVexScreen(
    state: TorteVexContract.State,
    sendIntent: SendIntentFunction,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val restartComposer = composer.startRestartGroup(658866458)
    val status = state.status
    // Only NoStatus gets 480. Every other status, for example Disabled, gives TorteVexBody a
    // maxWidth of 540.
    val maxWidth = if (status is RecoveryStatus.NoStatus) 480f else 540f
    // The surface color is read from the current Material Colors on each pass. The body lambda
    // captures status, sendIntent, maxWidth and state.
    V3_2.a(
        null,
        null,
        (restartComposer.consume(o0_2.a_6) as Colors).surface,
        0L,
        null,
        0.0f,
        i0.c_2.b(restartComposer, 1611062110, TorteVexBody(status, sendIntent, maxWidth, state)),
        restartComposer,
        1572864,
        59
    )
    val scope = restartComposer.Z()
    if (scope != null) {
        scope.d = TorteVexScreenRetainer(state, sendIntent, changed)
    }
}

fun CalendarContent(
    state: TorteVexContract.State,
    onIntent: SendIntentFunction,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val restartComposer = composer.startRestartGroup(-1755057635)
    val calendar = state.calendar
    val baseModifier = androidx.compose.ui.Modifier
    // Only the Loaded branch reads nextClaim and calendarDays; the Error, Loading and fallback
    // branches ignore them.
    if (calendar is CalendarState.Loaded) {
        restartComposer.startReplaceableGroup(-1496952727)
        val modifier = O0.o_2.a(baseModifier, false, CalendarContainerSemanticsLambda)
        restartComposer.startReplaceableGroup(-483455358)
        val measurePolicy = H.q_2.a(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.m, restartComposer)
        restartComposer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = restartComposer.P
        val localMap = restartComposer.Q()
        val factory = I0.e_2.a_2.b_5
        val skippableContent = G0.y_2.c(modifier)
        if (restartComposer.a !is androidx.compose.runtime.Applier<*>) {
            a0.i_2.a()
        }
        restartComposer.startReusableNode()
        if (restartComposer.O) {
            restartComposer.createNode(factory)
        } else {
            restartComposer.useNode()
        }
        m1_2.a(restartComposer, measurePolicy, I0.e_2.a_2.f_4)
        m1_2.a(restartComposer, localMap, I0.e_2.a_2.e_4)
        val setCompositeKeyHash = I0.e_2.a_2.i
        if (restartComposer.O || restartComposer.rememberedValue() != compositeKeyHash) {
            E7.u_2.f(compositeKeyHash, restartComposer, compositeKeyHash, setCompositeKeyHash)
        }
        E.k_2.f(0, skippableContent, SkippableUpdater(restartComposer), restartComposer, 2058660585)
        restartComposer.startReplaceableGroup(1289017129)
        val emptyValue = androidx.compose.runtime.Composer.Empty
        val nextClaim = state.nextClaim
        // A null nextClaim leaves out the next-claim section, and the grid below is still drawn.
        if (nextClaim != null) {
            val entryPoint = EntryPoint.STREAK_RECOVERY
            restartComposer.startReplaceableGroup(1621816519)
            // Trace with changed = 8 from TorteVexBody: 8 and 0x70 = 0, and 0 xor 0x30 = 48 > 32,
            // so composer.changed(onIntent) decides. Since 8 and 0x30 = 0, the second test adds
            // nothing. With changed = 0x20 the first test fails (0x10 is not > 32), and the second
            // test yields true without asking the composer.
            val intentChanged = ((changed and 0x70) xor 0x30) > 32 && restartComposer.changed(onIntent) ||
                (changed and 0x30) == 32
            var remembered = restartComposer.rememberedValue()
            if (intentChanged || remembered === emptyValue) {
                // This callback sits in its own group and slot, apart from the grid callback, so
                // the two are stored and rebuilt independently.
                remembered = OnCalendarDayNearestClick(onIntent)
                restartComposer.updateRememberedValue(remembered)
            }
            val action = remembered as (Any) -> Unit
            restartComposer.V(false)
            NextClaimSection.Content(
                nextClaim.info,
                entryPoint,
                state.nextClaimLabel,
                state.nextClaimValue,
                action,
                restartComposer,
                48
            )
        }
        restartComposer.V(false)
        val gridEntryPoint = EntryPoint.STREAK_RECOVERY
        restartComposer.startReplaceableGroup(1289018261)
        // This uses the same test as the next-claim callback, so both callbacks are rebuilt
        // together when onIntent changes.
        val gridIntentChanged = ((changed and 0x70) xor 0x30) > 32 && restartComposer.changed(onIntent) ||
            (changed and 0x30) == 32
        var gridRemembered = restartComposer.rememberedValue()
        if (gridIntentChanged || gridRemembered === emptyValue) {
            gridRemembered = OnCalendarDayGridClick(onIntent)
            restartComposer.updateRememberedValue(gridRemembered)
        }
        val gridAction = gridRemembered as (Any) -> Unit
        restartComposer.V(false)
        CalendarGrid.Content(
            gridEntryPoint,
            state.calendarDays,
            false,
            gridAction,
            restartComposer,
            70,
            4
        )
        I.D_2.f(restartComposer, false, true, false, false)
        restartComposer.V(false)
    } else if (calendar == CalendarState.Error) {
        restartComposer.startReplaceableGroup(-1496951091)
        // The retry content wraps CalendarErrorRetry(onIntent) directly on each pass, with no
        // remember step like the loaded branch has.
        EmptyStateView.ErrorState(
            null,
            com.alvitec.kbpl.R.drawable.empty_state_error,
            N0.i_2.a(R.string.streak_recovery_calendar_error_title, restartComposer),
            N0.i_2.a(R.string.streak_recovery_calendar_error_desc, restartComposer),
            i0.c_2.b(restartComposer, -709755651, CalendarErrorRetry(onIntent)),
            restartComposer,
            24576,
            1
        )
        restartComposer.V(false)
    } else if (calendar == CalendarState.Loading) {
        restartComposer.startReplaceableGroup(-1496950586)
        // The loading view is one placeholder-modified element built from contentPadding, 1.0f and
        // 200f. It reads no field of state.
        H.i_2.a(
            PlaceholderModifier.placeholder(
                androidx.compose.foundation.layout.i_2.d(
                    androidx.compose.foundation.layout.i_2.c(
                        androidx.compose.foundation.layout.g_2.h(baseModifier, Dimens.contentPadding, 0.0f, 2),
                        1.0f
                    ),
                    200f
                )
            ),
            restartComposer,
            0
        )
        restartComposer.V(false)
    } else {
        // Any other calendar state still opens a group under its own key and draws nothing.
        restartComposer.startReplaceableGroup(-1496950342)
        restartComposer.V(false)
    }
    val scope = restartComposer.Z()
    if (scope != null) {
        scope.d = TorteVexContentRetainer(state, onIntent, changed)
    }
}

/**
 * Shows the disable-success info view, with its button content built from
 * DisableSuccessButton(onIntent). TorteVexBody calls it for the Disabled status.
 */
fun DisableSuccessState(
    onIntent: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val restartComposer = composer.startRestartGroup(-1080438108)
    var dirty = changed
    // When the caller's mask says nothing about onIntent, dirty gets 4 if the lambda instance
    // changed and 2 if not.
    if ((changed and 0xE) == 0) {
        dirty = dirty or if (restartComposer.changedInstance(onIntent)) 4 else 2
    }
    // With changed = 0, as TorteVexBody passes, dirty is 2 or 4. A value of 2 and 0xB = 2 allows a
    // skip, while 4 and 0xB = 0 forces a rebuild, which is why TorteVexBody remembers its
    // callbacks.
    if ((dirty and 0xB) == 2 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        EmptyStateView.InfoState(
            null,
            com.alvitec.kbpl.R.drawable.empty_state_success,
            N0.i_2.a(R.string.streak_recovery_disable_title, restartComposer),
            N0.i_2.a(R.string.streak_recovery_disable_desc, restartComposer),
            i0.c_2.b(restartComposer, 1284704190, DisableSuccessButton(onIntent)),
            restartComposer,
            24576,
            1
        )
    }
    val scope = restartComposer.Z()
    if (scope != null) {
        // The stored object gets changed as it was received, not dirty.
        scope.d = Cd.z_2(onIntent, changed, 1)
    }
}

/**
 * Shows the empty-streak info view. TorteVexBody calls it with MaybeBackButton for EmptyWithStatus
 * and with OnSkipClickAsFnRef for Empty, and that callback goes to EmptyStateButton.
 */
fun EmptyState(
    onIntent: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val restartComposer = composer.startRestartGroup(918706604)
    var dirty = changed
    if ((changed and 0xE) == 0) {
        dirty = dirty or if (restartComposer.changedInstance(onIntent)) 4 else 2
    }
    if ((dirty and 0xB) == 2 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        EmptyStateView.InfoState(
            null,
            R.drawable.bg_empty_streak_recovery,
            N0.i_2.a(R.string.streak_recovery_empty_title, restartComposer),
            N0.i_2.a(R.string.streak_recovery_empty_desc, restartComposer),
            i0.c_2.b(restartComposer, -1011118394, EmptyStateButton(onIntent)),
            restartComposer,
            24576,
            1
        )
    }
    val scope = restartComposer.Z()
    if (scope != null) {
        scope.d = Xc.b_2(changed, 1, onIntent)
    }
}

/**
 * Despite its name, modifier is the CardStyle passed on to StatusCard.Content, while statusInfo
 * feeds the card's content lambda.
 */
fun StatusButton(
    statusInfo: StreakStatusInfo,
    modifier: CardStyle,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val restartComposer = composer.startRestartGroup(1170908246)
    var dirty = changed
    if ((changed and 0xE) == 0) {
        dirty = dirty or if (restartComposer.changed(statusInfo)) 4 else 2
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (restartComposer.changed(modifier)) 32 else 16
    }
    // statusInfo adds 2 or 4 and the style adds 16 or 32. Both unchanged gives 18, and 18 and 0x5B
    // = 18, so the card is skipped. A changed statusInfo gives 20, and 20 and 0x5B = 16, so the
    // card recomposes.
    if ((dirty and 0x5B) == 18 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        // Shifting dirty left by 6 moves the style bits from 0x70 into 0x1C00, matching the
        // style's place as fourth argument. For example, dirty 18 becomes 0x480, is masked to
        // 0x400, and is then combined with 0x30000.
        StatusCard.Content(
            O0.o_2.a(
                androidx.compose.foundation.layout.g_2.h(androidx.compose.ui.Modifier, Dimens.contentPadding, 0.0f, 2),
                false,
                HeaderSemantics
            ),
            0L,
            0L,
            modifier,
            null,
            i0.c_2.b(restartComposer, -37804304, StatusButtonContent(statusInfo)),
            restartComposer,
            ((dirty shl 6) and 0x1C00) or 0x30000,
            22
        )
    }
    val scope = restartComposer.Z()
    if (scope != null) {
        scope.d = pm.i_2(statusInfo, changed, 1, modifier)
    }
}

/**
 * Draws the title text from R.string.streak_recovery_calendar_title in TextStyles.titleStyle. It
 * takes no data parameters, so its output depends only on that resource.
 */
fun CalendarTitle(changed: Int, composer: androidx.compose.runtime.Composer) {
    val restartComposer = composer.startRestartGroup(-777351247)
    // TorteVexBody passes 0, so there h() alone decides whether D() runs.
    if (changed == 0 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        // CalendarTitleSemantics puts its fixed test tag and content description on the
        // horizontally padded title.
        val modifier = O0.o_2.a(
            androidx.compose.foundation.layout.g_2.h(androidx.compose.ui.Modifier, Dimens.contentPadding, 0.0f, 2),
            false,
            CalendarTitleSemantics
        )
        S4_2.b(
            N0.i_2.a(R.string.streak_recovery_calendar_title, restartComposer),
            modifier,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            TextStyles.titleStyle,
            restartComposer,
            0,
            0,
            65532
        )
    }
    val scope = restartComposer.Z()
    if (scope != null) {
        scope.d = CalendarTitleRetainer(changed)
    }
}
