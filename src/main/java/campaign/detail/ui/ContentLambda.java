/*
 * Shared composable body that draws nothing: it performs only the skip check and then returns
 * Unit.
 */
package campaign.detail.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda extends Lambda implements Function2 {
    /**
     * The single instance that CampaignDetailComposables wraps; the constructor passes arity 2 to
     * match Function2.
     */
    public static final ContentLambda INSTANCE = new ContentLambda(2);

    public ContentLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Skips the group when the masked flags equal 2 and the composer is skipping; otherwise
        // nothing is emitted either.
        if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
