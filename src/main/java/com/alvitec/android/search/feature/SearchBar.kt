/*
 * Draws one tappable keyword row for search: a small inactive search icon, the keyword on a single
 * ellipsized line and, for manual entries, an extra secondary-coloured label built from the same
 * keyword. Tapping the row hides the soft keyboard and then reports the keyword through
 * onSelected. The composable keeps no state of its own.
 */
package com.alvitec.android.search.feature

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.alvitec.android.search.R
import com.alvitec.kbpl.R as KbplR
import ui.theme2.TypographyStyles
import ui.theme2.DonationSpacing
import ui.theme2.ColorTokens
import ui.theme2.secondaryTextColor as secondaryText
import searchui.keywordRowSemantics
import searchui.searchIconSemantics
import searchui.keywordTextSemantics
import searchui.keywordLabelTextSemantics
import app.ui.compose.buildSpannedText as rememberAnnotatedText

@Composable
internal fun SearchBar(
    keyword: String,
    isManual: Boolean,
    onSelected: (String) -> Unit
) {
    // Can be null when no keyboard controller is available, hence the safe call on hide below.
    val keyboardController = LocalSoftwareKeyboardController.current
    Row(
        modifier = Modifier
            .padding(
                PaddingValues(
                    horizontal = DonationSpacing.large,
                    vertical = DonationSpacing.small
                )
            )
            .fillMaxWidth()
            .keywordRowSemantics()
            .composed {
                Modifier.clickable {
                    // The keyboard is hidden before the callback runs, and onSelected receives the
                    // keyword this row was composed with.
                    keyboardController?.hide()
                    onSelected(keyword)
                }
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null, so accessibility services skip the icon and rely on the
        // keyword text beside it.
        Icon(
            modifier = Modifier
                .size(16.dp)
                .searchIconSemantics(),
            painter = painterResource(id = KbplR.drawable.ic_search_light_deactive),
            contentDescription = null,
            tint = ColorTokens.iconInactive
        )
        Text(
            modifier = Modifier
                .padding(start = DonationSpacing.extraSmall)
                .keywordTextSemantics(),
            text = rememberAnnotatedText(keyword),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TypographyStyles.labelLarge
        )
        // isManual only adds this label; the icon, keyword text and tap behaviour stay the same
        // either way.
        if (isManual) {
            Text(
                modifier = Modifier
                    .padding(start = DonationSpacing.extraSmall)
                    .keywordLabelTextSemantics(),
                text = stringResource(R.string.search_keyword_label, keyword),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TypographyStyles.labelLarge.copy(color = MaterialTheme.colors.secondaryText)
            )
        }
    }
}
