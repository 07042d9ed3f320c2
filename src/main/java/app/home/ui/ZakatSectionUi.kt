/*
 * Renders the home feed's zakat section in four forms: a card for an existing setting, a prompt to
 * configure one, an error state and a shimmer placeholder. The two content cards share one header
 * row with a close button and one bordered 146dp box, and both turn the stored period string into
 * a ZakatPeriod before drawing. Nothing here holds state. Every tap is forwarded as a FeedAction
 * through the caller's onUIEvent, carrying the section id, period, month, year and amount flag
 * that the handler needs. The caller picks which of the four composables to show.
 */
package app.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.accompanist.placeholder.material.placeholder
import com.alvitec.android.home.R
import com.alvitec.kbpl.resource.R.drawable
import java.util.Calendar
import app.common.ZakatSetting
import app.doa.FeedAction
import app.format.Formats
import app.ui.theme.ButtonSize
import app.ui.theme.ButtonStyle
import app.ui.theme.ButtonVariant
import app.ui.compose.rememberShimmerProgress
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import app.common.ZakatPeriod

/**
 * Shows the frequency, schedule text, fixed amount and image for the given setting, with a set
 * action and a pay action. The period is parsed once per composition and reused for both text
 * choices and for the dismiss event.
 */
@Composable
fun ZakatSettingSection(
    sectionId: String,
    sectionTitle: String,
    monthName: String,
    zakatSetting: ZakatSetting,
    onUIEvent: (FeedAction) -> Unit
){
    // The check is strictly greater than zero, so an amount of 0, or a negative one, reports
    // hasSetZakat = false when the card is dismissed.
    val isZakatAmountPositive = zakatSetting.zakatAmount > 0L

    // Stored periods use "-" where the enum names use "_"
    val zakatPeriodMonthly = ZakatPeriod.entries.find { it.name.equals(zakatSetting.period?.replace("-", "_"), ignoreCase = true) } ?: ZakatPeriod.UNKNOWN
    // The lookup above matches case-insensitively, so "monthly" and "Monthly" both map to MONTHLY.
    // A null period makes the comparison false for every entry and falls back to UNKNOWN, as any
    // unmatched string does. This when has no else branch, so Kotlin requires it to cover every
    // ZakatPeriod entry; a new entry breaks compilation here and in zakatDateText until it gets a
    // branch.
    val zakatFrequencyText = when (zakatPeriodMonthly) {
        ZakatPeriod.ANNUALLY -> stringResource(R.string.home_zakat_section_frequency_annually)
        ZakatPeriod.MONTHLY -> stringResource(R.string.home_zakat_section_frequency_monthly)
        ZakatPeriod.UNKNOWN -> stringResource(R.string.home_zakat_section_frequency_unknown)
    }
    // Read during composition, so the shown year only changes when this composable recomposes.
    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
    val zakatDateText = when (zakatPeriodMonthly) {
        // Annual schedules show the caller's monthName, one space, then the year. monthName is not
        // checked, so an empty name leaves a leading space.
        ZakatPeriod.ANNUALLY -> monthName + " " + currentYear
        // Monthly schedules format zakatSetting.date into the placeholder of this string resource.
        ZakatPeriod.MONTHLY -> stringResource(R.string.home_zakat_section_frequency_monthly_date, zakatSetting.date)
        // An unknown period gives an empty date line, but the Text below still keeps its 10dp top
        // padding.
        ZakatPeriod.UNKNOWN -> ""
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(Modifier
            .padding(
                start = DonationSpacing.sectionPadding,
                top = DonationSpacing.sectionTopPadding,
                end = DonationSpacing.sectionPadding
            )
        ) {
            // weight(1f) gives the title all the width the close icon does not use, so the button
            // keeps its size beside a long title.
            showSectionHeader(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically)
                    .semantics {
                        testTag = "setPreferenceSectionLabel"
                        contentDescription = "set preference section label"
                    },
                title = sectionTitle
            )
            // The year is read again at click time instead of reusing currentYear, so a tap after
            // a year change reports the new year even if the card still shows the old one. month
            // comes from the setting, not from monthName.
            IconButton(
                onClick = {
                    onUIEvent(
                        FeedAction.OnZakatDismissCloseButtonClick(
                            sectionId = sectionId,
                            period = zakatPeriodMonthly,
                            year = Calendar.getInstance().get(Calendar.YEAR),
                            month = zakatSetting.month,
                            hasSetZakat = isZakatAmountPositive
                        )
                    )
                },
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .semantics {
                        testTag = "setPreferenceCloseButton"
                        contentDescription = "set preference cclose button"
                    },
                content = {
                    CloseIconLight()
                })
        }
        // Padding is applied twice. The first acts as a margin outside the border and the second
        // insets the content inside it. The fixed 146dp sets the bordered box's height, so the
        // content area is 146dp minus twice sectionPadding. clip keeps children inside the same
        // rounded corners the border draws.
        Box(
            modifier = Modifier
                .padding(DonationSpacing.sectionPadding)
                .fillMaxWidth()
                .height(146.dp)
                .clip(RoundedCornerShape(4.dp))
                .border(1.dp, ColorTokens.border, RoundedCornerShape(4.dp))
                .padding(DonationSpacing.sectionPadding)
                .semantics {
                    contentDescription = "set preference container"
                }
        ) {
            Column {
                Row {
                    Column(
                        modifier = Modifier.weight(1f)
                    ) {
                        Text(
                            modifier = Modifier
                                .semantics {
                                    testTag = "frequencyTitleText"
                                    contentDescription = "set preference frequency title"
                                },
                            text = zakatFrequencyText,
                            style = TypographyStyles.labelLarge.copy(color = ColorTokens.textPrimary)
                        )
                        Text(
                            modifier = Modifier
                                .padding(top = 10.dp)
                                .semantics {
                                    testTag = "frequencyDateOrMonth"
                                    contentDescription = "set preference frequency date or month"
                                },
                            text = zakatDateText,
                            style = TypographyStyles.labelLarge
                        )
                        // Shows fixedZakatAmount, while the Pay Now event carries zakatAmount.
                        Text(
                            modifier = Modifier
                                .semantics {
                                    testTag = "zakatAmount"
                                    contentDescription = "set preference zakat amount"
                                },
                            text = Formats.formatCurrency(zakatSetting.fixedZakatAmount),
                            style = TypographyStyles.bodyLarge
                        )
                    }
                    // Coil loads imagePng asynchronously with the current Context, and if the
                    // request fails the broken-image drawable is shown instead. Crop fills the 83
                    // by 70dp slot and trims whichever side overflows.
                    Image(
                        painter = rememberAsyncImagePainter(
                            ImageRequest.Builder(LocalContext.current)
                                .data(zakatSetting.imagePng)
                                .error(drawable.ic_broken_image)
                                .build()
                        ),
                        contentDescription = "zakat image",
                        modifier = Modifier
                            .padding(
                                start = DonationSpacing.imageStartPadding,
                                bottom = DonationSpacing.imageBottomPadding
                            )
                            .width(83.dp)
                            .height(70.dp)
                            .semantics {
                                testTag = "setPreferenceImage"
                                contentDescription = "set preference image"
                            },
                        contentScale = ContentScale.Crop
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    // Plain text made clickable instead of a button, and indication = null removes
                    // the press ripple. The interaction source is remembered, which needs
                    // composable scope; composed supplies it per element. The weights 0.6 and 0.7
                    // split the row's width 6:7 between this text and the pay button.
                    Text(
                        modifier = Modifier
                            .weight(0.6f)
                            .align(Alignment.CenterVertically)
                            .semantics {
                                testTag = "resetButton"
                                contentDescription = "set preference atur ulang button"
                            }
                            .composed {
                                // Sends the whole setting, so the handler can open the adjust flow
                                // with the current values rather than only the amount.
                                clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = {
                                        onUIEvent(FeedAction.OnZakatAdjustNowClick(
                                            zakatSetting = zakatSetting
                                        ))
                                    }
                                )
                            },
                        text = stringResource(R.string.home_zakat_section_set).uppercase(),
                        style = TypographyStyles.headlineSmall.copy(color = ColorTokens.primary)
                    )
                    // The pay event carries the raw zakatAmount and the nisab flag, not the
                    // formatted display value.
                    ButtonVariant(
                        modifier = Modifier
                            .weight(0.7f)
                            .align(Alignment.CenterVertically)
                            .semantics {
                                testTag = "payNowButton"
                                contentDescription = "set preference bayar sekarang button"
                            },
                        style = ButtonStyle.Primary(ButtonSize.Small),
                        onClick = {
                            onUIEvent(
                                FeedAction.OnZakatPayNowClick(
                                zakatSetting.zakatAmount,
                                zakatSetting.nisab
                            ))
                        },
                        text = stringResource(R.string.home_zakat_section_pay_now)
                    )
                }
            }
        }
    }
}

/**
 * Prompts the user to configure zakat with a title, an adjust button and an image. The period and
 * the amount flag are parsed only to fill the dismiss event, which has the same fields as in
 * ZakatSettingSection, so the handler receives one shape from either card.
 */
@Composable
fun UnsetZakatSection(
    sectionId: String,
    sectionTitle: String,
    zakatSetting: ZakatSetting,
    onUIEvent: (FeedAction) -> Unit
){
    // Same parsing as ZakatSettingSection: dashes become underscores, the match ignores case, and
    // a null or unmatched period gives UNKNOWN. A change to the stored format must be made in both
    // places.
    val zakatPeriod = ZakatPeriod.entries.find { it.name.equals(zakatSetting.period?.replace("-", "_"), ignoreCase = true) } ?: ZakatPeriod.UNKNOWN
    val isZakatAmountPositive = zakatSetting.zakatAmount > 0L

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(Modifier
            .padding(
                start = DonationSpacing.sectionPadding,
                top = DonationSpacing.sectionTopPadding,
                end = DonationSpacing.sectionPadding
            )
        ) {
            showSectionHeader(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically)
                    .semantics {
                        testTag = "unsetPreferenceSectionLabel"
                        contentDescription = "unset preference section label"
                    },
                title = sectionTitle
            )
            IconButton(
                onClick = {
                    onUIEvent(
                        FeedAction.OnZakatDismissCloseButtonClick(
                            sectionId = sectionId,
                            period = zakatPeriod,
                            year = Calendar.getInstance().get(Calendar.YEAR),
                            month = zakatSetting.month,
                            hasSetZakat = isZakatAmountPositive
                        )
                    )
                },
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .semantics {
                        testTag = "unsetPreferenceCloseButton"
                        contentDescription = "unset preference close button"
                    },
                content = {
                    CloseIconLight()
                })
        }
        // Same margin, border and inner padding as the configured card, so both cards take the
        // same space in the feed.
        Box(
            modifier = Modifier
                .padding(DonationSpacing.sectionPadding)
                .fillMaxWidth()
                .height(146.dp)
                .clip(RoundedCornerShape(4.dp))
                .border(1.dp, ColorTokens.border, RoundedCornerShape(4.dp))
                .padding(DonationSpacing.sectionPadding)
                .semantics {
                    contentDescription = "unset preference container"
                }
        ) {
            Row {
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        modifier = Modifier.semantics {
                            testTag = "unsetPreferenceTitle"
                            contentDescription = "unset preference title"
                        },
                        text = stringResource(R.string.home_zakat_section_unset_preference_title),
                        style = TypographyStyles.labelLarge.copy(color = ColorTokens.textPrimary)
                    )
                    // Inside the weighted Column this spacer takes all leftover height. That pins
                    // the adjust button to the bottom of the box while the title stays at the top.
                    Spacer(modifier = Modifier.weight(1f))
                    // The 32dp height is set here and overrides whatever height ButtonSize.Small
                    // would give, keeping the button inside the fixed card height.
                    ButtonVariant(
                        modifier = Modifier
                            .height(32.dp)
                            .semantics {
                                testTag = "adjustButton"
                                contentDescription = "unset preference adjust now button"
                            },
                        style = ButtonStyle.Primary(ButtonSize.Small),
                        onClick = {
                            onUIEvent(FeedAction.OnZakatAdjustNowClick(
                                zakatSetting = zakatSetting
                            ))
                        },
                        text = stringResource(R.string.home_zakat_section_adjust_now)
                    )
                }
                // No contentScale is given, so Image uses its default Fit and keeps the whole
                // picture inside 100 by 105dp. The image is centred vertically against the text
                // column. A failed load falls back to the broken-image drawable.
                Image(
                    painter = rememberAsyncImagePainter(
                        ImageRequest.Builder(LocalContext.current)
                            .data(zakatSetting.imagePng)
                            .error(drawable.ic_broken_image)
                            .build()
                    ),
                    contentDescription = "zakat image",
                    modifier = Modifier
                        .width(100.dp)
                        .height(105.dp)
                        .align(Alignment.CenterVertically)
                        .semantics {
                            testTag = "unsetPreferenceImage"
                            contentDescription = "unset preference image"
                        }
                )
            }
        }
    }
}

/**
 * Only chooses the zakat-specific error title. Layout and the retry tap are handled by
 * showErrorState, which receives onClick unchanged.
 */
@Composable
fun ErrorSection(
    sectionTitle: String,
    onClick: () -> Unit
){
    showErrorState(
        title = stringResource(R.string.zakat_section_error_title),
        onClick = onClick,
        sectionTitle = sectionTitle
    )
}

/**
 * Shows the real section title above a grey block, so the header does not change when content
 * replaces this placeholder.
 */
@Composable
fun LoadingSection(
    sectionTitle: String
){
    Column {
        showSectionHeader(
            modifier = Modifier
                .padding(
                    start = DonationSpacing.sectionPadding,
                    top = DonationSpacing.sectionTopPadding,
                    end = DonationSpacing.sectionPadding
                )
                .semantics {
                    contentDescription = "loading section label"
                },
            title = sectionTitle
        )
        // height(164) comes before padding, so the Spacer is 164dp tall overall and the
        // placeholder is drawn inside the padding, not across the whole height. visible = true
        // keeps the shimmer on for as long as this composable stays in the tree, and
        // rememberShimmerProgress drives the moving highlight.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(164.dp)
                .padding(DonationSpacing.sectionPadding)
                .placeholder(
                    visible = true,
                    shape = RoundedCornerShape(4.dp),
                    highlight = rememberShimmerProgress()
                )
                .semantics {
                    contentDescription = "loading"
                }
        )
    }
}
