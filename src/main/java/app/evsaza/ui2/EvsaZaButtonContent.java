/*
 * Composable body that draws ErrorStates.ActionButton labelled with $text and test-tagged "<text>
 * <NAME> button". Its click callback is a remembered EvsaZaTypeSwitchAction for the captured type
 * and onSelect. It has the same structure as ErrorButtonContent, but it also passes the label text
 * and uses its own group key.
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

import util.ReflectionFactory;

public final class EvsaZaButtonContent extends Lambda implements Function2 {
    public final String $text;
    public final EvsaZaType type;
    public final Function1<ViewIntent, Unit> onSelect;

    public EvsaZaButtonContent(String str, EvsaZaType evsaZaType, Function1<? super ViewIntent, Unit> function1) {
        super(2);
        this.$text = str;
        this.type = evsaZaType;
        this.onSelect = (Function1<ViewIntent, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Drawing is skipped only when the masked flags equal 2 and composer.getSkipping() is true. For
        // example, 6 & 11 = 2 qualifies, but 3 & 11 = 3 does not.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion.b;
            EvsaZaType evsaZaType = this.type;
            String name = evsaZaType.name();
            // The parts are joined in order with single spaces, so a text of "Retry" and a
            // constant named A give "Retry A button". Renaming the enum constant therefore changes
            // the tag that UI tests look up.
            Modifier d = TestTagKt.testTag(companion, ReflectionFactory.concat(new StringBuilder(), this.$text, " ", name, " button"));
            composer.startReplaceableGroup(-1077937439);
            boolean changed = composer.changed(evsaZaType);
            Function1<ViewIntent, Unit> function1 = this.onSelect;
            changed = changed | composer.changed(function1);
            Object v2 = composer.rememberedValue();
            // The switch action is rebuilt only when evsaZaType or onSelect has changed, or when
            // no value is remembered yet. Otherwise the stored instance is reused, which keeps the
            // click callback stable across recompositions.
            if (changed || v2 == Composer.Companion.getEmpty()) {
                v2 = new EvsaZaTypeSwitchAction(evsaZaType, function1);
                composer.updateRememberedValue(v2);
            }
            Function0 function0 = (Function0) v2;
            composer.endReplaceableGroup();
            ErrorStates.ActionButton(d, this.$text, null, null, function0, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
