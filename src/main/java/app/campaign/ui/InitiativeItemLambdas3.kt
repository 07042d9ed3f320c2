/*
 * Holds InitiativeItemContent3 as an untracked composable lambda under its key.
 */
package app.campaign.ui

import androidx.compose.runtime.internal.composableLambdaInstance

object InitiativeItemLambdas3 {
    val content = composableLambdaInstance(
        -1375273855,
        false,
        InitiativeItemContent3.INSTANCE
    )
}
