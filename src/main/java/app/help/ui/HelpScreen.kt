/*
 * Renders a help footer that lists an address, a contact heading, a support phone number and a
 * support email address, each row an icon and label from string resources. The three rows are
 * clickable, and each click handler is built from the supplied HelpEffectHandler, so all reactions
 * to taps go through that one handler. Colours are read from LocalColorScheme at composition time,
 * and the column carries HelpFooterSemantics for lookup.
 */
package app.help.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.compose.lambdas.LocalColorScheme
import app.ui.compose.DrawIconLabel
import com.alvitec.android.help.R
import com.alvitec.android.help.main.HelpEffectHandler
import ui.theme2.Card
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

/**
 * Each onClick wraps HelpEventDispatchThree, Four or Five in remember keyed on sendIntent. The
 * same handler object is then reused across recompositions and rebuilt only when a different
 * sendIntent is passed, which keeps DrawIconLabel from seeing a new lambda on every recomposition.
 */
@Composable
fun HelpScreen(sendIntent: HelpEffectHandler) {
    // The Surface and the Column paint two separate scheme colours, surface behind and background
    // inside. mergeDescendants = false keeps each row's own semantics node and test tag separately
    // findable. Headings and the address use Card.textColor, while phone and email use the primary
    // colour. The final 80.dp spacer leaves extra room below the email row.
    Surface(
        color = LocalColorScheme.current.surface(),
        content = {
            Column(
                modifier = Modifier
                    .background(
                        color = LocalColorScheme.current.background(),
                        shape = RectangleShape
                    )
                    .fillMaxWidth(1.0f)
                    .padding(DonationSpacing.medium)
                    .semantics(mergeDescendants = false, properties = HelpFooterSemantics),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    Text(
                        text = stringResource(R.string.account_help_alvitec_foundation_v2),
                        modifier = Modifier.padding(bottom = DonationSpacing.small),
                        style = TypographyStyles.bodyLarge.copy(
                            color = Card.textColor(LocalColorScheme.current)
                        )
                    )
                    DrawIconLabel(
                        iconRes = R.drawable.ic_location_round_blue,
                        labelRes = R.string.account_help_alvitec_address,
                        style = TypographyStyles.bodySmall.copy(color = Card.textColor(LocalColorScheme.current)),
                        alignment = Alignment.Top,
                        onClick = remember(sendIntent) { HelpEventDispatchThree(sendIntent) },
                        tesTag = "text-footer-address"
                    )
                    Text(
                        modifier = Modifier.padding(
                            top = DonationSpacing.medium,
                            bottom = DonationSpacing.small
                        ),
                        style = TypographyStyles.bodyLarge.copy(color = Card.textColor(LocalColorScheme.current)),
                        text = stringResource(id = R.string.account_help_contact_us),
                    )
                    DrawIconLabel(
                        iconRes = R.drawable.ic_phone_round_blue,
                        labelRes = R.string.account_help_alvitec_support_phone,
                        style = TypographyStyles.labelLarge.copy(color = ColorTokens.primary),
                        alignment = Alignment.CenterVertically,
                        onClick = remember(sendIntent) { HelpEventDispatchFour(sendIntent) },
                        tesTag = "text-footer-phone"
                    )
                    Spacer(modifier = Modifier.height(DonationSpacing.small))
                    DrawIconLabel(
                        iconRes = R.drawable.ic_email_round_blue,
                        labelRes = R.string.account_help_alvitec_support_email_address,
                        style = TypographyStyles.labelLarge.copy(color = ColorTokens.primary),
                        alignment = Alignment.CenterVertically,
                        onClick = remember(sendIntent) { HelpEventDispatchFive(sendIntent) },
                        tesTag = "text-footer-email"
                    )
                    Spacer(modifier = Modifier.height(80.dp))
                }
            )
        })
}
