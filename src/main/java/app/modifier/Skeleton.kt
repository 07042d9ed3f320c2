package app.modifier

import androidx.compose.ui.Modifier
import app.ui.compose.withDefaultShimmer

/** A loading placeholder: the shimmer in a rounded rectangle. */
fun Modifier.skeleton(): Modifier = withDefaultShimmer()
