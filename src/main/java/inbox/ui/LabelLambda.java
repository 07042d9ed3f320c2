/*
 * Restart lambda that recomposes TabLabel with the text, style, colour, scope and content
 * description captured at creation. The stored changed flags get bit 0 set through
 * updateChangedFlags, so the re-invocation recomposes rather than skips. The scope is held as the
 * PickerScope interface but cast back to PickerScopeInstance. The constructor's parameter type
 * ensures that cast matches.
 */
package inbox.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import layout.PickerScope;
import layout.PickerScopeInstance;

public final class LabelLambda extends Lambda implements Function2 {
    public final String $text;
    public final int style;
    public final int color;
    public final PickerScope $modifier;
    public final String contentDescription;
    public final int $$changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object number) {
        Composer composer = (Composer) obj;
        ((Number) number).intValue();
        // Bit 0 forces recomposition; the other flag bits are carried over from the original call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int colorValue = this.color;
        PickerScopeInstance pickerScope = (PickerScopeInstance) this.$modifier;
        InboxMainScreenKt.TabLabel(this.$text, this.style, colorValue, pickerScope, this.contentDescription, composer, changed);
        return Unit.INSTANCE;
    }

    public LabelLambda(String str, int style, int color, PickerScopeInstance pickerScope, String str2, int changed) {
        super(2);
        this.$text = str;
        this.style = style;
        this.color = color;
        this.$modifier = pickerScope;
        this.contentDescription = str2;
        this.$$changed = changed;
    }
}
