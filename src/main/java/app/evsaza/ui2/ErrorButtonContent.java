/*
 * Composable body, taking a Composer and a flags int, that draws ErrorStates.ActionButton. The
 * button is test-tagged "error <NAME> button" from the type's enum name, and its click callback is
 * a remembered EvsaZaTypeToggleAction. The whole body is skipped when the composer allows it and
 * the masked flags report no change.
 */
package app.evsaza.ui2;

import com.alvitec.commonmodel.evsaza.EvsaZaType;

import com.alvitec.android.evsaza.my.MyEvsaZaAllViewModel.ViewIntent;

import app.ui.compose.ErrorStates;

import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

public final class ErrorButtonContent extends Lambda implements Function2 {
    public final EvsaZaType type;
    public final Function1<ViewIntent, Unit> onSelect;

    public ErrorButtonContent(EvsaZaType evsaZaType, Function1<? super ViewIntent, Unit> function1) {
        super(2);
        this.type = evsaZaType;
        this.onSelect = (Function1<ViewIntent, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only a masked value of exactly 2 allows skipping; flags of 10 give 10 & 11 = 10, so the
        // button is drawn.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion.b;
            EvsaZaType evsaZaType = this.type;
            Modifier d = TestTagKt.testTag(companion, "error " + evsaZaType.name() + " button");
            composer.startReplaceableGroup(668692609);
            boolean changed = composer.changed(evsaZaType);
            Function1<ViewIntent, Unit> function1 = this.onSelect;
            changed = changed | composer.changed(function1);
            Object v = composer.rememberedValue();
            // The toggle action is rebuilt when evsaZaType or onSelect has changed, or when
            // nothing is remembered yet, and it is stored back so later recompositions reuse the
            // same instance.
            if (changed || v == Composer.Companion.getEmpty()) {
                v = new EvsaZaTypeToggleAction(evsaZaType, function1);
                composer.updateRememberedValue(v);
            }
            Function0 function0 = (Function0) v;
            // Closes the group opened with key 668692609; the start and end calls must stay
            // paired.
            composer.endReplaceableGroup();
            ErrorStates.ActionButton(d, null, null, null, function0, composer, 0, 14);
        }
        return Unit.INSTANCE;
    }
}
