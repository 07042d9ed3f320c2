package app.ui.compose2

import O0.e
import O0.g
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Being an object that implements the function type, this single instance can be passed wherever a
 * semantics lambda is expected.
 */
object WakafPledgeTitleSemantics : (SemanticsPropertyReceiver) -> Unit {
    const val TEST_TAG = "wakaf-pledge-title"

    /**
     * Both calls receive the same TEST_TAG, so changing the constant affects both.
     */
    override operator fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        e(semanticsPropertyReceiver, TEST_TAG)
        g(semanticsPropertyReceiver, TEST_TAG)
    }
}
