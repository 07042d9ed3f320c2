/*
 * Renders the bank-transfer payment summary: the bank logo, the grouped account number with a copy
 * action, the total with its last three characters highlighted, and a note and an alert whose
 * wording depends on the payment type. TransferSummary builds the column and hands the total to
 * TotalNominalRow. TotalNominalRow lays out the title, amount, copy label and TotalAmountAlert
 * inside one ConstraintLayout, using the constraint classes. Copy taps are only forwarded to the
 * caller's callbacks. AlertPointer draws a filled triangle in the alert background colour.
 */
package payment.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.alvitec.android.commonui.R
import com.alvitec.android.payment.R as PaymentR
import donation.model.CampaignType2
import app.payment.item.TransferInfoItemViewModel
import app.ui.compose.annotatedStringResource
import app.ui.compose.annotatedStringResourceFormat
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.SizeTokens
import ui.theme2.Space
import ui.theme2.TypographyStyles
import ui.theme2.alertBackground

/**
 * Reads every displayed value from transferInfo and passes the two copy callbacks straight through
 * to the rows that show the copy actions.
 */
@Composable
internal fun TransferSummary(
    modifier: Modifier = Modifier,
    transferInfo: TransferInfoItemViewModel,
    onCopyAccountNumberClick: () -> Unit,
    onCopyNominalClick: () -> Unit
) =
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background)
            .padding(DonationSpacing.regular)

    ) {
        // Passes the bank-transfer title string and the logo URL taken from transferInfo.
        BankLogo(
            title = stringResource(PaymentR.string.summary_bank_transfer),
            imageUrl = transferInfo.bankLogo
        )

        Space(size = SizeTokens.MEDIUM)

        // The account number is split into groups of four characters joined by spaces, so
        // "1234567890" shows as "1234 5678 90", with the last group keeping whatever is left over.
        copyNumberRow(
            label = transferInfo.accountName,
            number = AnnotatedString(transferInfo.accountNumber.chunked(4).joinToString(" ")),
            onCopyButtonClicked = onCopyAccountNumberClick,
        )

        Column(
            modifier = Modifier.padding(top = DonationSpacing.regular)
        ) {
            // For a nominal of "150.123" (length 7), the span covers indices 4 to 7, so "123" is
            // drawn in the primary colour while the rest keeps the default style.
            val nominal = transferInfo.nominal
            // The last three digits of the nominal are highlighted
            val nominalText = AnnotatedString(
                nominal,
                spanStyles = arrayListOf(
                    AnnotatedString.Range(
                        SpanStyle(color = ColorTokens.primary),
                        nominal.length - 3,
                        nominal.length
                    )
                )
            )

            // Types without a label of their own show the total-payment label.
            TotalNominalRow(
                campaignType = transferInfo.paymentType,
                nominal = nominalText,
                title = when(transferInfo.paymentType) {
                    CampaignType2.DONATION -> {
                        stringResource(PaymentR.string.summary_total_donation)
                    }

                    CampaignType2.ZAKAT -> {
                        stringResource(PaymentR.string.summary_total_zakat)
                    }

                    // TOP_UP uses the same total-payment string as the else branch, not a top-up
                    // specific title.
                    CampaignType2.TOP_UP -> {
                        stringResource(PaymentR.string.summary_total_payment)
                    }

                    CampaignType2.INSURANCE -> {
                        stringResource(PaymentR.string.summary_total_insurance_label)
                    }

                    CampaignType2.WAKAF -> {
                        stringResource(PaymentR.string.summary_total_wakaf)
                    }

                    else -> {
                        stringResource(PaymentR.string.summary_total_payment)
                    }
                },
                onCopyClick = onCopyNominalClick,
            )

            Space(size = SizeTokens.NORMAL)

            // The note below the total is chosen per payment type. Insurance and the other types
            // get an empty string.
            Text(
                style = TypographyStyles.bodyMedium,
                modifier = Modifier.fillMaxWidth(),
                text = when(transferInfo.paymentType) {
                    // The inner `when` only runs for DONATION, ZAKAT and WAKAF.
                    CampaignType2.DONATION, CampaignType2.ZAKAT, CampaignType2.WAKAF -> {
                        // Fills the notes template with the type word chosen by the inner when, so
                        // a donation gets the donation word in its note.
                        stringResource(
                            PaymentR.string.summary_total_amount_notes,
                            when(transferInfo.paymentType) {
                                CampaignType2.DONATION -> {
                                    stringResource(PaymentR.string.summary_donation)
                                }

                                CampaignType2.ZAKAT -> {
                                    stringResource(PaymentR.string.summary_zakat)
                                }

                                CampaignType2.TOP_UP -> {
                                    stringResource(PaymentR.string.summary_top_up)
                                }

                                CampaignType2.INSURANCE -> {
                                    ""
                                }

                                CampaignType2.WAKAF -> {
                                    stringResource(PaymentR.string.summary_wakaf)
                                }

                                else -> ""
                            }
                        )
                    }

                    // TOP_UP uses a separate notes string that takes no type word.
                    CampaignType2.TOP_UP -> {
                        stringResource(PaymentR.string.topup_summary_total_amount_notes)
                    }

                    else -> {
                        ""
                    }
                }
            )
        }
    }

/**
 * Lays out the total in one ConstraintLayout: the title at the parent's top start, the amount
 * under the title, the copy label beside the amount and the alert under the amount. copyLabel
 * defaults to the shared copy-button string, so callers pass it only to change the text.
 */
@Composable
internal fun TotalNominalRow(
    campaignType: CampaignType2,
    nominal: AnnotatedString,
    copyLabel: String = stringResource(PaymentR.string.summary_copy_button),
    title: String,
    onCopyClick: () -> Unit
) {
    ConstraintLayout {
        // All four references are created together, and alertRef is handed to TotalAmountAlert so
        // the alert can attach itself inside this layout scope.
        val (titleRef, nominalRef, copyRef, alertRef) = createRefs()

        // ParentStartConstraint.instance is reused, so the same constraint object is passed on
        // every recomposition.
        Text(
            text = title,
            modifier = Modifier.constrainAs(titleRef, ParentStartConstraint.instance),
            style = TypographyStyles.bodyMedium
        )

        // The amount is left-aligned with the title and sits directly under it, with no margin.
        Text(
            text = nominal,
            modifier = Modifier.constrainAs(nominalRef) {
                start.linkTo(titleRef.start)
                top.linkTo(titleRef.bottom)
            }
        )

        // BelowConstraint places the label 4 dp after the amount's end, top-aligned with it, and
        // taps on the label call onCopyClick.
        Text(
            text = copyLabel,
            modifier = Modifier
                .clickable(onClick = onCopyClick)
                .constrainAs(copyRef, BelowConstraint(nominalRef)),
            color = ColorTokens.primary
        )

        // The alert is anchored to the amount rather than the title, so it follows the amount's
        // bottom edge.
        TotalAmountAlert(alertRef, nominalRef, campaignType)
    }
}

/**
 * Declared on ConstraintLayoutScope because constrainAs is only available there, so it must be
 * called from a ConstraintLayout content block with references created in that block.
 */
@Composable
internal fun ConstraintLayoutScope.TotalAmountAlert(
    alertRef: ConstrainedLayoutReference,
    anchorRef: ConstrainedLayoutReference,
    campaignType: CampaignType2
) {
    // The same 6 dp rounded shape is used for the background and the border so the fill and
    // outline match, and padding comes last so it insets the icon and text inside the drawn box.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.alertBackground, RoundedCornerShape(6.dp))
            .border(1.dp, ColorTokens.alertBorder, RoundedCornerShape(6.dp))
            .shadow(0.dp)
            .padding(DonationSpacing.regular)
            .constrainAs(
                alertRef,
                remember<ConstrainScope.() -> Unit>(anchorRef) {
                    {
                        // remember keyed on anchorRef keeps one constraint lambda across
                        // recompositions and builds a new one only when the anchor reference
                        // changes. Only the top edge is linked.
                        top.linkTo(anchorRef.bottom)
                    }
                }
            )
    ) {
        // Decorative pending icon: contentDescription is null so accessibility services skip it,
        // and the 9 dp end padding separates it from the text.
        Image(
            painter = painterResource(R.drawable.ic_pending_yellow),
            contentDescription = null,
            modifier = Modifier.padding(end = 9.dp)
        )

        Text(
            text = when(campaignType) {
                // TOP_UP has its own alert string with no format argument, and every other type
                // goes through the formatted alert string.
                CampaignType2.TOP_UP -> {
                    annotatedStringResource(PaymentR.string.topup_summary_total_amount_alert)
                }

                // For INSURANCE and the other types the format argument is an empty string.
                else -> {
                    // The formatted alert receives the summary word for DONATION, ZAKAT or WAKAF
                    // as its argument.
                    annotatedStringResourceFormat(
                        PaymentR.string.summary_total_amount_alert,
                        when(campaignType) {
                            CampaignType2.DONATION -> {
                                stringResource(PaymentR.string.summary_donation)
                            }

                            CampaignType2.ZAKAT -> {
                                stringResource(PaymentR.string.summary_zakat)
                            }

                            CampaignType2.TOP_UP -> {
                                stringResource(PaymentR.string.summary_top_up)
                            }

                            CampaignType2.INSURANCE -> {
                                ""
                            }

                            CampaignType2.WAKAF -> {
                                stringResource(PaymentR.string.summary_wakaf)
                            }

                            else -> ""
                        }
                    )
                }
            },
            modifier = Modifier.fillMaxWidth(),
            style = TypographyStyles.bodyMedium.copy(color = MaterialTheme.colors.onBackground)
        )
    }
}

/**
 * Draws a filled triangle pointing up, spanning the whole canvas, in the alert background colour.
 * Its size comes from the modifier passed in.
 */
@Composable
internal fun AlertPointer(modifier: Modifier) {
    val color = MaterialTheme.colors.alertBackground
    // The draw lambda is remembered per colour, so a change to alertBackground rebuilds it, and
    // otherwise the same lambda is reused.
    val onDraw: DrawScope.() -> Unit = remember(color) {
        {
            // On a 12 by 8 canvas the path runs from (6, 0) at the top centre to (12, 8) and then
            // to (0, 8), and close() joins the base back to the apex.
            val path = Path().apply {
                moveTo(size.width / 2f, 0f)
                lineTo(size.width, size.height)
                lineTo(0f, size.height)
                close()
            }
            drawPath(path, color)
        }
    }
    Canvas(modifier = modifier, onDraw = onDraw)
}
