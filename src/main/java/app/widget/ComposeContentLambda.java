/*
 * Captures the arguments of one WidgetOutlinedButton call so Compose can run it again. When
 * invoked with a Composer, it calls WidgetOutlinedButton again with the stored text, modifier,
 * style, value and default flags, passing that Composer.
 */
package app.widget;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import style.BaseStyle;

import androidx.compose.ui.text.TextStyle;

import app.listener.Modifier;

public final class ComposeContentLambda extends Lambda implements Function2 {

    public final String text;

    public final Modifier modifier;

    public final BaseStyle style;

    public final Integer value;

    public final int changed;

    public final int defaults;

    public ComposeContentLambda(String str, Modifier modifier, TextStyle textStyle, Integer num, int changed, int defaults) {
        super(2);
        this.text = str;
        this.modifier = modifier;
        this.style = textStyle;
        this.value = num;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets bit 1 in the stored changed flags and passes them through updateChangedFlags before
        // the call. For example, stored flags of 6 become 7 first.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int defaultFlags = this.defaults;
        // The style is held as BaseStyle but is cast back to TextStyle, the type the constructor
        // accepted.
        TextStyle textStyle = (TextStyle) this.style;
        OutlinedButtonKt.WidgetOutlinedButton(this.text, this.modifier, textStyle, this.value, composer, iUpdateChangedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
