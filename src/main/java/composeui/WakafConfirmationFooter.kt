package composeui

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier
import com.alvitec.android.donation.R.drawable
import com.alvitec.android.donation.R.string
import composeflags.ComposerUtils
import composehelper.LayoutContentHelper
import composeutil.ComposeEndHelper
import designsystem.Dimens
import ui.theme2.DonationSpacing
import designsystem.DonationTheme
import designsystem.SpacingSize
import ui.theme2.TypographyStyles
import foundation.BannerImageLoader
import graphics.ShapeDefaults
import keyhash.KeyHashUpdater
import app.ui.layout.Arrangement
import app.ui.layout.BoxMeasure
import app.ui.layout.ColumnMeasure
import layout.RowMeasure
import layout.RowScopeInstance
import layout.SpacerLayout
import material.LocalThemeColors
import app.compose.lambdas.TextComposable
import material.ThemeColors
import resources.PainterResources
import resources.StringResources
import androidx.compose.runtime.Applier
import runtime.ComposeErrors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import runtime.Updater
import semantics.SemanticsModifier
import shape.CornerRadius
import shared.DrawFooterMessageBlock
import strings.StringConcat
import text.TextStyleSpec
import app.ui.compose.AnnotatedTextKt
import textstyle.TextAlignment
import uilayout.ContentScaling
import uilayout.LayoutMaterializer
import uilayout.ShadowModifier
import uinode.ComposeUiNode
import app.donation.state.WakafPaymentViewModel

/**
 * Footer of the wakaf confirmation screen. A full-width background image sits behind a row that
 * holds a pray icon and a message card.
 */
object WakafConfirmationFooter {

    /**
     * This takes no value parameters, so it can skip only when the caller passes no flags (g == 0)
     * and the composer is skipping.
     */
    fun drawFooterBackground(g: Int, impl: Composer) {
        val restartGroup = impl.startRestartGroup(1382076695)
        val getSkipping = g == 0 && restartGroup.skipping
        if (getSkipping) {
            restartGroup.skipToGroupEnd()
        } else {
            val ic_wakaf_confirmation_footer_bg_trust = PainterResources.painter(drawable.bg_wakaf_confirmation, restartGroup)
            val image = ic_wakaf_confirmation_footer_bg_trust
            val contentDescription = FooterImageBackgroundSemantics
            val modifier = androidx.compose.foundation.layout.i_2.c(Modifier, 1.0f)
            val fillWidth = false

            val modifier1 = SemanticsModifier.semantics(modifier, fillWidth, contentDescription)

            // Content scaling fillBounds stretches the image to the modifier's bounds, so its
            // aspect ratio is not kept.
            BannerImageLoader.image(image, "footer-background", modifier1, 
                null, 
                ContentScaling.fillBounds, 
                0f, 
                null, 
                restartGroup, 
                24632, 
                104)
        }
        // endRestartGroup returns null when nothing in this group can trigger recomposition.
        // Otherwise the block reruns only this function with the same g.
        val endRestartGroup = restartGroup.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.block = DrawFooterBackgroundBlock(g)
        }
    }

    /**
     * The weight comes from RowScopeInstance, not from the caller, so it only takes effect when
     * this is emitted inside a Row, as drawFooter does.
     */
    fun drawFooterMessage(message: String, impl: Composer, g: Int) {
        val rowScope = RowScopeInstance

        val restartGroup = impl.startRestartGroup(-1172021196)

        // Each parameter owns three flag bits: rowScope uses 0xE and message uses 0x70. A slot is
        // compared here only if the caller left it 0. The result is 4 or 32 when the value
        // changed, and 2 or 16 when it is the same.
        var changed = g
        if ((g and 0x0000000E) == 0) {
            changed = changed or if (restartGroup.changed(rowScope)) 4 else 2
        }

        if ((g and 0x00000070) == 0) {
            changed = changed or if (restartGroup.changed(message)) 32 else 16
        }

        // The mask 0x5B keeps bit 0 plus the "same/changed" bits of both slots. Skipping needs
        // exactly 18 (2 + 16): both values unchanged and bit 0 clear.
        val skipping = (changed and 0x0000005B) == 18 && restartGroup.skipping
        if (skipping) {
            restartGroup.skipToGroupEnd()
        } else {
            val modifier = Modifier

            var modifier2 = androidx.compose.foundation.layout.i_2.d(rowScope.weight(modifier, 4.0f, true), 153)
            // Dimens.cornerRadius is used for both the shadow shape and the spacer below, so
            // changing it affects both.
            modifier2 = ShadowModifier.shadow(modifier2, Dimens.elevation, CornerRadius.ofSize(Dimens.cornerRadius), false, 0L, 28)

            // Reading the theme colors through the composition local makes this group recompose
            // when the theme colors change.
            val backgroundColor = (restartGroup.consume(LocalThemeColors) as ThemeColors).backgroundColor()

            val modifier3 = androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.c_2.b(modifier2, backgroundColor, ShapeDefaults.rectangle), Dimens.contentPadding)

            val vertical = Alignment.Start

            // Every startReplaceableGroup here needs a matching end. ComposeEndHelper.endGroups
            // below closes them, so add or remove groups in pairs.
            restartGroup.startReplaceableGroup(-483455358)
            val vertical2 = ColumnMeasure.measurePolicy(Arrangement.top, vertical, restartGroup)
            restartGroup.startReplaceableGroup(-1323940314)
            val density = restartGroup.compoundKeyHash
            val layoutDirection = restartGroup.currentCompositionLocalMap()

            val composeuiNode = ComposeUiNode.Constructor

            val modifier4 = LayoutMaterializer.materializerOf(modifier3)
            // Nodes can only be emitted through the UI applier; any other applier fails before a
            // node is created.
            if (restartGroup.applier !is Applier<*>) {
                ComposeErrors.invalidApplier()
                val runtimeException = NullPointerException()
                throw runtimeException
            } else {
                restartGroup.startReusableNode()
                // On first composition the column node is created. On later passes the existing
                // node at this position is reused and only updated.
                if (restartGroup.inserting) {
                    restartGroup.createNode(composeuiNode)
                } else {
                    restartGroup.useNode()
                }
                val restartGroup2 = restartGroup
                Updater.set(restartGroup, vertical2, ComposeUiNode.SetMeasurePolicy)
                Updater.set(restartGroup, layoutDirection, ComposeUiNode.SetResolvedCompositionLocals)
                // The composite key hash is written only on insert or when it differs from the
                // remembered value. This avoids redundant node updates on every pass.
                if (restartGroup2.inserting || (restartGroup.rememberedValue() != density)) {
                    KeyHashUpdater.update(density, restartGroup2, density, ComposeUiNode.SetCompositeKeyHash)
                }

                LayoutContentHelper.startContent(0, modifier4, SkippableUpdater(restartGroup), restartGroup, 2058660585)

                val alignmentKey = Alignment.CenterHorizontally
                val modifier5 = SemanticsModifier.semantics(HorizontalAlignElement(alignmentKey), false, ConfirmationFooterTitleSemantics)

                val string_wakaf_confirmation_footer_title: String = StringResources.string(string.wakaf_confirmation_footer_title, restartGroup)

                val text = string_wakaf_confirmation_footer_title

                val style = TypographyStyles.titleStyle

                val colorScheme = restartGroup.consume(LocalThemeColors) as ThemeColors

                val unspecified: Long = 0L
                // Only the text color is overridden. The zero and null arguments keep the rest of
                // the title style.
                val mergedTextStyle = TextStyleSpec.copyWith(style, DonationTheme.primaryTextColor(colorScheme), unspecified, null, null, unspecified, 0, unspecified, null, null, null, 16777214)

                val horizontal = null
                val verticalArrangement3 = null
                val horizontalArrangement3 = null

                val titleAlign = 3
                val color4 = null
                val fontSize = null

                TextComposable.text(text, modifier5, unspecified, unspecified, color4, fontSize, horizontal, unspecified, verticalArrangement3, TextAlignment(titleAlign), unspecified, 0, false, 0, 0, horizontalArrangement3, mergedTextStyle, restartGroup, 0, 0, 65020)

                SpacerLayout.spacer(restartGroup, androidx.compose.foundation.layout.i_2.l(modifier, Dimens.cornerRadius))

                // The message is inserted as the format argument of the description string. An
                // empty message still renders the surrounding text.
                val str: String = StringResources.stringWithArgs(string.wakaf_confirmation_footer_desc, arrayOf<Any>(message), restartGroup)

                val modifier6 = SemanticsModifier.semantics(modifier, false, ConfirmationFooterDescSemantics)

                val inlineContent2 = AnnotatedTextKt.annotatedString(str, 0, restartGroup, 0, 2)

                val style1 = TypographyStyles.bodyStyle

                val colorScheme2 = restartGroup.consume(LocalThemeColors) as ThemeColors

                val mergedTextStyle2 = TextStyleSpec.copyWith(style1, colorScheme2.textColor(), unspecified, null, null, unspecified, 0, unspecified, null, null, null, 16777214)

                val resourcePackage = null
                val verticalArrangement4 = null
                val fontFamily2 = null
                val descriptionAlign = TextAlignment(1)
                val fontWeight2 = null

                TextComposable.annotatedText(inlineContent2, modifier6, unspecified, unspecified, fontWeight2, fontFamily2, null, unspecified, null, descriptionAlign, unspecified, 0, false, 0, 0, resourcePackage, verticalArrangement4, mergedTextStyle2, restartGroup, 0, 0, 130556)

                ComposeEndHelper.endGroups(restartGroup, false, true, false, false)
            }
        }

        // The restart block captures message and g, so a restart redraws with the same inputs.
        val endRestartGroup = restartGroup.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.block = 
                DrawFooterMessageBlock(message, g)
        }
    }

    /**
     * This has one value slot (state, bits 0xE). The footer is a top-start Box whose children are
     * drawn in order, so the background goes first and the row lies over it.
     */
    fun drawFooter(state: WakafPaymentViewModel.State, impl: Composer, i: Int) {
        val restartGroup = impl.startRestartGroup(1710778847)

        var changed = i
        if ((i and 0x0000000E) == 0) {
            changed = changed or if (restartGroup.changed(state)) 4 else 2
        }

        // The mask 0xB is bit 0 plus the state slot. The value 2 means state is unchanged and
        // recomposition is not forced.
        val skipping = (changed and 0x0000000B) == 2 && restartGroup.skipping
        if (skipping) {
            restartGroup.skipToGroupEnd()
        } else {
            val modifier = Modifier

            var modifier2 = androidx.compose.foundation.layout.i_2.d(androidx.compose.foundation.layout.i_2.c(modifier, 1.0f), 206)
            restartGroup.startReplaceableGroup(733328855)
            val contentAlignment = Alignment.TopStart
            val measurePolicy = BoxMeasure.measurePolicy(contentAlignment, false, restartGroup)

            restartGroup.startReplaceableGroup(-1323940314)
            val density = restartGroup.compoundKeyHash
            val layoutDirection = restartGroup.currentCompositionLocalMap()

            val composeuiNode = ComposeUiNode.Constructor

            val modifier4 = LayoutMaterializer.materializerOf(modifier2)
            if (restartGroup.applier !is Applier<*>) {
                ComposeErrors.invalidApplier()
                val runtimeException = NullPointerException()
                throw runtimeException
            } else {
                restartGroup.startReusableNode()
                if (restartGroup.inserting) {
                    restartGroup.createNode(composeuiNode)
                } else {
                    restartGroup.useNode()
                }

                val restartGroup2 = restartGroup
                Updater.set(restartGroup, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater.set(restartGroup, layoutDirection, ComposeUiNode.SetResolvedCompositionLocals)

                if (restartGroup2.inserting || (restartGroup.rememberedValue() != density)) {
                    KeyHashUpdater.update(density, restartGroup2, density, ComposeUiNode.SetCompositeKeyHash)
                }

                LayoutContentHelper.startContent(0, modifier4, SkippableUpdater(restartGroup), restartGroup, 2058660585)
                // The background must be emitted before the row; a Box draws later children on
                // top.
                drawFooterBackground(0, restartGroup)

                var modifier5 = androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.layout.i_2.c(modifier, 1.0f), Dimens.contentPadding)

                restartGroup.startReplaceableGroup(693286680)
                val arrangement3 = Arrangement.start

                val verticalAlignment2 = Alignment.Top

                val measurePolicy2 = RowMeasure.measurePolicy(arrangement3, verticalAlignment2, restartGroup)
                val restartGroup3 = restartGroup
                restartGroup.startReplaceableGroup(-1323940314)
                val density2 = restartGroup3.compoundKeyHash
                val layoutDirection2 = restartGroup3.currentCompositionLocalMap()
                val modifier6 = LayoutMaterializer.materializerOf(modifier5)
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

                val restartGroup4 = restartGroup
                Updater.set(restartGroup, measurePolicy2, ComposeUiNode.SetMeasurePolicy)
                Updater.set(restartGroup, layoutDirection2, ComposeUiNode.SetResolvedCompositionLocals)
                if (restartGroup4.inserting || (restartGroup.rememberedValue() != density2)) {
                    KeyHashUpdater.update(density2, restartGroup4, density2, ComposeUiNode.SetCompositeKeyHash)
                }

                LayoutContentHelper.startContent(0, modifier6, SkippableUpdater(restartGroup), restartGroup, 2058660585)

                // With the constant 1.0 this check always passes. It only throws if the weight is
                // changed to zero or below.
                val weight3 = 1.0f
                if (!(weight3 > 0.0)) {
                    val weightMessage = StringConcat.concat("invalid weight ", weight3, "; must be greater than zero")
                    throw IllegalArgumentException(weightMessage.toString())
                }

                // The icon has weight 1 and the message card has weight 4, so they split the space
                // left after the spacer 1:4. For example, 250dp left gives the icon 50dp and the
                // message 200dp.
                var modifier8 = SemanticsModifier.semantics(LayoutWeightElement(weight3.coerceAtMost(Float.MAX_VALUE), true), false, PrayIconSemantics)
                BannerImageLoader.image(PainterResources.painter(drawable.ic_people_pray, restartGroup), "footer-icon", modifier8, 
                    null, 
                    null, 
                    0f, 
                    null, 
                    restartGroup, 
                    56, 
                    120)

                DonationSpacing.spacer(SpacingSize.SMALL, restartGroup, 6)
                // Flags 6 fill the row-scope slot, so that slot is not compared. The message slot
                // is left 0, so message is still checked for changes.
                drawFooterMessage(state.footerText, restartGroup, 6)
                // These ends close, in order, the row's groups and node and then the box's. They
                // must mirror the starts above.
                restartGroup.end(false)
                restartGroup.end(true)
                ComposeEndHelper.endGroups(restartGroup, false, false, false, true)
                restartGroup.end(false)
                restartGroup.end(false)
            }
        }

        val endRestartGroup = restartGroup.endRestartGroup()
        if (endRestartGroup != null) {
            // Setting bit 0 on i makes the skip check fail, so a restarted call always redraws.
            endRestartGroup.block = { composer: Composer, _: Int ->
                drawFooter(state, composer, ComposerUtils.updateChangedFlags(i or 1))
            }
        }
    }
}
