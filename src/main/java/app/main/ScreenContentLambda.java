/*
 * Each instance records which composable to rerun, a captured argument and the original changed
 * flags. invoke() switches on the recorded id and calls the matching composable, after setting the
 * flags' lowest bit and passing them through updateChangedFlags.
 */
package app.main;

import capture.EmptyCapture;

import composeruntime.Composer;

import com.alvitec.android.ui.main.MainActivityInitAction;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import screen.ScreenContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared restart lambda: class id 0 redraws the swipe overlay, any other id the screen content.
public final class ScreenContentLambda extends Lambda implements Function2 {
    /**
     * Set only by the constructors: the int-only one stores 1 and the action one stores 0.
     */
    public final int $r8$classId;
    /**
     * Typed as Object so both constructors can share it. It holds EmptyCapture.INSTANCE for id 1
     * and a MainActivityInitAction for id 0.
     */
    public final Object $callback;
    public final int $$changed;

    public ScreenContentLambda(int i) {
        super(2);
        this.$r8$classId = 1;
        this.$callback = EmptyCapture.INSTANCE;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.$r8$classId;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (classId) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // The cast holds because id 0 is set only by the constructor that stores a
                // MainActivityInitAction.
                SwipeOverlay.SwipeUpOverlay((MainActivityInitAction) (Function0) this.$callback, composer, changed);
                return Unit.INSTANCE;
            }
            default:
                // This branch never reads $callback, so the EmptyCapture placeholder stored with
                // id 1 is not cast.
                ScreenContentKt.ScreenContent(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer);
                return Unit.INSTANCE;
        }
    }

    public ScreenContentLambda(MainActivityInitAction mainActivityInitAction, int i) {
        super(2);
        this.$r8$classId = 0;
        this.$callback = mainActivityInitAction;
        this.$$changed = i;
    }
}
