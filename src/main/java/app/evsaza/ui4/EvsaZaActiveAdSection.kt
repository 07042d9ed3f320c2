/*
 * Draws the section for a currently active ad: a padded title, a ScheduleCard for the given item
 * that reports taps through onADClick, and a centred call-to-action row with a count and chevron
 * that calls onSeeOtherActiveADClick. That row appears only when other active items exist. Spacing
 * throughout comes from DonationSpacing.medium, and test tags mark the section and the call to
 * action for UI tests.
 */
package app.evsaza.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.Image
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.evsaza.ui2.ScheduleCard
import com.alvitec.android.evsaza.R
import com.alvitec.android.evsaza.my.MyEvsaZaSectionItemVM
import com.alvitec.kbpl.R as KbplR
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import ui.theme2.textPrimary
import app.ui.compose.testTag as withTestTag

@Composable
fun ActiveAdSection(
    evsaZa: MyEvsaZaSectionItemVM.EvsaZaItem.EvsaZaItemVM,
    otherActiveCount: Int,
    onADClick: (MyEvsaZaSectionItemVM.EvsaZaItem.EvsaZaItemVM) -> Unit,
    onSeeOtherActiveADClick: () -> Unit
) {
    // The column fills the width but pads only vertically, so the title adds its own horizontal
    // padding while the card gets none here.
    Column(
        modifier = Modifier
            .padding(vertical = DonationSpacing.medium)
            .withTestTag("user-active-ad")
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(
                R.string.program_list_current_active_ad_title
            ),
            modifier = Modifier
                .padding(horizontal = DonationSpacing.medium),
            style = TypographyStyles.titleMedium.copy(color = MaterialTheme.colorScheme.textPrimary)
        )

        Spacer(modifier = Modifier.height(DonationSpacing.medium))

        // The trailing lambda hands the same item back to onADClick whenever the card invokes it.
        ScheduleCard(model = evsaZa) {
            onADClick(evsaZa)
        }

        // A count of zero or less hides both the extra spacer and the whole call-to-action row.
        if ((otherActiveCount) > 0) {
            Spacer(modifier = Modifier.height(DonationSpacing.medium))

            Row(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .withTestTag("see-other-active-program-cta")
                    .composed {
                        // composed lets remember run inside the modifier, so the interaction
                        // source survives recomposition; a null indication draws no press ripple.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            onSeeOtherActiveADClick()
                        }
                    },
            ) {
                // The count is formatted into the string, so with 3 other active items the text
                // carries 3.
                Text(
                    text = stringResource(
                        R.string.program_list_see_other_program_cta,
                        otherActiveCount
                    ), style = TypographyStyles.labelLarge.copy(color = ColorTokens.ctaText)
                )

                Spacer(modifier = Modifier.width(6.dp))
                // The chevron is decorative, with an empty content description, and is centred
                // vertically against the text.
                Image(
                    painter = painterResource(id = KbplR.drawable.ic_chevron_right_filled),
                    contentDescription = "",
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.CenterVertically)
                )
            }
        }

    }
}
