/*
 * Repeats one of two composables with arguments saved at construction, and mode chooses which one.
 * The Modifier constructor sets mode 0, which leads to ReminderSectionKt.ValueRow. The UiState
 * constructor sets mode 1, which leads to WalletBottomSheetKt.WalletBottomSheetLayout. Both
 * branches set bit 0 of the saved flags and pass them through updateChangedFlags.
 */
package app.ui.compose2;

import androidx.compose.ui.Modifier;

import app.wallet.compose.UiState;
import app.wallet.compose.WalletBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentSwitchLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int mode;
    /**
     * Holds the Modifier in mode 0 and the UiState in mode 1; invoke casts it accordingly.
     */
    public final Object content;
    /**
     * In mode 0 this is the row's callback. In mode 1 it holds the constructor's sheetContent,
     * which becomes the third argument of WalletBottomSheetLayout.
     */
    public final Function0 onAction;
    public final Object first;
    public final Object second;
    public final int flags;

    public ContentSwitchLambda(Modifier table, String title, String imageDesc, Function0 onAction, int flags) {
        super(2);
        this.mode = 0;
        this.content = table;
        this.first = title;
        this.second = imageDesc;
        this.onAction = onAction;
        this.flags = flags;
    }

    public ContentSwitchLambda(UiState state, androidx.compose.runtime.internal.ComposableLambdaImpl onAction, Function0 sheetContent, androidx.compose.runtime.internal.ComposableLambdaImpl onDismiss, int flags) {
        super(2);
        this.mode = 1;
        this.content = state;
        // The composable lambda named onAction is stored in first and later passed as the second
        // argument of WalletBottomSheetLayout, not in the onAction field.
        this.first = onAction;
        this.onAction = sheetContent;
        this.second = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int modeFlags = this.mode;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        int updatedFlags;
        String imageDesc;
        String title;
        switch (modeFlags) {
            case 0:
                updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                title = (String) this.first;
                imageDesc = (String) this.second;
                ReminderSectionKt.ValueRow((Modifier) this.content, title, imageDesc, this.onAction, composer, updatedFlags);
                return Unit.INSTANCE;
            // Every mode except 0 ends here, so these casts require that the UiState constructor
            // built the object; otherwise a ClassCastException is thrown.
            default:
                updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                androidx.compose.runtime.internal.ComposableLambdaImpl first = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.first;
                androidx.compose.runtime.internal.ComposableLambdaImpl second = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.second;
                Function0 onAction = this.onAction;
                UiState state = (UiState) this.content;
                WalletBottomSheetKt.WalletBottomSheetLayout(state, first, onAction, second, composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
