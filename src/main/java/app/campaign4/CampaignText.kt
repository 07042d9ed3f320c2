/*
 * Shows a centered empty-state view with an icon and a message inside a padded, surface-colored
 * box. Padding comes before background, so the color fills only the inner area and the padded
 * margin around it stays uncolored. The trailing empty lambda gives the empty state no extra
 * content.
 */
package app.campaign4

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.compose.lambdas.LocalColorScheme
import app.ui.compose.LockerEmptyState
import ui.theme2.DonationSpacing

@Composable
fun CampaignText(modifier: Modifier, @DrawableRes icon: Int, title: String) {
    Box(
        modifier = modifier.padding(DonationSpacing.contentPadding)
            .background(LocalColorScheme.current.surface, RectangleShape),
        contentAlignment = Alignment.Center,
    ) {
        // The title is passed as description with an empty title.
        LockerEmptyState(
            image = icon,
            title = "",
            description = title,
        ) {}
    }
}
