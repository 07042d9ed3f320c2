/*
 * A two-argument callback whose captured switching value picks one of three bodies. In cases 0 and
 * 1, it runs as Compose content: it keeps one remembered zero-argument action built around the
 * captured event function and hands that action to ErrorStates.ErrorStateWithButton. Any other
 * value forwards a field of the second argument to a method of the captured object.
 */
package app.location.ui;

import P.w0_2;

import D0.B_2;

import androidx.compose.runtime.Composer;

import app.doa.DoaActionLambda;
import app.ui.compose.ErrorStates;

import com.alvitec.android.islamic.feature.location.main.LocationMainEventHandler;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import s0.d_2;

public final class ContentLambda extends Lambda implements Function2 {
    public final int switching;
    /**
     * Holds what the chosen case needs: an event function for cases 0 and 1, otherwise the object
     * the default case calls. A wrong runtime type fails with ClassCastException at invoke.
     */
    public final Object test;

    public ContentLambda(Object test, int switching) {
        super(2);
        this.switching = switching;
        this.test = test;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.switching) {
            case 0:
                Composer composer = (Composer) p1;
                // Masking the flags with 11 keeps bits 0, 1 and 3; the body is skipped only when
                // that gives exactly 2 and the composer is skipping. For example, flags of 2 can
                // skip, while flags of 3 give 3 and always compose.
                if ((((Number) p2).intValue() & 11) != 2 || !composer.getSkipping()) {
                    composer.startReplaceableGroup(1919698977);
                    Function1 onAction = (Function1) this.test;
                    boolean changed = composer.changed(onAction);
                    Object remembered = composer.rememberedValue();

                    // The action is rebuilt only when onAction differs from the value the composer
                    // recorded or nothing is remembered yet. Recompositions with the same handler
                    // therefore reuse one FooterActionLambda, which sends OnRetryClicked.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        Function0 action = new FooterActionLambda((LocationMainEventHandler) onAction);
                        composer.updateRememberedValue(action);
                        remembered = action;
                    }
                    Function0 action2 = (Function0) remembered;
                    composer.endReplaceableGroup();
                    ErrorStates.ErrorStateWithButton(null, null, null, null, action2, composer, 0, 15);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                if ((((Number) p2).intValue() & 11) != 2 || !composer2.getSkipping()) {
                    composer2.startReplaceableGroup(-1155665671);
                    Function1 onAction2 = (Function1) this.test;
                    boolean changed2 = composer2.changed(onAction2);
                    Object remembered2 = composer2.rememberedValue();

                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        // Follows the same remember pattern as case 0, under a different group
                        // key, but wraps onAction in DoaActionLambda.
                        Function0 action3 = new DoaActionLambda(onAction2);
                        composer2.updateRememberedValue(action3);
                        remembered2 = action3;
                    }
                    Function0 action4 = (Function0) remembered2;
                    composer2.endReplaceableGroup();
                    ErrorStates.ErrorStateWithButton(null, null, null, null, action4, composer2, 0, 15);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                B_2 it = (B_2) p1;
                ((w0_2) this.test).f(((d_2) p2).a);
                return Unit.INSTANCE;
        }
    }
}
