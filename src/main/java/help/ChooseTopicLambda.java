/*
 * Composable body that shows the choose-topic prompt. Unless the skip check applies, it resolves
 * the string resource account_help_choose_topic_or_question through the composer and passes it to
 * TextKt.b.
 */
package help;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChooseTopicLambda extends Lambda implements Function2 {
    /**
     * The single instance wrapped by ChooseTopicComposables; arity 2 matches Function2.
     */
    public static final ChooseTopicLambda INSTANCE = new ChooseTopicLambda(2);

    public ChooseTopicLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Skips when the masked changed flags equal 2 and the composer is skipping.
        if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Every argument besides the string and the composer is zero, null or false, apart
            // from the trailing flag values.
            TextKt.b(
                    androidx.compose.ui.res.StringResources_androidKt.a(com.alvitec.android.help.R.string.account_help_choose_topic_or_question,
                            composer
                    ),
                    null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null,
                    composer,
                    0, 0, 131070
            );
        }
        return Unit.INSTANCE;
    }
}
