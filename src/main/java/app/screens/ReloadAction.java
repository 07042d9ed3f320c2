/*
 * No-argument callback that calls reload() on the captured NewsUpdateDialog every time it is
 * invoked and then returns Unit.
 */
package app.screens;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReloadAction extends Lambda implements Function0 {
    public final NewsUpdateDialog dialog;

    public ReloadAction(NewsUpdateDialog newsUpdateDialog) {
        super(0);
        this.dialog = newsUpdateDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.dialog.reload();
        return Unit.INSTANCE;
    }
}
