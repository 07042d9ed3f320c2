/*
 * A composable two-argument lambda: when it is not skipped, it first calls c on the stored
 * Measurer and then runs the stored composable block, both with the same composer.
 */
package app.home.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper extends kotlin.jvm.internal.Lambda implements Function2 {
    public final Function2 block;
    public final androidx.constraintlayout.compose.Measurer wrapper;

    public ContentWrapper(androidx.constraintlayout.compose.Measurer wrapperValue, androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda) {
        super(2);
        this.wrapper = wrapperValue;
        this.block = composableLambda;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        // Both calls are skipped only when changed & 11 equals 2 and composer.getSkipping() allows it;
        // otherwise wrapper.c runs before block.
        if ((((Number) changedValue).intValue() & 11) != 2 || !composer.getSkipping()) {
            // Passes the fixed value 8 rather than changedValue, so the caller's change bits never
            // reach the Measurer.
            this.wrapper.c(8, composer);
            // The block likewise gets the fixed value 6, not the incoming changedValue.
            this.block.invoke(composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
