/*
 * Renders the fundraiser description screen from a FundraiserDescriptionData: a toolbar with a
 * left icon, a campaign illustration, the title and description, and a text-style button that
 * leads to the parent campaign. The composable holds no state of its own. Both user actions are
 * handed straight to callbacks supplied by the caller.
 */
package app.campaign.fundraiserdescription

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.ui.compose.ColorPalette
import app.ui.compose.Toolbar
import app.ui.theme.ButtonVariant
import app.ui.theme.DecoratedTextField
import com.alvitec.android.campaign.R
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.Typography

/**
 * Stateless. Every string except the button label comes from data, and the label is read from
 * string resources. onLeftButtonClick is wired only to the toolbar's left icon and
 * onGoToParentClick only to the DecoratedTextField's onClick, so the caller decides what both
 * actions do. Changing the title or description means building a new data value; nothing here
 * updates it. Text and colours come from the shared theme tokens (ColorTokens, Typography,
 * DonationSpacing), so a change there restyles this screen too.
 */
@Composable
fun FundraiserDescriptionContent(
    data: FundraiserDescriptionData,
    onLeftButtonClick: () -> Unit,
    onGoToParentClick: () -> Unit
) {
    // The outer column fills the screen and the toolbar shows the title on one line. The
    // inner column is padded by DonationSpacing.extraLarge and centres its children horizontally, with
    // extraLarge, medium and large spacers between them. The image's testTag matches its content
    // description so UI tests can find it.
    Column(
        modifier = Modifier.fillMaxSize(),
        content = {
            Toolbar(
                title = data.toolbarTitle,
                showLeftIcon = true,
                onLeftClick = onLeftButtonClick,
                palette = ColorPalette.Wahdeh,
            )
            Column(
                content = {
                    Image(
                        painter = painterResource(id = R.drawable.ic_fundraiser_campaign),
                        contentDescription = "fundraiser campaign",
                        modifier = Modifier.testTag("fundraiser campaign")
                    )
                    Spacer(modifier = Modifier.height(DonationSpacing.extraLarge))

                    Text(
                        text = data.title,
                        color = ColorTokens.textPrimary,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = Typography.fontFamily,
                        textAlign = TextAlign.Center,
                        lineHeight = 26.sp
                    )

                    Spacer(modifier = Modifier.height(DonationSpacing.medium))
                    Text(
                        text = data.description,
                        color = ColorTokens.textSecondary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = Typography.fontFamily,
                        textAlign = TextAlign.Center,
                        lineHeight = 19.sp
                    )
                    Spacer(modifier = Modifier.height(DonationSpacing.large))

                    DecoratedTextField(
                        modifier = Modifier.fillMaxWidth(),
                        variant = ButtonVariant.TextVariant(),
                        text = stringResource(R.string.fundraiser_description_see_parent_campaign_label),
                        onClick = onGoToParentClick
                    )
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(DonationSpacing.extraLarge)
            )
        })
}
