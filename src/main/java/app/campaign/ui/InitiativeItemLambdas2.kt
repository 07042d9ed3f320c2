/*
 * Exposes InitiativeItemContent2 as an untracked composable lambda with a fixed key.
 */
package app.campaign.ui

import androidx.compose.runtime.internal.composableLambdaInstance

object InitiativeItemLambdas2 {
    val content =  composableLambdaInstance(
        426983513,
        false,
        InitiativeItemContent2.INSTANCE
    )
}
