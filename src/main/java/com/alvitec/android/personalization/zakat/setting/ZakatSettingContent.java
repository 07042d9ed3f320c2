/*
 * Composable body that packs eight values into a new ZakatSettingScreenContent on each invoke: the
 * back, option and amount callbacks, a state holder and an r0.j_2 value. It wraps that content
 * with the composer and passes it to SurfaceKt.a. Fields are set once in the constructor and only
 * read in invoke, so every recomposition forwards the same callbacks and state.
 */
package com.alvitec.android.personalization.zakat.setting;

import androidx.compose.material.SurfaceKt;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ZakatSettingContent extends Lambda implements Function2 {

    public final Function1<Long, Unit> $onAmountSelected;
    public final Function0<Unit> $onBackClick;
    public final Function0<Unit> $onDefaultOptionClick;
    public final Function0<Unit> $onFirstOptionClick;
    public final Function1<Long, Unit> $onOptionSelected;
    public final Function1<Long, Unit> $onSelectionChanged;
    public final r0.j_2 $this_apply;
    public final androidx.compose.runtime.State<ZakatSettingViewModel.ViewState> $state$delegate;

    /**
     * The six callbacks are raw Function0 and Function1 parameters told apart only by position.
     * Swapping two of them here, or in the forwarding call below, rewires a control with no
     * compile error.
     */
    public ZakatSettingContent(Function0 function0, Function0 function02, Function0 function03, Function1 function1, MutableState mutableState, r0.j_2 focusManager, Function1 function12, Function1 function13) {
        super(2);
        this.$onBackClick = function0;
        this.$onFirstOptionClick = function02;
        this.$onDefaultOptionClick = function03;
        this.$onOptionSelected = function1;
        // Kept as a State but cast back to MutableState in invoke; that cast holds only because
        // this constructor accepts a MutableState.
        this.$state$delegate = mutableState;
        this.$this_apply = focusManager;
        this.$onAmountSelected = function12;
        this.$onSelectionChanged = function13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SurfaceKt.a(null, null, 0L, 0L, null, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.b(composer, 366268057, new ZakatSettingScreenContent(this.$onBackClick, this.$onFirstOptionClick, this.$onDefaultOptionClick, this.$onOptionSelected, (MutableState) this.$state$delegate, this.$this_apply, this.$onAmountSelected, this.$onSelectionChanged)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
