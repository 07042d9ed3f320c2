/*
 * Builds a help screen from two tappable cards, an FAQ card and an email contact card, each
 * showing an icon, a title, a description and a right chevron. HelpScreen stacks the two cards and
 * turns a tap on either one into a HelpViewEvent passed to the HelpEffectHandler:
 * HelpCenterClicked for the FAQ card and HelpFormClicked for the contact card. Both cards use the
 * same modifier order: outer inset, rounded background and border, inner padding, test semantics,
 * then a click handler with no visual feedback. The fixed description and tag strings let UI tests
 * find each element.
 */
package app.help.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import com.alvitec.android.commonandroid.R
import com.alvitec.android.help.R.string
import com.alvitec.android.help.main.HelpEffectHandler
import com.alvitec.android.help.main.HelpViewEvent
import com.alvitec.kbpl.R.drawable
import ui.theme2.Card
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

/**
 * Groups the help composables in one stateless object, so callers reach them as
 * HelpSections.ContactSection and so on.
 */
object HelpSections {

    /**
     * Draws the email contact card, and a tap anywhere on the card calls onClick.
     */
    @Composable
    fun ContactSection(onClick: () -> Unit) {
        // Modifier order decides the layout here: the first padding sits outside the background,
        // so the card is inset from the screen edges, and the second sits inside the border, so it
        // spaces the content from the outline; swapping them would draw the card edge to edge with
        // content touching the border.
        Column(
            modifier = Modifier
                .padding(horizontal = DonationSpacing.contentPadding)
                .background(
                    color = Card.background(MaterialTheme.colors),
                    shape = RoundedCornerShape(6.dp)
                )
                .border(
                    width = 1.dp,
                    color = Card.border(MaterialTheme.colors),
                    shape = RoundedCornerShape(6.dp)
                )
                .padding(DonationSpacing.contentPadding)
                .semantics {
                    // Each element gets both a contentDescription and a testTag, so tests can
                    // match it either way.
                    contentDescription = "help-form-column"
                    testTag = "help-form-container"
                }
                // Click without ripple indication
                .composed {
                    // composed gives this modifier its own composition scope, which lets remember
                    // keep one MutableInteractionSource for the card across recompositions instead
                    // of creating a new one each time.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onClick() }
                    )
                }
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                // The semantics block above supplies the accessibility label, so the painter's own
                // contentDescription is left null; only the height is fixed at 32.dp, and the
                // width follows the drawable's aspect ratio.
                Image(
                    modifier = Modifier
                        .height(32.dp)
                        .semantics {
                            contentDescription = "help-form-icon"
                            testTag = "help-form-image-icon"
                        },
                    painter = painterResource(id = R.drawable.ic_mail),
                    contentDescription = null
                )

                // Spacer(modifier = Modifier.width(DonationSpacing.iconSpacing)) sets the
                // horizontal gap between the icon and the text column.
                Spacer(modifier = Modifier.width(DonationSpacing.iconSpacing))

                // weight(1f) gives this column all the row width left after the icon, spacer and
                // chevron, so long text wraps instead of pushing the chevron off the right edge.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically)
                ) {
                    // The title takes the theme's onSurface color on top of the shared title
                    // style, so it follows light and dark themes.
                    Text(
                        modifier = Modifier.semantics {
                            contentDescription = "help-form-title"
                            testTag = "help-form-text-title"
                        },
                        text = stringResource(string.account_help_contact_us_via_email),
                        style = TypographyStyles.title.copy(color = MaterialTheme.colors.onSurface)
                    )

                    // Spacer(modifier = Modifier.height(DonationSpacing.textSpacing)) separates
                    // the title from the description.
                    Spacer(modifier = Modifier.height(DonationSpacing.textSpacing))

                    // The description uses the card's secondary text color, so it reads as less
                    // prominent than the title.
                    Text(
                        modifier = Modifier.semantics {
                            contentDescription = "help-form-description"
                            testTag = "help-form-text-description"
                        },
                        text = stringResource(string.account_help_email_description),
                        style = TypographyStyles.body.copy(color = Card.secondaryText(MaterialTheme.colors))
                    )
                }

                // The chevron is 16.dp high, is centered vertically against the text column, and
                // is tinted from ColorTokens rather than drawn in its own colors.
                Icon(
                    modifier = Modifier
                        .height(16.dp)
                        .align(Alignment.CenterVertically)
                        .semantics {
                            contentDescription = "help-form-arrow"
                            testTag = "help-form-icon-arrow"
                        },
                    painter = painterResource(id = drawable.ic_chevron_right_filled),
                    tint = ColorTokens.iconTint,
                    contentDescription = null
                )
            }
        }
    }

    /**
     * Draws the FAQ card with the same layout as ContactSection but with help-center tags and FAQ
     * strings; unlike ContactSection, its chevron also carries a click handler of its own.
     */
    @Composable
    fun FaqSection(onClick: () -> Unit) {
        // The background and border share the same 6.dp rounded shape, as in ContactSection.
        Column(
            modifier = Modifier
                .padding(horizontal = DonationSpacing.contentPadding)
                .background(
                    color = Card.background(MaterialTheme.colors),
                    shape = RoundedCornerShape(6.dp)
                )
                .border(
                    width = 1.dp,
                    color = Card.border(MaterialTheme.colors),
                    shape = RoundedCornerShape(6.dp)
                )
                .padding(DonationSpacing.contentPadding)
                .semantics {
                    contentDescription = "help-center-column"
                    testTag = "help-center-container"
                }
                // Click without ripple indication
                .composed {
                    // This handler covers taps anywhere on the card outside the chevron.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onClick() }
                    )
                }
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                Image(
                    modifier = Modifier
                        .height(32.dp)
                        .semantics {
                            contentDescription = "help-center-icon"
                            testTag = "help-center-image-icon"
                        },
                    painter = painterResource(id = R.drawable.ic_faq),
                    contentDescription = null
                )

                Spacer(modifier = Modifier.width(DonationSpacing.iconSpacing))

                Column(
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically)
                ) {
                    Text(
                        modifier = Modifier.semantics {
                            contentDescription = "help-center-title"
                            testTag = "help-center-text-title"
                        },
                        text = stringResource(string.account_help_faq_v2),
                        style = TypographyStyles.title.copy(color = MaterialTheme.colors.onSurface)
                    )

                    Spacer(modifier = Modifier.height(DonationSpacing.textSpacing))

                    Text(
                        modifier = Modifier.semantics {
                            contentDescription = "help-center-description"
                            testTag = "help-center-text-description"
                        },
                        text = stringResource(string.account_help_faq_description_v2),
                        style = TypographyStyles.body.copy(color = Card.secondaryText(MaterialTheme.colors))
                    )
                }

                Icon(
                    modifier = Modifier
                        .height(16.dp)
                        .align(Alignment.CenterVertically)
                        .semantics {
                            contentDescription = "help-center-arrow"
                            testTag = "help-center-icon-arrow"
                        }
                        // Click without ripple indication
                        .composed {
                            // The chevron's own clickable takes taps that land on it, with a
                            // separate interaction source, and calls the same onClick, so tapping
                            // the chevron or the rest of the card gives the same result.
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = { onClick() }
                            )
                        },
                    painter = painterResource(id = drawable.ic_chevron_right_filled),
                    tint = ColorTokens.iconTint,
                    contentDescription = null
                )
            }
        }
    }

    /**
     * Lays out the whole help screen top to bottom: a divider strip, a top gap, the FAQ card, the
     * contact card, then a bottom gap. Each tap becomes one event passed to sendIntent.
     */
    @Composable
    fun HelpScreen(sendIntent: HelpEffectHandler) {
        Column {
            // A full-width Spacer of dividerHeight filled with the theme background color draws a
            // plain divider strip at the top without using a separate divider component.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(DonationSpacing.dividerHeight)
                    .background(color = MaterialTheme.colors.background)
            )
            Spacer(modifier = Modifier.height(DonationSpacing.topSpacing))
            // A tap on the FAQ card sends HelpCenterClicked.
            FaqSection(onClick = { sendIntent.invoke(HelpViewEvent.HelpCenterClicked) })
            Spacer(modifier = Modifier.height(DonationSpacing.contentPadding))
            // A tap on the contact card sends HelpFormClicked; the contentPadding gaps above and
            // below keep the same spacing between the cards as their horizontal inset.
            ContactSection(onClick = { sendIntent.invoke(HelpViewEvent.HelpFormClicked) })
            Spacer(modifier = Modifier.height(DonationSpacing.contentPadding))
        }
    }
}
