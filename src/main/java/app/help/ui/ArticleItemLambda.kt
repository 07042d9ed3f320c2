/*
 * Draws an article header inside a lazy list item. It shows a title and a topic line between two
 * equal spacers, and both texts take the theme's onSurface color.
 */
package app.help.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.alvitec.android.help.R
import theme.HeaderTextStyle
import theme.HelpSectionSpacing
import theme.HelpTitleSpacing
import theme.PaddingDefault
import theme.SubtitleTextStyle

internal object ArticleItemLambda {
    @Composable
    fun invoke() {
        // The same HelpSectionSpacing is used before and after the texts, so the block keeps an
        // even gap from the items around it.
        Spacer(Modifier.size(HelpSectionSpacing))
        Text(
            text = stringResource(R.string.account_help_article),
            modifier = Modifier.padding(
                horizontal = PaddingDefault,
                vertical = HelpTitleSpacing
            ),
            style = HeaderTextStyle.copy(color = MaterialTheme.colors.onSurface)
        )
        // The topic has only horizontal padding. The title's vertical HelpTitleSpacing supplies
        // the gap between the two lines.
        Text(text = stringResource(R.string.account_help_article_topic),
            modifier = Modifier.padding(
                horizontal = PaddingDefault
            ),
            style = SubtitleTextStyle.copy(color = MaterialTheme.colors.onSurface)
        )
        Spacer(Modifier.size(HelpSectionSpacing))
    }
}
