package placeholder

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.compose.withDefaultShimmer
import app.ui.compose.withShimmer

/** A round shimmering block where an avatar will show. */
fun Modifier.avatarPlaceholder(): Modifier = withShimmer(CircleShape)

/** A shimmering block where a line of text will show. */
fun Modifier.placeholderBackground(): Modifier = withDefaultShimmer()

/**
 * A centred state page: icon, title, description and one button (tagged [buttonTag] for UI tests)
 * that calls [onButtonClick].
 */
@Composable
fun EmptyStateContent(
    modifier: Modifier,
    @DrawableRes iconRes: Int,
    title: String,
    description: String,
    buttonText: String,
    buttonTag: String,
    onButtonClick: () -> Unit,
) {
    Column(
        modifier = modifier.padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
    ) {
        Image(painter = painterResource(iconRes), contentDescription = null)
        Text(text = title, style = MaterialTheme.typography.h6, textAlign = TextAlign.Center)
        Text(text = description, style = MaterialTheme.typography.body2, textAlign = TextAlign.Center)
        Button(onClick = onButtonClick, modifier = Modifier.testTag(buttonTag)) { Text(buttonText) }
    }
}

/** The error page: the same layout as [EmptyStateContent]. */
@Composable
fun ErrorContent(
    modifier: Modifier,
    @DrawableRes icon: Int,
    title: String,
    description: String,
    buttonText: String,
    buttonTag: String,
    onButtonClick: () -> Unit,
) = EmptyStateContent(modifier, icon, title, description, buttonText, buttonTag, onButtonClick)
