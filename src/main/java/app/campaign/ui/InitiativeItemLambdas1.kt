/*
 * Wraps InitiativeItemContent1 in an untracked composable lambda under a fixed key.
 */
package app.campaign.ui

import androidx.compose.runtime.internal.composableLambdaInstance

object InitiativeItemLambdas1 {
    val content = composableLambdaInstance(
        1590024237,
        false,
        InitiativeItemContent1.INSTANCE
        )
}
