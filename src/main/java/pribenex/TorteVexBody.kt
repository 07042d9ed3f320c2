package pribenex

import B.V_2
import B.W_2
import H.G0_2
import a0.L0_2
import a0.m1_2
import com.alvitec.android.donation.tortevex.mainpage.main.SendIntentFunction
import com.alvitec.android.donation.tortevex.mainpage.main.TorteVexContract
import com.alvitec.android.donation.tortevex.mainpage.main.TorteVexIntent
import designsystem.Dimens
import recoverystate.RecoveryStatus

/**
 * Picks one of four layouts from state. Only the last one shows the calendar, and it is the only
 * one that uses maxWidth.
 */
class TorteVexBody(
    val state: RecoveryStatus,
    onIntent: SendIntentFunction,
    val maxWidth: Float,
    val uiState: TorteVexContract.State,
) : ip.s_2(2), (a0.l_2, Int) -> Unit {
    /**
     * Always holds the SendIntentFunction passed to the constructor, so the casts back to
     * SendIntentFunction below cannot fail.
     */
    val onIntent: (TorteVexIntent) -> Unit = onIntent

    override fun invoke(composer: a0.l_2, changed: Int) {
        // D() runs alone only when changed masked with 0xb equals 2 and h() is true. For example,
        // changed 3 masks to 3 and always takes the full path.
        if ((changed and 0xb) == 2 && composer.h()) {
            composer.D()
        } else {
            val horizontalAlignment = n0.b_2.a_2.m
            val baseModifier = androidx.compose.ui.e_2.a_2.b
            val emptyValue = a0.l_2.a_2.a
            // EmptyWithStatus, Empty and Disabled are matched by equality. Every other status,
            // NoStatus included, falls through to the calendar layout.
            if (state == RecoveryStatus.EmptyWithStatus) {
                composer.u(497977424)
                composer.u(-483455358)
                val measurePolicy = H.q_2.a(H.d_2.c, horizontalAlignment, composer)
                composer.u(-1323940314)
                val compositeKeyHash = composer.E()
                val localMap = composer.m()
                val factory = I0.e_2.a_2.b_5
                val skippableContent = G0.y_2.c(baseModifier)
                if (composer.i() !is a0.e_2) {
                    a0.i_2.a()
                }
                composer.B()
                if (composer.e()) {
                    composer.C(factory)
                } else {
                    composer.n()
                }
                m1_2.a(composer, measurePolicy, I0.e_2.a_2.f_4)
                m1_2.a(composer, localMap, I0.e_2.a_2.e_4)
                val setCompositeKeyHash = I0.e_2.a_2.i
                if (composer.e() || composer.v() != compositeKeyHash) {
                    V_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                W_2.e(0, skippableContent, L0_2(composer), composer, 2058660585)
                // Unlike Empty, this variant shows the status card above the empty view.
                StatusButton(uiState.statusInfo, uiState.cardStyle, composer, 0)
                composer.u(-301995903)
                val intentChanged = composer.I(onIntent)
                var remembered = composer.v()
                if (intentChanged || remembered === emptyValue) {
                    remembered = MaybeBackButton(onIntent as SendIntentFunction)
                    composer.o(remembered)
                }
                val action = remembered as () -> Unit
                composer.H()
                EmptyState(action, composer, 0)
                composer.H()
                composer.p()
                composer.H()
                composer.H()
                composer.H()
            } else if (state == RecoveryStatus.Empty) {
                // Empty reuses EmptyState but wires it to OnSkipClickAsFnRef rather than
                // MaybeBackButton.
                val intentChanged = Aa.i_2.b(composer, 497977751, 497977765, onIntent)
                var remembered = composer.v()
                if (intentChanged || remembered === emptyValue) {
                    remembered = OnSkipClickAsFnRef(onIntent as SendIntentFunction)
                    composer.o(remembered)
                }
                val action = remembered as () -> Unit
                composer.H()
                EmptyState(action, composer, 0)
                composer.H()
            } else if (state == RecoveryStatus.Disabled) {
                // Disabled gets its own success view, with CloseSuccessAsFnRef as the action.
                val intentChanged = Aa.i_2.b(composer, 497977910, 497977924, onIntent)
                var remembered = composer.v()
                if (intentChanged || remembered === emptyValue) {
                    remembered = CloseSuccessAsFnRef(onIntent as SendIntentFunction)
                    composer.o(remembered)
                }
                val action = remembered as () -> Unit
                composer.H()
                DisableSuccessState(action, composer, 0)
                composer.H()
            } else {
                composer.u(497978055)
                // Width is capped at maxWidth, which is 480f for NoStatus and 540f otherwise.
                val widthModifier = androidx.compose.foundation.layout.i_2.d(
                    androidx.compose.foundation.layout.i_2.c(baseModifier, 1.0f),
                    maxWidth
                )
                val padding = Dimens.contentPadding
                val columnModifier = androidx.compose.foundation.layout.g_2.h(widthModifier, 0.0f, padding, 1)
                composer.u(-483455358)
                val measurePolicy = H.q_2.a(H.d_2.c, horizontalAlignment, composer)
                composer.u(-1323940314)
                val compositeKeyHash = composer.E()
                val localMap = composer.m()
                val factory = I0.e_2.a_2.b_5
                val skippableContent = G0.y_2.c(columnModifier)
                if (composer.i() !is a0.e_2) {
                    a0.i_2.a()
                }
                composer.B()
                if (composer.e()) {
                    composer.C(factory)
                } else {
                    composer.n()
                }
                m1_2.a(composer, measurePolicy, I0.e_2.a_2.f_4)
                m1_2.a(composer, localMap, I0.e_2.a_2.e_4)
                val setCompositeKeyHash = I0.e_2.a_2.i
                if (composer.e() || composer.v() != compositeKeyHash) {
                    V_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                W_2.e(0, skippableContent, L0_2(composer), composer, 2058660585)
                composer.u(-301995176)
                // The status header is left out for the no-status variant
                if (state !is RecoveryStatus.NoStatus) {
                    StatusButton(uiState.statusInfo, uiState.cardStyle, composer, 0)
                    G0_2.a(composer, androidx.compose.foundation.layout.i_2.l(baseModifier, Dimens.sectionSpacing))
                }
                composer.H()
                CalendarTitle(0, composer)
                // The same contentPadding that pads the column also separates the title from the
                // calendar.
                G0_2.a(composer, androidx.compose.foundation.layout.i_2.l(baseModifier, padding))
                CalendarContent(uiState, onIntent as SendIntentFunction, composer, 8)
                composer.H()
                composer.p()
                composer.H()
                composer.H()
                composer.H()
            }
        }
    }
}
