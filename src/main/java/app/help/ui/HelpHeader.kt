/*
 * Three composables that draw the help centre's header: a background picture, a title and a
 * description. None of them positions itself against the others. fillMaxSize and fillMaxWidth size
 * each one to whatever box the caller puts it in, and each tags itself with its own semantics
 * property set.
 */
package app.help.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.alvitec.android.help.R
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

/** The picture behind the help header, filling the header box. */
@Composable
fun HelpBackground() {
    // contentDescription is null, so the image gives screen readers no label of its own. The
    // semantics modifier then adds the ImageBackgroundSemantics properties on top.
    Image(
        painter = painterResource(R.drawable.bg_help_center),
        contentDescription = null,
        modifier = Modifier.fillMaxSize().semantics(properties = ImageBackgroundSemantics),
    )
}

/** The header title; it keeps 100dp free on the right for the picture. */
@Composable
fun AccountHelpTitle() {
    // The title wraps to two lines at most and then ends in an ellipsis. It uses the same start
    // and top padding as the description, so both texts line up on the left.
    Text(
        text = stringResource(R.string.account_help_title_header),
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = DonationSpacing.contentPadding, top = DonationSpacing.contentPadding, end = 100.dp)
            .semantics(properties = TextHeaderSemantics),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = TypographyStyles.titleLarge.copy(color = ColorTokens.textPrimary),
    )
}

/** The header description under the title; it keeps 150dp free on the right. */
@Composable
fun AccountHelpDescription() {
    // The description may use three lines, one more than the title. Its 150dp right gap makes it
    // narrower than the title.
    Text(
        text = stringResource(R.string.account_help_title_description_header),
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = DonationSpacing.contentPadding, top = DonationSpacing.contentPadding, end = 150.dp)
            .semantics(properties = TextDescriptionSemantics),
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
        style = TypographyStyles.titleSmall.copy(color = ColorTokens.textPrimary),
    )
}
