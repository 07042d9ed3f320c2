/*
 * Builds the help screen's topic section inside a lazy list. addHelpContent appends a title item
 * and then one item that holds a three-column, non-scrolling grid of topics. Each grid cell is a
 * HelpTopicRow, which draws the topic's remote icon on a rounded background above its centered
 * title. Tapping a cell runs a HelpTopicSelectedAction built from the topic and the sendIntent
 * callback, so selection events leave this code only through sendIntent.
 */
package app.help.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.alvitec.android.help.api.model.HelpTopic
import com.alvitec.android.help.main.HelpViewEvent
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

/**
 * Each cell is fixed at 109dp tall, so cells line up in the grid whatever the title length, and
 * the title is capped at three lines.
 */
@Composable
fun HelpTopicRow(
    topic: HelpTopic,
    onClick: HelpTopicSelectedAction,
) {
    // Remembered so the same interaction source survives recomposition. It is passed with a null
    // indication, so a tap shows no ripple or highlight.
    val interactionSource = remember { MutableInteractionSource() }
    val rowModifier = Modifier
        .height(109.dp)
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick,
            onClickLabel = null,
            role = null,
        )
        .semantics(mergeDescendants = false, properties = TopicContainerSemantics)
    // Content is top-aligned and horizontally centered, so the icon and the title stack in a
    // centered column.
    Column(
        modifier = rowModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    )  {
        // The 75dp surface gives the icon a rounded, colored backdrop. The image inside is 50dp
        // with inner padding and loads asynchronously from iconUrl.
        Surface(
            modifier = Modifier.height(75.dp),
            shape = RoundedCornerShape(DonationSpacing.regular),
            color = ColorTokens.imageBackground,
            content = {
                AsyncImage(model = topic.iconUrl, contentDescription = "topic-icon", modifier = Modifier.size(50.dp).padding(DonationSpacing.iconPadding))
            }
        )
        // The spacer and the text's top padding together set the gap between the icon and the
        // title.
        Spacer(
            modifier = Modifier.height(DonationSpacing.small)
        )
        Text(
            text = topic.title,
            modifier = Modifier
                .padding(top = DonationSpacing.xSmall),
            textAlign = TextAlign.Center,
            maxLines = 3,
            style = TypographyStyles.bodySmall
        )
    }
}

/**
 * Adds exactly two items to the receiving list, in this order: the title, then the grid. Topics
 * appear in the order of the given list.
 */
fun LazyListScope.addHelpContent(
    topics: List<HelpTopic>,
    sendIntent: (HelpViewEvent) -> Unit
) {

    item(key = "help-topic-title") {
        // Passes the enclosing item scope through to the article title composable.
        ArticleComposables.articleComposable(this)
    }

    // The nested grid gets a fixed 381dp height and has its own scrolling turned off, because a
    // lazy grid inside a lazy list cannot take an unbounded height. The outer list does all the
    // scrolling, and the grid's test tag lets tests find it.
    item(key = "help-topic-grid") {
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier
                .padding(horizontal = DonationSpacing.medium)
                .fillMaxWidth()
                .height(381.dp)
                .testTag("grid_help_topic"),
            verticalArrangement = Arrangement.spacedBy(DonationSpacing.medium),
            userScrollEnabled = false,
        ) {
            // Titles serve as item keys, so each title in topics must be unique, since lazy
            // layouts reject duplicate keys at runtime.
            items(topics, key = { it.title }) { topic ->
                HelpTopicRow(
                    topic = topic,
                    onClick = HelpTopicSelectedAction(sendIntent, topic),
                )
            }
        }
    }
}
