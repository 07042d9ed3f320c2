/*
 * Holds home-screen building blocks for section headers, an error section and a fixed-size arrow
 * card. showErrorState stacks a top spacer, a showSectionHeader call and an error view whose
 * button calls onClick. showSectionHeader draws its title and subtitle only when each is
 * non-empty. The JvmName annotation exposes these functions to Java as static members of
 * UiComponents.
 */
@file:JvmName("UiComponents")

package app.home.ui

import components.ErrorStateWithButton
import components.ErrorStateWithTitle
import app.ui.image.DrawableImage
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.alvitec.kbpl.R
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TextColors
import ui.theme2.TypographyStyles

/**
 * With the default empty sectionTitle and sectionSubtitle, showSectionHeader draws only an empty
 * padded Column. The error view then follows the large top spacer directly.
 */
@Composable
fun showErrorState(
    sectionTitle: String = "",
    sectionSubtitle: String = "",
    title: String,
    onClick: () -> Unit
) {
    Column {
        Spacer(modifier = Modifier.height(DonationSpacing.large))

        showSectionHeader(
            Modifier.padding(horizontal = DonationSpacing.medium),
            sectionTitle,
            sectionSubtitle
        )

        // The error view is always given an empty subtitle. Its trailing lambda supplies the
        // button, which forwards clicks to onClick.
        ErrorStateWithTitle(
            modifier = Modifier.padding(
                start = DonationSpacing.extraLarge,
                top = DonationSpacing.medium,
                end = DonationSpacing.extraLarge,
                bottom = DonationSpacing.large
            ),
            icon = R.drawable.empty_state_error,
            title = title,
            subtitle = ""
        ) {
            ErrorStateWithButton(onClick = { onClick() })
        }
    }
}

/**
 * The tag arguments become content descriptions, not test tags. With their empty defaults, each
 * shown text carries an empty description next to its fixed test tag.
 */
@Composable
fun showSectionHeader(
    modifier: Modifier,
    title: String,
    subtitle: String = "",
    titleTag: String = "",
    subtitleTag: String = ""
) {
    Column(
        modifier = modifier
    ) {
        if (title.isNotEmpty()) {
            Text(
                text = title,
                modifier = Modifier.semantics(mergeDescendants = false) {
                    testTag = "section-title"
                    contentDescription = titleTag
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TypographyStyles.headlineLarge.copy(color = TextColors.primary(MaterialTheme.colors))
            )
        }

        if (subtitle.isNotEmpty()) {
            // The subtitle keeps its 16 dp top padding even when no title is shown. It wraps to
            // two lines before ellipsizing, while the title is cut after one.
            Text(
                text = subtitle,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .semantics(mergeDescendants = false) {
                        testTag = "section-subtitle"
                        contentDescription = subtitleTag
                    },
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TypographyStyles.bodySmall.copy(color = TextColors.secondary(MaterialTheme.colors))
            )
        }
    }
}

/**
 * Draws a fixed 132 by 239 dp card that is clickable across its whole area. Its column pushes the
 * icon and label to the bottom and centres them horizontally.
 */
@Composable
fun nextActionButton(
    text: String,
    onClick: () -> Unit
) {
    Card(
        modifier = Modifier
            .width(132.dp)
            .height(239.dp)
            .clickable { onClick() },
        shape = RoundedCornerShape(8.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            DrawableImage(
                resourceId = R.drawable.ic_arrow_next_bold_filled,
                contentDescription = "",
                modifier = Modifier.size(48.dp),
                alignment = Alignment.Center
            )
            // The label has no maxLines, so long text can wrap within the 132 dp card width minus
            // the medium side padding.
            Text(
                text = text,
                modifier = Modifier.padding(vertical = DonationSpacing.extraSmall, horizontal = DonationSpacing.medium),
                textAlign = TextAlign.Center,
                style = TypographyStyles.bodySmall.copy(color = ColorTokens.accent)
            )
        }
    }
}
