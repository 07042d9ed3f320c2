/*
 * Lays out the loading placeholder for the location-based widget: a top row of two equal-width
 * boxes, prayer times drawn as loading, and a bottom row with a placeholder beside a
 * SalingJagaContainer. TopRowContent reaches BoxContent and RowBoxContent through showBoxContent
 * and showRowBoxContent, which wrap them in weighted columns, and showPlaceholder wraps
 * PlaceholderContent. Each lambda has a receiver scope, so it must be invoked inside a Row or
 * Column of the matching kind.
 */
package app.prayer.widget3

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import app.compose2.SalingJagaContainer
import app.compose2.renderPlaceholder
import app.prayer.widget.PrayTimeDisplay
import app.prayer.widget.components.WidgetDivider
import app.prayer.widget.components.WidgetSpacer
import com.alvitec.android.ui.R
import prayer.display2.PrayTimesState
import ui.theme2.DonationSpacing
import ui.theme2.SizeTokens
import ui.theme2.TypographyTokens

internal object LocationWidgetContent {
    /**
     * Both wrappers give their column defaultWeight, so after the spacer each box takes half of
     * the remaining width.
     */
    val TopRowContent: @Composable RowScope.() -> Unit = {
        showBoxContent()
        TypographyTokens.Spacer(SizeTokens.EXTRA_SMALL)
        showRowBoxContent()
    }

    /**
     * renderPlaceholder keeps its own size while the container takes defaultWeight, so the
     * container fills the rest of the row with bg_bottom_feature behind it.
     */
    val BottomRowContent: @Composable RowScope.() -> Unit = {
        renderPlaceholder()
        TypographyTokens.Spacer(SizeTokens.NORMAL)
        val bottomFeatureModifier =
            GlanceModifier.defaultWeight()
        SalingJagaContainer(
            modifier = bottomFeatureModifier.background(ImageProvider(R.drawable.bg_bottom_feature))
        )
    }

    /**
     * Prayer times are drawn with PrayTimesState.Loading instead of real times, and the top
     * row reuses TopRowContent.
     */
    val PlaceholderContent: @Composable ColumnScope.() -> Unit = {
        TypographyTokens.Spacer(SizeTokens.SMALL)
        val boxModifier =
            GlanceModifier
                .fillMaxWidth()
                .padding(DonationSpacing.rowPadding)
        Row(modifier = boxModifier, verticalAlignment = Alignment.CenterVertically) { TopRowContent() }

        TypographyTokens.Spacer(SizeTokens.SMALL)
        PrayTimeDisplay(PrayTimesState.Loading)

        TypographyTokens.Spacer(SizeTokens.NORMAL)
        WidgetSpacer(0.dp)

        // Bottom Row
        TypographyTokens.Spacer(SizeTokens.NORMAL)
        val bottomRowModifier =
            GlanceModifier.fillMaxWidth()
        Row(modifier = bottomRowModifier) { BottomRowContent() }
    }

    val FooterContent: @Composable RowScope.() -> Unit = {
        WidgetDivider()
        TypographyTokens.Spacer(SizeTokens.EXTRA_SMALL)
        WidgetDivider()
    }

    /**
     * FooterContent needs a RowScope, which is why it sits inside a Row here; the result is one
     * divider above a row of two dividers.
     */
    val BoxContent: @Composable ColumnScope.() -> Unit = {
        TypographyTokens.Spacer(SizeTokens.MEDIUM)

        // Divider
        WidgetDivider()
        TypographyTokens.Spacer(SizeTokens.EXTRA_SMALL)
        Row {
            FooterContent()
        }
    }

    val RowBoxContent: @Composable ColumnScope.() -> Unit = {
        TypographyTokens.Spacer(SizeTokens.MEDIUM)

        // Divider
        WidgetDivider()
    }
}
