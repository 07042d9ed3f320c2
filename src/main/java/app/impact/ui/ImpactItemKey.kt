/*
 * Builds lazy-grid keys: each item combines its id with its index, and NoImpact gets one fixed
 * key.
 */
package app.impact.ui

import app.campaign.screen2.ImpactState

fun ImpactItemKey(): Function2<Int, ImpactState, String> = { index, impact ->
  when (impact) {
    is ImpactState.ImpactItem -> "impact-item-${impact.id}-$index"
    // Lazy-grid keys must be unique, so the fixed key allows only one NoImpact entry.
    ImpactState.NoImpact -> "impact-load-more"
  }
}
