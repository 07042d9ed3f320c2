/*
 * Composable building blocks for the search screen: a recommendation section made of a title and
 * an error state, a search result error, and a placeholder skeleton for a zenlavio row. Each error
 * view hands its handler to ErrorStateWithTitle as the on argument, wrapped in SetToOne or
 * ImageListItem together with the argument 0. Padding and gaps come from DonationSpacing, while
 * the skeleton block sizes are fixed dp values.
 */
package search.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.util.ComposeHelpers
import app.ui.compose.ErrorStateWithTitle
import app.ui.compose.ShimmerModifiers
import com.alvitec.android.commonandroid.R as CommonR
import com.alvitec.android.search.R
import com.alvitec.android.search.feature.SearchActionHandler
import com.alvitec.kbpl.R as KbplR
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * The column's top padding adds to the title's own vertical padding, which places two
 * verticalPadding steps above the title text. onUIEvent is used only by the error state and is
 * wrapped with the argument 0.
 */
@Composable
internal fun RecommendationSection(onUIEvent: SearchActionHandler) {
    Column(
        modifier = Modifier
            .padding(top = DonationSpacing.verticalPadding)
    ) {
        sectionTitle(
            modifier = Modifier
                .padding(horizontal = DonationSpacing.horizontalPadding, vertical = DonationSpacing.verticalPadding)
                .fillMaxWidth(),
            style = TypographyStyles.titleLarge,
            title = stringResource(id = R.string.search_recommendation_result_title)
        )
        // This error state uses the kbpl module's empty-state image, while SearchResultError uses
        // the common module's error image.
        ErrorStateWithTitle(
            imageResId = KbplR.drawable.empty_state_error,
            title = stringResource(id = R.string.search_zenlavio_recommendation_section_error_title),
            subTitle = stringResource(id = R.string.search_section_error_description),
            on = SetToOne(onUIEvent, 0)
        )
    }
}

/**
 * Shows a general search failure. onRetry is not called here; it is only handed to the error state
 * through ImageListItem.
 */
@Composable
internal fun SearchResultError(onRetry: (Any?) -> Unit) {
    ErrorStateWithTitle(
        imageResId = CommonR.drawable.img_error_state,
        title = stringResource(id = R.string.search_result_error_title),
        subTitle = stringResource(id = R.string.search_result_error_description),
        on = ImageListItem(onRetry, 0)
    )
}

/**
 * Skeleton shaped like a zenlavio row: a 95 by 52 dp image block, then two 13 dp text lines of
 * 200 and 150 dp.
 */
@Composable
internal fun ZenlavioLoadingSkeleton() {
    Row(
        modifier = Modifier
            .padding(horizontal = DonationSpacing.horizontalPadding, vertical = DonationSpacing.verticalPadding)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = ComposeHelpers.placeholder(
                modifier = Modifier.width(95.dp).height(52.dp),
                shape = RoundedCornerShape(4.dp),
                progress = ShimmerModifiers.rememberShimmerProgress()
            )
        )
        // The start padding reuses horizontalPadding, so the gap between the image block and the
        // text lines equals the row's outer horizontal inset.
        Column(
            modifier = Modifier.padding(start = DonationSpacing.horizontalPadding)
        ) {
            Box(
                modifier = ComposeHelpers.placeholder(
                    modifier = Modifier.width(200.dp).height(13.dp),
                    shape = RoundedCornerShape(4.dp),
                    progress = ShimmerModifiers.rememberShimmerProgress()
                )
            )
            // The gap between the two text lines follows DonationSpacing.itemSpacing rather than a
            // fixed dp value.
            Spacer(modifier = Modifier.height(DonationSpacing.itemSpacing))
            Box(
                modifier = ComposeHelpers.placeholder(
                    modifier = Modifier.width(150.dp).height(13.dp),
                    shape = RoundedCornerShape(4.dp),
                    progress = ShimmerModifiers.rememberShimmerProgress()
                )
            )
        }
    }
}
