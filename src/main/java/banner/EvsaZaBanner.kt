/*
 * Draws a clickable banner card in which a cropped image fills the card's height behind a row
 * holding a title and description column and a button. Tapping the card or the button runs the
 * same onClick. bannerFrom sets both the card height and how far the row's content starts from the
 * card's start edge.
 */
package banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alvitec.android.composeui.R
import app.ui.theme.ButtonVariant
import app.ui.theme.ElevationLevel
import app.ui.theme.FontSize
import app.ui.theme.TextFieldContent
import ui.theme2.Card
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.SizeTokens
import ui.theme2.TypographyStyles
import ui.theme2.TypographyTokens

@Composable
fun BannerContent(
    modifier: Modifier = Modifier,
    bannerFrom: PaymentType,
    title: String,
    description: String,
    buttonText: String = stringResource(R.string.auto_donation_active_banner_button),
    onClick: () -> Unit
) {
    // A percentage corner shape of 8 percent, shared by the clip and the border so both follow the
    // same outline.
    val shape = RoundedCornerShape(8)

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(bannerFrom.height)
            .clip(shape)
            .border(1.dp, Card.borderColor(MaterialTheme.colors), shape)
            .background(Color.White, RoundedCornerShape(4))
            // Click without a ripple indication
            .composed {
                // composed is needed because remember may only run during composition, and it
                // gives each banner its own interaction source.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onClick() }
            }
    ) {
        // Box stacks its children in order, so the image is drawn first and the row is laid over
        // it.
        Image(
            painter = painterResource(id = R.drawable.img_auto_donation_banner),
            contentDescription = null,
            modifier = Modifier
                .wrapContentWidth()
                .fillMaxHeight()
                .semantics {
                    contentDescription = "image-banner"
                    testTag = "image-banner"
                },
            contentScale = ContentScale.Crop
        )

        // The start padding comes before fillMaxSize, so the row fills only what is left after
        // contentStartPadding, and the later padding insets it further on the top, end and bottom.
        Row(
            modifier = Modifier
                .padding(start = bannerFrom.contentStartPadding)
                .fillMaxSize()
                .padding(
                    top = DonationSpacing.medium,
                    end = DonationSpacing.medium,
                    bottom = DonationSpacing.medium
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A weight of 1 gives the text column all the width the button does not take, so long
            // text wraps rather than pushing the button aside.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // The title and the description each stop at three lines and end in an ellipsis
                // after that.
                Text(
                    text = title,
                    modifier = Modifier.semantics {
                        contentDescription = "text-title-banner"
                        testTag = "text-title-banner"
                    },
                    lineHeight = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = TypographyStyles.title.copy(color = Card.primaryText(MaterialTheme.colors))
                )

                // A small gap separates the title from the description, and an extra-small one
                // separates the column from the button.
                TypographyTokens.Gap(SizeTokens.SMALL)

                Text(
                    text = description,
                    modifier = Modifier.semantics {
                        contentDescription = "text-description-banner"
                        testTag = "text-description-banner"
                    },
                    lineHeight = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = TypographyStyles.body.copy(color = ColorTokens.secondaryText)
                )
            }

            TypographyTokens.Gap(SizeTokens.EXTRA_SMALL)

            // The button uses the same button-banner semantics label as the shared semantics
            // lambda and receives the card's onClick, so both tap paths trigger one action.
            TextFieldContent.DecoratedTextField(
                modifier = Modifier.semantics {
                    contentDescription = "button-banner"
                    testTag = "button-banner"
                },
                variant = ButtonVariant.SecondaryVariant(size = FontSize.SmallFontSize),
                elevation = ElevationLevel.DISABLE,
                text = buttonText,
                onClick = onClick
            )
        }
    }
}
