/*
 * Renders one home-feed row with two equal cards, a wallet balance card and a Saling Jaga
 * membership card, separated by a thin vertical divider. HomeWalletSection reads the view model's
 * walletDisplayState and salingJagaDisplayState independently and, for each, picks a content view,
 * a ShimmerPlaceholder while loading, or an ErrorView with a retry button. Retries are reported as
 * FeedAction values through onUIEvent, and taps on loaded cards go to click actions built from the
 * same callback. Every card starts from backgroundModifier and gets weight(1f), and each state
 * carries its own test tag so UI tests can tell the states apart.
 */
@file:JvmName("HomeWallet")

package app.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.doa.FeedAction
import app.doa.FeedAction.OnReloadSalingJagaSections
import app.doa.FeedAction.OnRetrySection
import app.doa.ScreenState.WalletDisplayState
import app.insurance2.MembershipStatus
import app.doa.WalletSalingJagaItemViewModel
import app.doa.WalletSalingJagaItemViewModel.DisplayState
import app.ui.compose.shapeModifier
import com.alvitec.android.home.R
import com.alvitec.kbpl.R as KbplR
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import ui.theme2.mutedTextColor
import ui.theme2.separatorColor

/**
 * Shared by both cards: the caller supplies the icon and the retry button's test tag, so the same
 * layout reads as either a wallet error or a Saling Jaga error.
 */
@Composable
fun ErrorView(
    modifier: Modifier,
    painter: Painter,
    tag: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(space = DonationSpacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified leaves the drawable's own colors untinted; without it the icon would
        // be painted in the theme's content color.
        Icon(
            painter = painter,
            contentDescription = "Icon",
            modifier = Modifier.size(24.dp),
            tint = Color.Unspecified
        )
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The error label is clipped to one line with an ellipsis so a long translation cannot
            // push the retry button down or change the row height.
            Text(
                text = stringResource(id = R.string.home_wallet_error_label),
                modifier = Modifier.fillMaxWidth(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TypographyStyles.bodySmall.copy(
                    color = MaterialTheme.colors.mutedTextColor
                )
            )
            // All four paddings are zero so the retry label lines up flush with the error label
            // above it instead of being indented by TextButton's default padding.
            TextButton(onClick = onClick, contentPadding = PaddingValues(
                0.dp, // start
                0.dp, // top
                0.dp, // end
                0.dp, // bottom
            ) ,modifier=Modifier.testTag(tag),content = {
                Text(
                    stringResource(com.alvitec.android.design.R.string.error_message_retry),
                    style = TypographyStyles.titleSmall.copy(
                        letterSpacing = 0.sp,
                        color = MaterialTheme.colors.primary
                    )
                )
            })
        }
    }
}

/**
 * Mirrors the footprint of the loaded cards while data is pending: a 24dp square where the icon
 * goes and two bars, 80x16dp and 100x8dp, standing in for the title and subtitle lines.
 */
@Composable
fun ShimmerPlaceholder(
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(space = DonationSpacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // RoundedCornerShape with a Float argument takes pixels, not dp, so these 4 corners stay
        // the same pixel size on every screen density.
        Spacer(modifier = Modifier
            .size(24.dp)
            .shapeModifier(
                shape = RoundedCornerShape(4f), shadow = true
            ))
        Column(
            verticalArrangement = Arrangement.spacedBy(space = DonationSpacing.extraSmall),
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(
                modifier = Modifier
                    .size(80.dp, 16.dp)
                    .shapeModifier(
                        shape = RoundedCornerShape(4f),
                        shadow = true
                    )
            )
            Spacer(
                modifier = Modifier
                    .size(100.dp, 8.dp)
                    .shapeModifier(
                        shape = RoundedCornerShape(4f),
                        shadow = true
                    )
            )
        }
    }
}

/**
 * Shows the fixed Saling Jaga title and, below it, a status line chosen from the membership
 * status.
 */
@Composable
fun SalingJagaContent(
    modifier: Modifier,
    content: DisplayState.Content
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(space = DonationSpacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = KbplR.drawable.ic_salingjaga),
            contentDescription = "Icon saling jaga",
            modifier = Modifier.size(24.dp),
            tint = Color.Unspecified
        )
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.home_saling_jaga_title),
                modifier = Modifier.fillMaxWidth(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TypographyStyles.bodyLarge
            )
            // Inactive uses the neutral color, active and auto end use accent, and grace period
            // and expired use alert; any other status draws no status line, leaving only the title
            // in the column.
            when (content.membershipStatus) {
                MembershipStatus.MEMBERSHIP_INACTIVE -> {
                    StatusText(
                        text = stringResource(id = R.string.home_saling_jaga_nonmember_label),
                        color = ColorTokens.neutral
                    )
                }

                MembershipStatus.MEMBERSHIP_ACTIVE -> {
                    StatusText(
                        text = stringResource(id = R.string.home_saling_jaga_active_label),
                        color = ColorTokens.accent
                    )
                }

                MembershipStatus.MEMBERSHIP_GRACE_PERIOD -> {
                    StatusText(
                        text = stringResource(id = R.string.home_saling_jaga_grace_label),
                        color = ColorTokens.alert
                    )
                }

                MembershipStatus.MEMBERSHIP_EXPIRED -> {
                    StatusText(
                        text = stringResource(id = R.string.home_saling_jaga_expired_label),
                        color = ColorTokens.alert
                    )
                }

                MembershipStatus.MEMBERSHIP_AUTO_END -> {
                    StatusText(
                        text = stringResource(id = R.string.home_saling_jaga_end_label),
                        color = ColorTokens.accent
                    )
                }

                else -> Unit
            }
        }
    }
}

/**
 * Every membership status goes through here, so all of them share the "textSJStatus" tag and a
 * test can find the status line whichever status is shown.
 */
@Composable
fun StatusText(
    text: String,
    color: Color
) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("textSJStatus"),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TypographyStyles.labelSmall.copy(color = color)
    )
}

/**
 * The balance string from the loaded state is shown unchanged, above the fixed wallet section
 * title.
 */
@Composable
fun WalletContent(
    modifier: Modifier,
    loadedState: WalletDisplayState.LoadedState
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(space = DonationSpacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = KbplR.drawable.ic_kado_love),
            contentDescription = "Icon kado",
            modifier = Modifier.size(24.dp),
            tint = Color.Unspecified
        )
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = loadedState.balance,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("textWalletBalance"),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TypographyStyles.bodyLarge
            )
            Text(
                text = stringResource(id = R.string.wallet_section_title),
                modifier = Modifier.fillMaxWidth(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TypographyStyles.labelSmall.copy(color = ColorTokens.accent)
            )
        }
    }
}

/**
 * sectionIndex is used only by the wallet retry, as OnRetrySection(sectionIndex); the Saling Jaga
 * retry sends OnReloadSalingJagaSections, which carries no index.
 */
@Composable
internal fun HomeWalletSection(
    sectionIndex: Int,
    model: WalletSalingJagaItemViewModel,
    onUIEvent: (FeedAction) -> Unit
) {
    // Both cards are weighted and the divider is not, so the cards share whatever width is left
    // after the 1dp divider and the padding.
    Row(
        modifier = Modifier.composed { fillMaxWidth().padding(DonationSpacing.small) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Binding the state to a val lets the LoadedState branch smart-cast it, so walletState can
        // be passed both to WalletContent and to WalletClickAction.
        when (val walletState = model.walletDisplayState) {
            is WalletDisplayState.LoadedState -> WalletContent(
                modifier = backgroundModifier()
                    .weight(1f)
                    .composed {
                        // Click without ripple indication
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = WalletClickAction(onUIEvent, walletState)
                        )
                    }
                    .testTag("layoutWallet"),
                loadedState = walletState
            )

            // Loading and Error are matched by equality rather than with is, so the wallet states
            // are singletons here, unlike LoadedState.
            WalletDisplayState.Loading -> ShimmerPlaceholder(modifier = backgroundModifier()
                .weight(1f)
                .testTag("shimmerWallet"))

            // Retry sends OnRetrySection with this section's index; the wallet icon is reused so
            // the error card keeps the wallet's visual identity.
            WalletDisplayState.Error -> ErrorView(
                modifier = backgroundModifier()
                    .weight(1f)
                    .testTag("errorWallet"),
                painter = painterResource(id = KbplR.drawable.ic_kado_love),
                tag = "buttonRetryWallet",
                onClick = { onUIEvent(OnRetrySection(sectionIndex)) }
            )

            else -> Unit
        }

        // Divider
        val dividerColor = MaterialTheme.colors.separatorColor
        // A fixed 32dp tall, 1dp wide separator; it has no weight, so it never stretches and stays
        // between the two cards.
        Divider(
            modifier = Modifier
                .height(32.dp)
                .width(1.dp),
            color = dividerColor,
        )


        // The Saling Jaga states all use is checks, and Content is smart-cast so the same instance
        // feeds both the click action and SalingJagaContent.
        when (val salingJagaState = model.salingJagaDisplayState) {
            is DisplayState.Content -> SalingJagaContent(
                modifier = backgroundModifier()
                    .weight(1f)
                    .composed {
                        // Click without ripple indication
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = SalingJagaClickAction(onUIEvent, salingJagaState)
                        )
                    }
                    .testTag("layoutSJ"),
                content = salingJagaState
            )

            is DisplayState.Loading -> ShimmerPlaceholder(modifier = backgroundModifier()
                .weight(1f)
                .testTag("shimmerSJ"))

            is DisplayState.Error -> ErrorView(
                modifier = backgroundModifier()
                    .weight(1f)
                    .testTag("errorSJ"),
                painter = painterResource(id = KbplR.drawable.ic_salingjaga),
                tag = "buttonRetrySJ",
                onClick = { onUIEvent(OnReloadSalingJagaSections) }
            )

            else -> Unit
        }
    }
}

/**
 * Wrapped in composed because MaterialTheme.colors can only be read during composition; each call
 * returns a new chain that the caller extends with weight inside the Row.
 */
fun backgroundModifier(): Modifier {
    return Modifier.composed { background(MaterialTheme.colors.surface) }
}
