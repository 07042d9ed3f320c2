/*
 * Composable error-state blocks built around one header. ErrorStateHeader places an
 * ErrorStateContent inside a Card, and ErrorStateWithTitle and LockerEmptyState fill in their
 * defaults and delegate to it, while ErrorStateWithButton draws a full-width DecoratedTextField.
 * Each function opens a restart group and builds a dirty mask with one 3-bit slot per parameter.
 * It skips its body when every slot reads unchanged and the composer is skipping, resolves
 * defaults between startDefaults and endDefaults, and then registers a restart block that calls it
 * again.
 */
package app.ui.compose;

import ui.theme2.Card;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.ui.theme.ButtonState;
import app.ui.theme.ButtonVariant;
import app.ui.theme.TextFieldContent;

public final class ErrorStates {
    public static final void ErrorStateHeader(androidx.compose.ui.Modifier modifier, Integer icon, String title, String message, Function2 action, Composer composer, int changed) {
        int dirty;
        // The group opened here is closed by endRestartGroup below, which every path, skipped or
        // not, reaches.
        Composer composerImpl = composer.startRestartGroup(-974406388);
        // Slot 1 (mask 14) belongs to modifier. When the caller left it empty, the composer
        // compares the value and writes 4 for changed or 2 for unchanged; a nonzero caller slot is
        // kept as it is.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The remaining slots follow the same scheme, each three bits higher: icon 112, title 896,
        // message 7168 and action 57344, where action is compared by instance.
        if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(icon) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(title) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(message) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= composerImpl.changedInstance(action) ? 16384 : 8192;
        }
        // 46811 keeps each slot's 2-bit and 8-bit plus bit 0. 9362 is 2 + 16 + 128 + 1024 + 8192,
        // the value when all five slots read unchanged and bit 0 is clear. Only then, and only
        // while the composer is skipping, is the card left as it is.
        if ((dirty & 46811) != 9362 || !composerImpl.getSkipping()) {
            // The card content is an ErrorStateContent holding all five arguments, wrapped in a
            // composable lambda under a fixed key.
            Card.render(false, (Function2) ComposableLambdaKt.composableLambda(composerImpl, 1627062562, true, new ErrorStateContent(modifier, icon, title, message, action)), composerImpl, 48, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block is a PaymentSummaryContent built from the same arguments and the
            // caller's original changed mask, not the computed dirty mask.
            scope.updateScope(new PaymentSummaryContent(modifier, icon, title, message, action, changed));
        }
    }

    /**
     * Default bits: 1 for modifier, 2 for text, 4 for variant and 16 for onClick. Bit 8 defaults
     * buttonState to ENABLE.
     */
    public static final void ErrorStateWithButton(androidx.compose.ui.Modifier modifier, String text, ButtonVariant variant, ButtonState buttonState, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer composerImpl = composer.startRestartGroup(1466165326);
        int modifierDefault = defaults & 1;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier gets slot value 6 without a comparison, which the skip test
            // reads as unchanged, since it checks only the 2-bit and 8-bit of each slot.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 112) == 0) {
            // A defaulted text or variant is written as unchanged (16 or 128) without asking the
            // composer.
            dirty |= (defaults & 2) == 0 && composerImpl.changed(text) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= (defaults & 4) == 0 && composerImpl.changed(variant) ? 256 : 128;
        }
        int flags = dirty | 3072;
        int onClickDefault = defaults & 16;
        if (onClickDefault != 0) {
            // With onClick defaulted, 27648 sets slot 4 to 3072 and slot 5 to 24576, and the skip
            // test reads both as unchanged.
            flags = dirty | 27648;
        } else if ((changed & 57344) == 0) {
            flags |= composerImpl.changedInstance(onClick) ? 16384 : 8192;
        }
        String currentText = text;
        ButtonVariant currentVariant = variant;
        ButtonState currentState;
        Function0 currentOnClick = onClick;
        // This is the same skip test as in ErrorStateHeader, over modifier, text, variant,
        // buttonState and onClick.
        if ((46811 & flags) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            currentState = buttonState;
        } else {
            composerImpl.startDefaults();
            // Bit 0 of changed is set by the restart block below. On a valid re-run the parameters
            // already carry the resolved values, so only the defaulted slots are cleared.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    // -113 is ~112 and clears the text slot, so the value is no longer marked as
                    // compared; -897 does the same for variant.
                    flags &= -113;
                }
                if ((defaults & 4) != 0) {
                    flags &= -897;
                }
                currentState = buttonState;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = androidx.compose.ui.Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    // The default text comes from the error_state_label_button_try_again string
                    // resource, and the default variant is a new SecondaryVariant.
                    currentText = StringResources_androidKt.stringResource(com.alvitec.android.commonui.R.string.error_state_label_button_try_again, composerImpl, 0);
                    flags &= -113;
                }
                if ((defaults & 4) != 0) {
                    currentVariant = new ButtonVariant.SecondaryVariant();
                    flags &= -897;
                }
                currentState = (defaults & 8) != 0 ? ButtonState.ENABLE : buttonState;
                if (onClickDefault != 0) {
                    currentOnClick = NoOpAction.INSTANCE;
                }
            }
            composerImpl.endDefaults();
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(currentModifier, 1.0f);
            // The callee's masks are rebuilt by shifting. flags << 9 moves text (bits 4-6) to bits
            // 13-15 and onClick (bits 13-15) to bits 22-24, while flags >> 3 & 1008 moves variant
            // and buttonState into bits 4-9, matching DecoratedTextField's 5th, 8th, 2nd and 3rd
            // parameters. 104 is bits 3, 5 and 6, which marks its null 4th, 6th and 7th parameters
            // as defaulted.
            int shifted = flags << 9;
            TextFieldContent.DecoratedTextField(fillModifier, currentVariant, currentState, null, currentText, null, null, currentOnClick, composerImpl, 57344 & shifted | flags >> 3 & 1008 | shifted & 29360128, 104);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The current* variables are reassigned above, so they are copied into single-assigned
            // locals that the local class below can capture.
            androidx.compose.ui.Modifier finalModifier = currentModifier;
            String finalText = currentText;
            ButtonVariant finalVariant = currentVariant;
            ButtonState finalState = currentState;
            Function0 finalOnClick = currentOnClick;
            // Re-runs this composable with the resolved arguments on recomposition.
            final class ErrorStateWithButtonLambda extends Lambda implements Function2 {
                public ErrorStateWithButtonLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerObject, Object flagsObject) {
                    Composer restartComposer = (Composer) composerObject;
                    ((Number) flagsObject).intValue();
                    // changed | 1 tells the re-run that its defaults are already resolved, and the
                    // original defaults mask is passed so the same slots are cleared again.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ButtonState state = finalState;
                    Function0<Unit> click = finalOnClick;
                    ErrorStates.ErrorStateWithButton(finalModifier, finalText, finalVariant, state, click, restartComposer, updatedFlags, defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ErrorStateWithButtonLambda());
        }
    }

    public static final void ErrorStateWithTitle(androidx.compose.ui.Modifier modifier, Integer icon, String title, String message, Function2<? super Composer, ? super Integer, Unit> action, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer composerImpl = composer.startRestartGroup(1506157029);
        int modifierDefault = defaults & 1;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int iconDefault = defaults & 2;
        Integer currentIcon;
        if (iconDefault != 0) {
            // A defaulted icon slot gets 48 (16 | 32) without a comparison, which the skip test
            // reads as unchanged.
            dirty |= 48;
            currentIcon = icon;
        } else if ((changed & 112) == 0) {
            currentIcon = icon;
            dirty |= composerImpl.changed(icon) ? 32 : 16;
        } else {
            currentIcon = icon;
        }
        if ((changed & 896) == 0) {
            dirty |= (defaults & 4) == 0 && composerImpl.changed(title) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            // Title and message are compared only when they are not defaulted; otherwise their
            // slots read unchanged.
            dirty |= ((defaults & 8) == 0 && composerImpl.changed(message)) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= composerImpl.changedInstance(action) ? 16384 : 8192;
        }
        String currentTitle = title;
        String currentMessage = message;
        if ((46811 & dirty) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
            } else {
                // The defaults are the Companion modifier, a null icon, and a title and message
                // from the error_state_title and error_state_message resources; -897 and -7169
                // clear the slots of the last two.
                currentModifier = modifierDefault != 0 ? androidx.compose.ui.Modifier.Companion : currentModifier;
                currentIcon = iconDefault != 0 ? null : currentIcon;
                if ((defaults & 4) != 0) {
                    currentTitle = StringResources_androidKt.stringResource(com.alvitec.android.commonui.R.string.error_state_title, composerImpl, 0);
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    currentMessage = StringResources_androidKt.stringResource(com.alvitec.android.commonui.R.string.error_state_message, composerImpl, 0);
                    dirty &= -7169;
                }
            }
            composerImpl.endDefaults();
            // 65534 clears bit 0 and keeps slots 1 to 5. These line up one to one with
            // ErrorStateHeader's parameters, so its own change checks keep these results instead
            // of comparing again.
            ErrorStateHeader(currentModifier, currentIcon, currentTitle, currentMessage, action, composerImpl, dirty & 65534);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            androidx.compose.ui.Modifier finalModifier = currentModifier;
            Integer finalIcon = currentIcon;
            String finalTitle = currentTitle;
            String finalMessage = currentMessage;
            // Re-runs this composable with the resolved arguments on recomposition.
            final class ErrorStateWithTitleLambda extends Lambda implements Function2 {
                public ErrorStateWithTitleLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerObject, Object flagsObject) {
                    Composer restartComposer = (Composer) composerObject;
                    ((Number) flagsObject).intValue();
                    // The captured title and message are the values after defaults, so a re-run
                    // with changed | 1 and the same defaults mask does not resolve them again.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    String messageText = finalMessage;
                    Function2<? super Composer, ? super Integer, Unit> function = action;
                    ErrorStates.ErrorStateWithTitle(finalModifier, finalIcon, finalTitle, messageText, function, restartComposer, updatedFlags, defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ErrorStateWithTitleLambda());
        }
    }

    public static final void LockerEmptyState(androidx.compose.ui.Modifier modifier, int icon, String title, String message, Function2<? super Composer, ? super Integer, Unit> action, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer composerImpl = composer.startRestartGroup(649549824);
        int modifierDefault = defaults & 1;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 112) == 0) {
            // The icon slot is compared only when the icon is not defaulted.
            dirty |= ((defaults & 2) == 0 && composerImpl.changed(icon)) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(title) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(message) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= composerImpl.changedInstance(action) ? 16384 : 8192;
        }
        if ((46811 & dirty) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
            } else {
                currentModifier = modifierDefault != 0 ? androidx.compose.ui.Modifier.Companion : currentModifier;
                if ((defaults & 2) != 0) {
                    // The default icon is the ic_locker_empty drawable, written back into the icon
                    // parameter itself.
                    icon = com.alvitec.android.commonui.R.drawable.ic_locker_empty;
                    dirty &= -113;
                }
            }
            composerImpl.endDefaults();
            // The int icon is boxed to Integer for ErrorStateHeader, and dirty & 65534 passes
            // slots 1 to 5 through as in ErrorStateWithTitle.
            ErrorStateHeader(currentModifier, icon, title, message, action, composerImpl, dirty & 65534);
        }
        // These are copied after the body so the restart block captures the resolved modifier and
        // icon. Both are reassigned above and so cannot be captured directly, unlike title,
        // message and action.
        androidx.compose.ui.Modifier finalModifier = currentModifier;
        int finalIcon = icon;
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable with the resolved arguments on recomposition.
            final class LockerEmptyStateLambda extends Lambda implements Function2 {
                public LockerEmptyStateLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerObject, Object flagsObject) {
                    Composer restartComposer = (Composer) composerObject;
                    ((Number) flagsObject).intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    String messageText = message;
                    Function2<? super Composer, ? super Integer, Unit> function = action;
                    ErrorStates.LockerEmptyState(finalModifier, finalIcon, title, messageText, function, restartComposer, updatedFlags, defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new LockerEmptyStateLambda());
        }
    }
}
