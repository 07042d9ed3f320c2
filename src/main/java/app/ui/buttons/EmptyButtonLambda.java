/*
 * Captures the arguments and change flags of a SectionComposables.SectionContent call so that the
 * call can run again later with a new composer. Each invocation reads and ignores the second
 * argument, then re-calls SectionContent with the same modifier, page, topic, type, typeValue and
 * viewAllClick.
 */
package app.ui.buttons;

import androidx.compose.ui.Modifier;

import functions.LambdaBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import state.UiComposer;

public final class EmptyButtonLambda extends LambdaBase implements Function2 {
    public final int $$changed;
    public final Modifier $modifier;
    public final int $page;
    public final String $topic;
    public final String $type;
    public final String $typeValue;
    public final Function0<Unit> $viewAllClick;

    public EmptyButtonLambda(Modifier modifier, int page, String topic, String type, String typeValue, Function0 viewAllClick, int changed) {
        super(2);
        this.$modifier = modifier;
        this.$page = page;
        this.$topic = topic;
        this.$type = type;
        this.$typeValue = typeValue;
        this.$viewAllClick = viewAllClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Bit 0 is set on the saved flags before updateChangedFlags, so Compose treats the
        // repeated call as forced and does not skip it.
        SectionComposables.SectionContent(this.$modifier, this.$page, this.$topic, this.$type, this.$typeValue, this.$viewAllClick, (UiComposer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
