/*
 * A composable lambda that lays out the help form screen. When not skipped, it obtains a
 * ScaffoldState, wraps an OnNavigateBack built on the event handler in one composable lambda, and
 * wraps a FormScaffoldContent in another. FormScaffoldContent receives the state holder, the
 * prefilled category, the handler and the attachment file. The scaffold state and both lambdas are
 * then passed to i3_2.b along with many positional defaults.
 */
package app.help.form;

import S.i3_2;
import androidx.compose.material.ScaffoldState;

import androidx.compose.runtime.State;

import com.alvitec.android.help.api.navigator.PrefilledCategory;
import com.alvitec.android.help.form.FormEffectHandler;

import help.form.presentation.HelpFormEvent;
import help.form.presentation.HelpFormViewModel;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.listener.OnNavigateBack;

public final class HelpFormContent extends kotlin.jvm.internal.Lambda implements Function2 {
    public final File attachment;
    public final State<HelpFormViewModel.HelpFormState> state;
    public final PrefilledCategory category;
    public final Function1<HelpFormEvent, Unit> onEvent;

    /**
     * The state must be a MutableState even though the field is declared as State, because invoke
     * casts it back.
     */
    public HelpFormContent(androidx.compose.runtime.MutableState<HelpFormViewModel.HelpFormState> MutableState, PrefilledCategory prefilledCategory, FormEffectHandler onEvent, File file) {
        super(2);
        this.state = MutableState;
        this.category = prefilledCategory;
        this.onEvent = onEvent;
        this.attachment = file;
    }

    public Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        // Skip when the composer allows it and nothing has changed
        if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ScaffoldState scaffoldState = i3_2.f(composer);
            // Each composable lambda is created with its own fixed key; changing a key makes the
            // composer treat it as a different lambda.
            androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.b(composer, -1165852170, new OnNavigateBack((FormEffectHandler) this.onEvent, 1));
            // A ClassCastException is thrown here if the stored state is not a MutableState.
            androidx.compose.runtime.MutableState<HelpFormViewModel.HelpFormState> stateHolder = (androidx.compose.runtime.MutableState) this.state;
            PrefilledCategory prefilledCategory = this.category;

            // Arguments are positional. The scaffold state, the back lambda and the content lambda
            // sit at fixed slots among nulls, zeros and trailing int flags, so reordering them
            // changes what i3_2.b receives.
            i3_2.b(null, scaffoldState, composableLambda, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, androidx.compose.runtime.internal.ComposableLambdaKt.b(composer, 1524828061, new FormScaffoldContent(stateHolder, prefilledCategory, (FormEffectHandler) this.onEvent, this.attachment)), composer, 384, 12582912, 131065);
        }
        return Unit.INSTANCE;
    }
}
