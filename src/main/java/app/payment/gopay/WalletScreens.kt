/*
 * Builds Compose pieces for a digital wallet screen: a centred empty state with an action button,
 * a shimmer skeleton that holds a wallet card's place, a themed divider, a tappable menu row, and
 * a linked-wallet card that expands to show guide actions. showLinkedContent owns a local expanded
 * flag. The flag turns the chevron through a transition and is passed to showElmeLinGuide as its
 * visibility. The guide's three rows forward InboxScreenEvent singletons to the caller's onEvent,
 * so apart from that flag these composables keep no state of their own.
 */
package app.payment.gopay

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.ErrorStateWithTitle
import components.ErrorStateWithButton
import common.shimmer as shadowGradient
import com.alvitec.android.commonui.R
import com.alvitec.android.payment.R as PaymentR
import digitalwallet.mvi.DigitalWalletItemState
import digitalwallet.mvi.DigitalWalletType
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import ui.theme2.dividerColor
import ui.theme2.iconColor

/**
 * Fills the space it is given and centres the error state; onClick reaches only the nested button,
 * so tapping elsewhere on the screen does nothing.
 */
@Composable
fun showEmptyState(onClick: () -> Unit) {
    Box(
        modifier         = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        ErrorStateWithTitle(
            icon = R.drawable.ic_locker_empty,
            action = {
                ErrorStateWithButton(
                    onClick = onClick,
                )
            },
        )
    }
}

// Skeleton placeholder shown in place of a wallet card
@Composable
fun showWalletCard() {
    // The blocks stand, left to right, for a 64x28 image, two text lines, and a 90x20 pill with
    // fully rounded 24dp corners, followed by a static chevron and an inset divider.
    Column {
        Spacer(Modifier.height(DonationSpacing.small))
        Row(
            modifier              = Modifier.padding(DonationSpacing.large),
            horizontalArrangement = Arrangement.spacedBy(DonationSpacing.medium),
            verticalAlignment     = Alignment.CenterVertically,
        ) {
            Spacer(
                Modifier
                    .width(64.dp)
                    .height(28.dp)
                    .shadowGradient(RoundedCornerShape(4.dp), true),
            )
            // weight(1f) gives this column all the width the fixed-size blocks leave, pushing the
            // pill and chevron to the right edge.
            Column(
                modifier            = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(DonationSpacing.extraSmall),
            ) {
                Spacer(
                    Modifier
                        .width(60.dp)
                        .height(12.dp)
                        .shadowGradient(RoundedCornerShape(4.dp), true),
                )
                Spacer(
                    Modifier
                        .width(90.dp)
                        .height(12.dp)
                        .shadowGradient(RoundedCornerShape(4.dp), true),
                )
            }
            Spacer(
                Modifier
                    .width(90.dp)
                    .height(20.dp)
                    .shadowGradient(RoundedCornerShape(24.dp), true),
            )
            Icon(
                painter            = painterResource(com.alvitec.kbpl.R.drawable.ic_chevron_down_filled),
                contentDescription = null,
                modifier           = Modifier.size(16.dp),
                tint = ColorTokens.chevronTint,
            )
        }
        // Horizontal inset matches the row's large padding, so the divider lines up with the
        // content above it rather than spanning edge to edge.
        showDivider(Modifier.padding(horizontal = DonationSpacing.large))
    }
}

/**
 * Defaults to an unmodified Modifier so callers can add insets; colour comes from the theme's
 * dividerColor extension and thickness is fixed at 1dp.
 */
@Composable
fun showDivider(modifier: Modifier = Modifier) =
    Divider(modifier, color = MaterialTheme.colors.dividerColor, thickness = 1.dp)

/**** REUSE FUNCTION ****/
@Composable
fun showMenuItem(
    title: String,
    enabled: Boolean = false,
    onClick: () -> Unit,
) {
    // The enabled flag does not gate the click: onClick runs in either case. Here enabled only
    // picks the look, with bold highlighted text and no arrow or divider when true. composed is
    // needed so remember can run inside the modifier, giving each row its own interaction source.
    Column(
        modifier = Modifier.composed {
            // Clickable without ripple indication
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) { onClick() }
        },
    ) {
        // SpaceEvenly leaves equal gaps around the title and arrow instead of pinning them to the
        // row's two edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = DonationSpacing.large),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text     = title,
                style    = if (enabled) TypographyStyles.bodyBold.copy(color = ColorTokens.highlightText) else TypographyStyles.body,
            )
            // The trailing arrow is drawn only for the plain style, so highlighted rows show text
            // alone.
            if (!enabled) {
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowRight,
                    contentDescription = "icon arrow right",
                    tint = MaterialTheme.colors.iconColor,
                )
            }
        }
        // Only plain rows get a bottom divider. In the guide the final row is highlighted, so
        // nothing is drawn beneath it.
        if (!enabled) showDivider()
    }
}

@Composable
fun showLinkedContent(
    state: DigitalWalletItemState,
    onEvent: (InboxScreenEvent) -> Unit,
    enabled: Boolean,
) {
    // Plain remember, so the card starts collapsed each time it enters composition and does not
    // keep its state across configuration changes.
    var expanded by remember { mutableStateOf(false) }
    val transition = updateTransition(expanded, label = "transition")
    // Uses animateFloat's default spring. The angle moves from 0 to 180 degrees on expand, turning
    // the down arrow to point up, and returns to 0 on collapse.
    val angle by transition.animateFloat { if (it) 180f else 0f }

    // The click area covers the header and the expanded guide. Taps on a guide row are consumed by
    // that row's own clickable and fire its event. Taps anywhere else in the box, including the
    // guide title, toggle expanded.
    Box(
        modifier = Modifier.composed {
            // Clickable without ripple indication
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) { expanded = !expanded }
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DonationSpacing.large)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = DonationSpacing.large, bottom = DonationSpacing.large),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weights 0.4, 1 and 0.2 share whatever width the unweighted badge leaves. For
                // example, 0.4/1.6 gives 25% to the logo, 62.5% to the text column and 12.5% to
                // the chevron.
                Image(
                    painter = painterResource(id = state.type.logo),
                    contentDescription = "logo gopay",
                    modifier = Modifier
                        .padding(end = DonationSpacing.medium)
                        .weight(0.4f),
                )
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = state.type.name,
                        style = TypographyStyles.body
                    )
                    Text(
                        text = state.userPhoneNumber,
                        style = TypographyStyles.small.copy(color = ColorTokens.secondaryText)
                    )
                }
                // Clip and background use the same 25dp shape so the pill edges stay rounded. The
                // padding applied after the background insets the label inside the coloured area.
                Column(
                    modifier = Modifier
                        .padding(end = DonationSpacing.large)
                        .clip(RoundedCornerShape(25.dp))
                        .background(MaterialTheme.colors.primary, RoundedCornerShape(25.dp))
                        .padding(horizontal = DonationSpacing.medium)
                ) {
                    Text(
                        text = stringResource(id = PaymentR.string.digital_wallet_linked),
                        modifier = Modifier.padding(vertical = DonationSpacing.extraSmall),
                        style = TypographyStyles.caption.copy(color = MaterialTheme.colors.onSurface)
                    )
                }
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowDown,
                    contentDescription = "icon arrow down",
                    modifier = Modifier
                        .weight(0.2f)
                        .rotate(angle),
                    tint = MaterialTheme.colors.onSurface,
                )
            }
            // The divider is hidden while expanded so the guide panel sits directly under the
            // header, and it returns once the card collapses.
            if (!expanded) showDivider()
            // The guide is always composed. The expanded flag serves as its visibility and
            // AnimatedVisibility animates the change.
            showElmeLinGuide(state.type, expanded, onEvent)
        }
    }
}

@Composable
fun showElmeLinGuide(
    walletType: DigitalWalletType,
    enabled: Boolean,
    onEvent: (InboxScreenEvent) -> Unit
) {
    // Wrapped in remember so the combined transitions are not rebuilt on each recomposition. The
    // panel grows downward from the top over 300ms while fading in from 0.3 alpha rather than from
    // fully transparent.
    val enter = remember {
        expandVertically(tween(300), expandFrom = Alignment.Top) +
            fadeIn(tween(300), initialAlpha = 0.3f)
    }
    // Mirrors the enter transition: the panel shrinks toward its top edge and fades out, both over
    // 300ms, so it collapses back into the header.
    val exit = remember {
        shrinkVertically(tween(300), shrinkTowards = Alignment.Top) + fadeOut(tween(300))
    }

    // Main Content
    AnimatedVisibility(
        visible = enabled,
        modifier = Modifier
            .background(MaterialTheme.colors.secondary, RoundedCornerShape(4.dp)),
        enter = enter,
        exit = exit,
    ) {
        // The bottom padding is smaller than the other sides, leaving less space under the final
        // row than above the title.
        Column(
            modifier = Modifier
                .padding(
                    start = DonationSpacing.medium,
                    top = DonationSpacing.medium,
                    end = DonationSpacing.medium,
                    bottom = DonationSpacing.small,
                )
                .fillMaxWidth()
        ) {
            // Each string here and in the rows below takes walletType.name as its format argument,
            // so the text follows the linked wallet type.
            Text(
                text = stringResource(
                    id = PaymentR.string.auto_topup_digital_wallet_gopay_title,
                    walletType.name
                ),
                style = TypographyStyles.bodyBold
            )
            // Each row forwards a fixed singleton event to onEvent; the composable itself does not
            // interpret the event.
            showMenuItem(
                title = stringResource(
                    id = PaymentR.string.auto_topup_digital_wallet_gopay_guide,
                    walletType.name
                ),
                enabled = false,
                onClick = { onEvent(InboxScreenEvent.HowToTopUpClicked.INSTANCE) }
            )
            showMenuItem(
                title = stringResource(
                    id = PaymentR.string.auto_topup_digital_wallet_gopay_stop_linked_guide,
                    walletType.name
                ),
                enabled = false,
                onClick = { onEvent(InboxScreenEvent.HowToStopClicked.INSTANCE) }
            )
            // The only row with enabled true, so it shows in bold highlight with no arrow or
            // divider, closing the panel.
            showMenuItem(
                title = stringResource(
                    id = PaymentR.string.auto_topup_digital_wallet_gopay_stop_linked,
                    walletType.name
                ),
                enabled = true,
                onClick = { onEvent(InboxScreenEvent.StopLinkClicked.INSTANCE) }
            )

        }
    }
}
