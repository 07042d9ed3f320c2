/*
 * A composable lambda that calls HelpFormScreen.show again with arguments captured at
 * construction. These are the form state LiveData, the prefilled category, an attachment file, the
 * event handler and an int of flags. It takes the composer from its first argument and builds the
 * flag value for show from the stored flags instead of its second argument.
 */
package app.help.form;

import androidx.lifecycle.C_2;
import androidx.lifecycle.LiveData;

import com.alvitec.android.help.api.navigator.PrefilledCategory;
import com.alvitec.android.help.form.FormEffectHandler;

import help.form.presentation.HelpFormEvent;
import help.form.presentation.HelpFormViewModel;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HelpFormScreenWrapper extends kotlin.jvm.internal.Lambda implements Function2 {
    public final C_2<HelpFormViewModel.HelpFormState> state;
    public final PrefilledCategory category;
    public final File file;
    public final Function1<HelpFormEvent, Unit> onEvent;
    public final int flags;

    /**
     * A LiveData is passed in and stored in a field typed C_2. invoke casts it back to LiveData,
     * so the stored object must be a LiveData.
     */
    public HelpFormScreenWrapper(LiveData state, PrefilledCategory prefilledCategory, File file, FormEffectHandler onEvent, int flags) {
        super(2);
        this.state = state;
        this.category = prefilledCategory;
        this.file = file;
        this.onEvent = onEvent;
        this.flags = flags;
    }

    public Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Number) p2).intValue();
        // The stored flags get their lowest bit set before updateChangedFlags; for example, flags
        // 6 becomes 6 | 1 = 7.
        int dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        LiveData<HelpFormViewModel.HelpFormState> liveState = (LiveData) this.state;
        FormEffectHandler handler = (FormEffectHandler) this.onEvent;
        // The order follows show's parameters: state, category, file, handler, composer, then the
        // flag value.
        HelpFormScreen.show(liveState, category, file, handler, composer, dirty);
        return Unit.INSTANCE;
    }
}
