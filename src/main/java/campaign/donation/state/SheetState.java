/*
 * Two sheet states, each mapped to a UiState through getState: ContentSheetState to the Handle
 * sheet item and HiddenSheetState to UiState.Hidden. Both are singletons equal by class, with
 * constant hash codes and fixed labels.
 */
package campaign.donation.state;

import app.wallet.compose.UiState;

import org.jetbrains.annotations.NotNull;

public interface SheetState {

    public final class ContentSheetState implements SheetState {
        @NotNull
        public static final ContentSheetState INSTANCE;
        /**
         * Typed as SheetItem but returned from getState as a UiState, so SheetItem must be a
         * UiState subtype.
         */
        @NotNull
        public static final UiState.SheetItem contentState;

        static {
            // Both objects are made once when the class loads, so getState always returns the same
            // Handle instance.
            ContentSheetState contentSheetState = new ContentSheetState();
            INSTANCE = contentSheetState;
            contentState = UiState.SheetItem.Handle.INSTANCE;
        }

        /**
         * Any ContentSheetState equals any other, so equality never depends on which instance is
         * held.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContentSheetState)) {
                return false;
            }
            return true;
        }

        @Override
        @NotNull
        public final UiState getState() {
            return contentState;
        }

        @Override
        public final int hashCode() {
            return -1697545188;
        }

        @Override
        @NotNull
        public final String toString() {
            return "ContentSheet";
        }
    }

    public final class HiddenSheetState implements SheetState {
        @NotNull
        public static final HiddenSheetState INSTANCE = new HiddenSheetState();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HiddenSheetState)) {
                return false;
            }
            return true;
        }

        @Override
        @NotNull
        public final UiState getState() {
            // Reads UiState.Hidden.INSTANCE on each call rather than keeping its own copy, unlike
            // ContentSheetState.
            return UiState.Hidden.INSTANCE;
        }

        @Override
        public final int hashCode() {
            return 823625184;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Hidden";
        }
    }

    /**
     * Maps this sheet state to the UiState it stands for; declared non-null.
     */
    @NotNull
    UiState getState();
}
