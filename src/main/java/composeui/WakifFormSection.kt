package composeui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.alvitec.kbpl.R
import composeflags.ComposerUtils
import composehelper.LayoutContentHelper
import composeutil.ComposeEndHelper
import designsystem.Dimens
import designsystem.DonationTheme
import ui.theme2.TypographyStyles
import foundation.BorderModifier
import keyhash.KeyHashUpdater
import app.ui.layout.Arrangement
import app.ui.layout.ColumnMeasure
import material.LocalThemeColors
import material.ThemeColors
import androidx.compose.runtime.Applier
import runtime.ComposeErrors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import runtime.Updater
import shape.CornerRadius
import text.TextStyleSpec
import app.ui.compose.ResourceIconLabel
import uilayout.LayoutMaterializer
import uinode.ComposeUiNode
import app.donation.state.WakafPaymentViewModel

/**
 * Bordered column listing the wakif's name, with phone and email shown only when contact details
 * are enabled.
 */
object WakifFormSection {

    /**
     * There are four value slots of three bits each: state 0xE, name 0x70, phone 0x380 and email
     * 0x1C00.
     */
    fun drawWakifForm(state: WakafPaymentViewModel.State, name: String, phone: String, email: String, impl: Composer, g: Int) {

        val restartGroup = impl.startRestartGroup(-1800589324)

        var changed = g
        if ((g and 0x0000000E) == 0) {
            changed = changed or if (restartGroup.changed(state)) 4 else 2
        }

        if ((g and 0x00000070) == 0) {
            changed = changed or if (restartGroup.changed(name)) 32 else 16
        }

        if ((g and 0x00000380) == 0) {
            changed = changed or if (restartGroup.changed(phone)) 256 else 128
        }

        if ((g and 0x00001C00) == 0) {
            changed = changed or if (restartGroup.changed(email)) 2048 else 1024
        }

        // The mask 0x16DB keeps bit 0 plus each slot's state bits. 1170 = 2 + 16 + 128 + 1024, so
        // skipping needs all four unchanged and no forced recomposition.
        val skipping = (changed and 0x000016DB) == 1170 && restartGroup.skipping
        if (skipping) {
            restartGroup.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val modifier2 = androidx.compose.foundation.layout.i_2.c(modifier, 1.0f)
            // The border is 1 wide with corners at 4 percent of the size. Its color comes from the
            // current theme.
            val modifier3 = androidx.compose.foundation.layout.g_2.f(BorderModifier.border(modifier2, 1, DonationTheme.borderColor(restartGroup.consume(LocalThemeColors) as ThemeColors), CornerRadius.ofPercent(4)), Dimens.contentPadding)

            val horizontalArrangement = Arrangement.start

            // Items in the column are separated by Dimens.itemSpacing, which puts a gap between
            // the name and the contact block.
            val spacing = Arrangement.spacedBy(Dimens.itemSpacing)

            restartGroup.startReplaceableGroup(-483455358)
            val verticalAlignment2 = Alignment.Start
            val measurePolicy2 = ColumnMeasure.measurePolicy(spacing, verticalAlignment2, restartGroup)
            val restartGroup2 = restartGroup
            restartGroup.startReplaceableGroup(-1323940314)
            val density2 = restartGroup2.compoundKeyHash
            val layoutDirection2 = restartGroup2.currentCompositionLocalMap()
            val composeuiNode = ComposeUiNode.Constructor

            val modifier4 = LayoutMaterializer.materializerOf(modifier3)
            if (restartGroup.applier !is Applier<*>) {
                ComposeErrors.invalidApplier()
                val runtimeException = NullPointerException()
                throw runtimeException
            }

            restartGroup.startReusableNode()
            if (restartGroup.inserting) {
                restartGroup.createNode(composeuiNode)
            } else {
                restartGroup.useNode()
            }

            val restartGroup4 = restartGroup
            Updater.set(restartGroup, measurePolicy2, ComposeUiNode.SetMeasurePolicy)
            Updater.set(restartGroup, layoutDirection2, ComposeUiNode.SetResolvedCompositionLocals)

            if (restartGroup4.inserting || (restartGroup.rememberedValue() != density2)) {
                KeyHashUpdater.update(density2, restartGroup4, density2, ComposeUiNode.SetCompositeKeyHash)
            }
            LayoutContentHelper.startContent(0, modifier4, SkippableUpdater(restartGroup), restartGroup, 2058660585)

            val ic_user_outline = R.drawable.ic_user_outline

            val style = TypographyStyles.labelStyle

            val textStyle = TextStyleSpec.copyWith(style, DonationTheme.primaryTextColor(restartGroup.consume(LocalThemeColors) as ThemeColors), 0L, null, null, 0L, 0, 0L, null, null, null, 16777214)

            // The name's flags (bits 4-6) move up 3 to bits 7-9, the label's slot for its text.
            // For example, 32 becomes 256.
            ResourceIconLabel.label(ic_user_outline, null, name, textStyle, Alignment.CenterVertically, NameIconNoOpAction, "wakif-name", restartGroup, 0x001B6000 or (changed shl 3 and 896), 2)

            // The conditional sits in its own replaceable group so that toggling
            // showContactDetails does not disturb the slots that follow.
            restartGroup.startReplaceableGroup(992008924)
            // When showContactDetails is false, neither phone nor email is shown, even if they are
            // non-empty.
            if (state.showContactDetails) {
                restartGroup.startReplaceableGroup(-483455358)

                val topArrangement = Arrangement.top
                val measurePolicy3 = ColumnMeasure.measurePolicy(topArrangement, verticalAlignment2, restartGroup)
                restartGroup.startReplaceableGroup(-1323940314)
                val density3 = restartGroup.compoundKeyHash
                val layoutDirection3 = restartGroup.currentCompositionLocalMap()
                val modifier6 = LayoutMaterializer.materializerOf(modifier)
                if (restartGroup.applier !is Applier<*>) {
                    ComposeErrors.invalidApplier()
                    val runtimeException2 = NullPointerException()
                    throw runtimeException2
                }

                restartGroup.startReusableNode()
                if (restartGroup.inserting) {
                    restartGroup.createNode(composeuiNode)
                } else {
                    restartGroup.useNode()
                }

                Updater.set(restartGroup, measurePolicy3, ComposeUiNode.SetMeasurePolicy)
                Updater.set(restartGroup, layoutDirection3, ComposeUiNode.SetResolvedCompositionLocals)
                if (restartGroup.inserting || (restartGroup.rememberedValue() != density3)) {
                    KeyHashUpdater.update(density3, restartGroup, density3, ComposeUiNode.SetCompositeKeyHash)
                }
                LayoutContentHelper.startContent(0, modifier6, SkippableUpdater(restartGroup), restartGroup, 2058660585)

                restartGroup.startReplaceableGroup(341585644)
                // An empty phone produces no row at all, not an empty label.
                if (phone.length > 0) {
                    val drawable = R.drawable.ic_phone_outline
                    val text = phone
                    val style2 = TypographyStyles.labelStyle
                    val mergedTextStyle = TextStyleSpec.copyWith(style2, DonationTheme.primaryTextColor(restartGroup.consume(LocalThemeColors) as ThemeColors), 0L, null, null, 0L, 0, 0L, null, null, null, 16777214)
                    val lbl1 = PhoneIconNoOpAction
                    // The phone flags are already at bits 7-9 (0x380 = 896), which is the label's
                    // text slot, so no shift is needed.
                    ResourceIconLabel.label(drawable, null, text, mergedTextStyle, Alignment.CenterVertically, lbl1, "wakif-phone", restartGroup, 0x001B6000 or (changed and 896), 2)
                }

                restartGroup.end(false)
                // Phone and email each get their own group key, so one appearing or disappearing
                // does not shift the other's slots.
                restartGroup.startReplaceableGroup(-1500939280)
                if (email.length > 0) {
                    val drawable2 = R.drawable.ic_email_outline
                    val text2 = email
                    val style3 = TypographyStyles.labelStyle
                    val mergedTextStyle2 = TextStyleSpec.copyWith(style3, DonationTheme.primaryTextColor(restartGroup.consume(LocalThemeColors) as ThemeColors), 0L, null, null, 0L, 0, 0L, null, null, null, 16777214)
                    // The email flags (bits 10-12) move down 3 into the label's text slot, bits
                    // 7-9.
                    ResourceIconLabel.label(drawable2, null, text2, mergedTextStyle2, Alignment.CenterVertically, EmailIconNoOpAction, "wakif-email", restartGroup, 0x001B6000 or (changed shr 3 and 896), 2)
                }

                ComposeEndHelper.endGroups(restartGroup, false, false, true, false)
                restartGroup.end(false)
            }

            ComposeEndHelper.endGroups(restartGroup, false, false, true, false)
            restartGroup.end(false)
        }

        // g or 1 sets bit 0, so the restarted call cannot skip.
        val endRestartGroup = restartGroup.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.block = { composer: Composer, _: Int ->
                drawWakifForm(state, name, phone, email, composer, ComposerUtils.updateChangedFlags(g or 1))
            }
        }
    }
}
