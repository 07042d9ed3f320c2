/*
 * Draws the empty state of the Quran bookmark list inside a restart group and registers a block so
 * Compose can re-run it. When drawing, it shows LockerEmptyState with extra semantics, the empty
 * bookmark drawable, a title and a description from string resources, and the shared no-op content
 * slot.
 */
package feature.quran.bookmark;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

import app.ui.compose.ErrorStates;

import com.alvitec.android.islamic.R;

import res.StringResources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import state.ScopeUpdateScope;

public final class QuranBookmarkEmptyKt {
    public static final void showEmptyBookmark(int i, Composer composer) {
        ComposerImpl composerImpl = composer.startRestartGroup(1943672259);
        // Drawing happens when the flags are nonzero or the composer is not skipping; for example,
        // i = 0 while skipping leaves the previous output in place.
        if (i != 0 || !composerImpl.getSkipping()) {
            ErrorStates.LockerEmptyState(new AppendedSemanticsElement(BookmarkEmptyStateSemantics.INSTANCE, false), R.drawable.empty_bookmark, StringResources.stringResource(R.string.quran_bookmark_empty_title, composerImpl), StringResources.stringResource(R.string.quran_bookmark_empty_desc, composerImpl), QuranBookmarkComposables.emptyBookmarkContent, composerImpl, 24576, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group can trigger a re-run, so the
        // restart block is installed only when a scope exists.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The block keeps the same i, so a re-run reproduces this call.
            scope.block = new BookmarkEmptyLambda(i);
        }
    }
}
