/*
 * Turns the instruction state's item list into lazy-list rows, picking one composable for each
 * item view-model type. An instance is itself a LazyListScope receiver function, so it can be
 * passed where a lazy list expects its content, and invoke adds every item of
 * instructionState.items in order. All rows report user input through the single onAction
 * callback. Two caller-owned MutableState flags hold the expanded state of the collapsible rows,
 * so that state outlives the builder and is read and flipped during composition.
 */
package app.payment.instructions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.payment.content.ContentSection
import app.payment.item.AmountDetailItemViewModel
import app.payment.item.BackToHomeButtonItemViewModel
import app.payment.item.CampaignInfoItemViewModel
import app.payment.item.CheckStatusButtonItemViewModel
import app.payment.item.DividerItemViewModel
import app.payment.item.DonationInfoItemViewModel
import app.payment.item.ExpandableInfoItemViewModel
import app.payment.item.FooterItemViewModel
import app.payment.item.GuideItemViewModel
import app.payment.item.HeaderItemViewModel
import app.payment.item.HelpButtonItemViewModel
import app.payment.item.NoticeItemViewModel
import app.payment.item.PaymentCodeItemViewModel
import app.payment.item.PaymentMethodItemViewModel
import app.payment.item.ContentItemViewModel
import app.payment.item.ReminderItemViewModel
import app.payment.item.ShareButtonItemViewModel
import app.payment.item.TippingInfoItemViewModel
import app.payment.item.TransferInfoItemViewModel
import app.ui.compose2.ReminderSection
import app.payment.section.GuideSection
import app.payment.section.HeaderSection
import app.payment.section.HelpButton
import app.payment.section.TransferInfoSection
import com.alvitec.android.payment.summary.instructions.PaymentInstructionAction
import com.alvitec.android.payment.summary.instructions.PaymentInstructionViewModel
import com.alvitec.android.payment.summary.model.BannerItemViewModel

/**
 * Holds only constructor references, and each call to invoke reads instructionState again.
 */
class InstructionListBuilder(
    private val instructionState: PaymentInstructionViewModel.InstructionState,
    private val onAction: (PaymentInstructionAction) -> Unit,
    private val firstToggleState: MutableState<Boolean>,
    private val secondToggleState: MutableState<Boolean>
) : LazyListScope.() -> Unit {
    override fun invoke(p1: LazyListScope) {
        val items1 = instructionState.items
        // Items are matched by type in the when below. The header, donation-info and amount rows
        // also take shared fields (headerInfo, donationInfo, isTopUp) from instructionState rather
        // than from the item. An item that matches no branch renders nothing.
        p1.items(items1) { item ->
            when (item) {
                is HeaderItemViewModel -> HeaderSection(null, item.header, instructionState.headerInfo)
                is PaymentMethodItemViewModel -> PaymentMethodItem(item, onAction)
                is PaymentCodeItemViewModel -> PaymentCodeItem(item, onAction)
                is GuideItemViewModel -> {
                    val expanded = firstToggleState.value
                    // remember keyed on onAction keeps one click handler and builds a new one only
                    // when onAction changes. The toggle lambda is remembered with no key, so the
                    // same instance is reused across recompositions.
                    val onClick = remember(onAction) { GuideClickHandler(onAction) }
                    val onToggle = remember { { firstToggleState.value = !firstToggleState.value } }
                    GuideSection(null, item, expanded, onClick, onToggle)
                }
                is TransferInfoItemViewModel -> TransferInfoSection(item, onAction)
                is DividerItemViewModel -> Divider(color = MaterialTheme.colors.background, thickness = 10.dp)
                is BannerItemViewModel -> BannerItem(item, onAction)
                is DonationInfoItemViewModel -> DonationInfoItem(instructionState.donationInfo, onAction)
                is CampaignInfoItemViewModel -> CampaignInfoItem(item, onAction)
                is NoticeItemViewModel -> NoticeItem(item)
                is AmountDetailItemViewModel -> AmountDetailItem(item, instructionState.isTopUp, onAction)
                is TippingInfoItemViewModel -> {
                    // Reads and flips the same firstToggleState as the guide row, so both rows
                    // always show the same expanded value.
                    val isTopUp = instructionState.isTopUp
                    val expanded = firstToggleState.value
                    val onToggle = remember { { firstToggleState.value = !firstToggleState.value } }
                    TippingInfoItem(item, isTopUp, expanded, onAction, onToggle)
                }
                is ReminderItemViewModel -> ReminderSection(item)
                is ContentItemViewModel -> ContentSection(item.content)
                is ExpandableInfoItemViewModel -> {
                    // This row toggles secondToggleState, so it expands independently of the guide
                    // and tipping rows.
                    val expanded = secondToggleState.value
                    val onToggle = remember { { secondToggleState.value = !secondToggleState.value } }
                    ExpandableInfoItem(item, expanded, onToggle)
                }
                // These cases compare against single object instances rather than types. The
                // buttons receive only onAction, and the footer receives nothing.
                CheckStatusButtonItemViewModel -> CheckStatusButton(onAction)
                BackToHomeButtonItemViewModel -> BackToHomeButton(onAction)
                ShareButtonItemViewModel -> ShareButton(onAction)
                HelpButtonItemViewModel -> {
                    val onClick = remember(onAction) { HelpClickHandler(onAction) }
                    HelpButton(onClick)
                }
                FooterItemViewModel -> FooterItem()
                else -> {
                }
            }
        }
    }
}
