/*
 * Coroutine body run when a dark mode option is chosen in settings. It finds the first
 * DarkModeItemViewModel among the view model's display items and sends an UpdateDisplayItem effect
 * with a new item for that position. It then stores the option through the dark mode setting,
 * whether or not a row was found. create makes a fresh copy of the captured view model and option,
 * and invoke runs that copy at once. The body has no suspension points.
 */
package com.alvitec.android.account.settings;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.darkmode.DarkModeStatus;

import kotlin.coroutines.Continuation;

import settings.items.DarkModeItemViewModel;
import settings.items.SettingsDisplayItem;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.account.settings.SettingsViewModel$onDarkModeOptionSelected$1", f = "SettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SettingsDarkModeSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DarkModeStatus $darkModeOption;
    public final SettingsViewModel this$0;

    public SettingsDarkModeSelectionCoroutine(SettingsViewModel settingsViewModel, DarkModeStatus darkModeStatus, Continuation<? super SettingsDarkModeSelectionCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = settingsViewModel;
        this.$darkModeOption = darkModeStatus;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // The first argument is ignored. Only the captured view model, the option and the new
        // continuation go into the copy.
        return (Continuation<Unit>) (Continuation) new SettingsDarkModeSelectionCoroutine(this.this$0, this.$darkModeOption, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SettingsDarkModeSelectionCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // If the coroutine is resumed with a failure result, this rethrows it before any state is
        // touched.
        ResultKt.throwOnFailure(obj);
        SettingsViewModel settingsViewModel = this.this$0;
        // Find the position of the dark mode row so its shown value can be refreshed.
        Iterator<SettingsDisplayItem> it = settingsViewModel.getState().getDisplayItems().iterator();
        // Only the first matching row is used. For items [A, DarkModeItemViewModel, B], the loop
        // stops with index 1. A list with no match ends with -1.
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            if (it.next() instanceof DarkModeItemViewModel) {
                break;
            }
            index++;
        }
        DarkModeStatus darkModeStatus = this.$darkModeOption;
        // The effect is sent only when a row was found. The setting update below runs in either
        // case.
        if (index != -1) {
            settingsViewModel.sendEffect(new SettingsViewModel.Effect.UpdateDisplayItem(new DarkModeItemViewModel(darkModeStatus), index));
        }
        // The display effect is sent before the setting is updated, so the row is refreshed first.
        settingsViewModel.getDarkModeSetting().updateStatus(darkModeStatus);
        return Unit.INSTANCE;
    }
}
