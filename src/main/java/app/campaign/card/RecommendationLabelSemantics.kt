package app.campaign.card

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Both calls receive the same string, so the label carries one identifier.
 */
object RecommendationLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        O0.w_2.e(p1, "zenlavio-card-recommendation-label")
        O0.w_2.g(p1, "zenlavio-card-recommendation-label")
    }
}
