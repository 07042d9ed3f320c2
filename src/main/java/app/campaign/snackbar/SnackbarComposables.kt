/*
 * Holds reusable composable lambdas for a campaign screen: a padded snackbar, a host that renders
 * each message with it, and a full-width spacer item for lazy lists.
 */
package app.campaign.snackbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.theme2.DonationSpacing

/**
 * Insets each snackbar 16.dp from the sides and 24.dp from the bottom. The message and action come
 * from the SnackbarData.
 */
val snackbarDataLambda: @Composable ((SnackbarData) -> Unit) = { data ->
    Snackbar(
        snackbarData = data,
        modifier = Modifier.padding(
            start = 16.dp,
            end = 16.dp,
            bottom = 24.dp,
        ),
    )
}

/**
 * Top-level properties are initialized in file order, so snackbarDataLambda must stay declared
 * above this one.
 */
val snackbarHostLambda: @Composable ((SnackbarHostState) -> Unit) = {
    SnackbarHost(
        hostState = it,
        snackbar = snackbarDataLambda,
    )
}

/**
 * A medium-height separator painted in the theme background colour, so it reads as a gap between
 * list items.
 */
val itemLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(DonationSpacing.medium)
            .background(
                color = MaterialTheme.colors.background,
            ),
    )
}
