/*
 * Top-level composable content for a fragment. Unless the composer lets the group be skipped, it
 * draws MimezoScreensKt.ReportScreen from the stateLiveData of the fragment's view model, and user
 * intents go through an ActionDispatcher built around that fragment.
 */
package app.mimezo.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

public final class MimezoSheetContent extends Lambda implements Function2 {
    public MimezoSheetContent(MimezoFragment mimezoFragment) {
        super(2);
        this.viewModel = mimezoFragment;
    }

    /**
     * Holds the fragment itself, not a view model, and the view model is fetched from that
     * fragment on every composition.
     */
    public final MimezoFragment viewModel;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = ((Number) obj2).intValue();
        if ((changedFlags & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MimezoFragment fragment = this.viewModel;
            // getViewModel() must return an AllMimezoViewModel; a new dispatcher is created on
            // every composition.
            MimezoScreensKt.ReportScreen(
                    ((AllMimezoViewModel) fragment.getViewModel()).stateLiveData,
                    new ActionDispatcher(fragment),
                    composer,
                    8);
        }
        return Unit.INSTANCE;
    }
}
