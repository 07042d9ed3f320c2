/*
 * Draws the body of the insurance payment success screen as a composable taking (Composer,
 * changed). It builds one Column, padded by DonationSpacing.contentPadding, holding five titled
 * rows filled from successParam, then a status block, then the action buttons that receive
 * onBenefitClick. Each row gets one of this package's semantics singletons as its fixed
 * description and tag. Groups and the layout node are opened and closed in strict nesting order.
 */
package dradedex

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.semantics
import app.animation.CrashShieldInitializer
import app.animation.MessageEncoder
import com.alvitec.android.payment.R
import com.alvitec.android.payment.api.model.InsurancePaymentSuccessParam
import com.alvitec.android.payment.success.insurance.ActionDispatcher
import com.alvitec.android.payment.success.insurance.InsurancePaymentSuccessEvent.ViewEvent
import kotlin.jvm.internal.Lambda
import ui.theme2.DonationSpacing
import ui.theme2.SizeTokens
import ui.theme2.TypographyTokens

class InsurancePaymentSuccessContent(
    @JvmField val successParam: InsurancePaymentSuccessParam,
    onBenefitClick: ActionDispatcher
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Held under the wider Function1 type, but the constructor only ever stores its
     * ActionDispatcher argument here and the field is a val, so the cast back at ActionButtons
     * holds.
     */
    @JvmField
    val onBenefitClick: Function1<ViewEvent, Unit> = onBenefitClick

    override fun invoke(composer: Composer, changed: Int) {
        // Returns early when the change flags match the no-change pattern and the composer allows
        // skipping, leaving the column emitted earlier in place.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val columnModifier = androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.layout.i_2.c(Modifier, 1.0f), DonationSpacing.contentPadding)
        // Column layout: measure policy, layout node and content group
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = H.q_2.a(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.m, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = ComposeUiNode.Constructor
        val materializer = G0.y_2.c(columnModifier)
        if (composer.applier !is Applier<*>) {
            a0.i_2.a()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // A new node is created only while inserting, on first composition; on recomposition the
        // existing node is reused.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        a0.m1_2.a(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        a0.m1_2.a(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only on insert or when the remembered value differs, so it is
        // not rewritten on every recomposition.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            MessageEncoder.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        CrashShieldInitializer.materializeAndStartGroup(0, materializer, androidx.compose.runtime.SkippableUpdater(composer), composer, 2058660585)
        // Five titled rows in fixed order: payment date, contributed amount, admin fee, member
        // period, payment method; each label comes from a string resource and each value from the
        // matching successParam field.
        TitledText(Modifier.semantics(false, PaymentDateRowSemantics.INSTANCE), N0.i_2.a(R.string.insurance_purchase_detail_payment_date_label, composer), successParam.paymentDate, composer, 0)
        TypographyTokens.Spacer(SizeTokens.MEDIUM, composer, 6)
        TitledText(Modifier.semantics(false, PaymentAmountRowSemantics.INSTANCE), N0.i_2.a(R.string.insurance_purchase_detail_amount_contribute_label, composer), successParam.amountContribute, composer, 0)
        TypographyTokens.Spacer(SizeTokens.MEDIUM, composer, 6)
        TitledText(Modifier.semantics(false, PaymentAdminFeeRowSemantics.INSTANCE), N0.i_2.a(R.string.insurance_purchase_detail_admin_fee_label, composer), successParam.adminFee, composer, 0)
        TypographyTokens.Spacer(SizeTokens.MEDIUM, composer, 6)
        TitledText(Modifier.semantics(false, PaymentMemberPeriodRowSemantics.INSTANCE), N0.i_2.a(R.string.insurance_purchase_detail_period_member_label, composer), successParam.memberPeriod, composer, 0)
        TypographyTokens.Spacer(SizeTokens.MEDIUM, composer, 6)
        TitledText(Modifier.semantics(false, PaymentMethodRowSemantics.INSTANCE), N0.i_2.a(R.string.insurance_purchase_detail_payment_method_label, composer), successParam.paymentMethod, composer, 0)
        // A NORMAL spacer, not MEDIUM, separates the last row from the status block.
        TypographyTokens.Spacer(SizeTokens.NORMAL, composer, 6)
        StatusContent(0, composer)
        TypographyTokens.Spacer(SizeTokens.MEDIUM, composer, 6)
        ActionButtons(onBenefitClick as ActionDispatcher, composer, 0)
        // The end calls unwind in reverse: the group inside the node, the node itself, then the
        // two groups opened before it; each start needs its end or the composer's group stack
        // falls out of step.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
