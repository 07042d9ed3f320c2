/*
 * One Function2 with three behaviours, picked by kind. Kind 0 is composable content: it first runs
 * createDesignElements on a LayoutMeasurer, then calls the wrapped content with the same composer.
 * Kind 1 is a measure function: it wraps a LazyItemProvider and the SubcomposeMeasurer in a
 * LazyMeasureScope and returns the LayoutResult from the action. Any other kind draws
 * ErrorStateWithButton with a message and a click function. The two invoke arguments mean
 * different things per kind, so callers must pass the types the chosen branch casts to.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;
import app.layout.LayoutResult;
import app.layout.SubcomposeMeasurer;
import app.lazy.LazyItemProvider;
import app.lazy.LazyMeasureScope;
import app.ui.compose.ErrorStates;
import app.ui.constraint.LayoutMeasurer;
import app.unit.PackedConstraints;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SwitchableContentLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object content;
    public final Function action;

    /**
     * Arguments are content, action and kind. Kind 0 expects a composable Function2, kind 1 a
     * Function2 that returns a LayoutResult, and any other kind a Function0 together with a String
     * message.
     */
    public SwitchableContentLambda(Object o, Function function, int i) {
        super(2);
        this.kind = i;
        this.content = o;
        this.action = function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // (x & 11) ^ 2 is zero only when x & 11 equals 2, which is the same test that the
                // default branch writes directly.
                if ((((Number) obj2).intValue() & 11 ^ 2) == 0 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ((LayoutMeasurer) this.content).createDesignElements(8, composer);
                    // The wrapped content gets 6 as its changed value in place of the caller's
                    // int.
                    Integer changed = 6;
                    ((Function2) this.action).invoke(composer, changed);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SubcomposeMeasurer measurer = (SubcomposeMeasurer) obj;
                // The packed constraints are unwrapped to a long and wrapped again in a new
                // PackedConstraints before being passed to the action.
                long constraints = ((PackedConstraints) obj2).value;
                LazyMeasureScope scope = new LazyMeasureScope((LazyItemProvider) this.content, measurer);
                PackedConstraints packed = new PackedConstraints(constraints);
                return (LayoutResult) ((Function2) this.action).invoke(scope, packed);
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Function0 onClick = (Function0) this.action;
                    // Only the message and the click function come from this object; the other
                    // arguments are passed as they stand.
                    ErrorStates.ErrorStateWithButton(null, (String) this.content, null, null, onClick, composer, 0, 13);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
