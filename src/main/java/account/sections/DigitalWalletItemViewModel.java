/*
 * Value-style list item holding one loading flag; equals and hashCode depend only on that flag, so
 * two items with the same flag are interchangeable.
 */
package account.sections;

import org.jetbrains.annotations.NotNull;


public final class DigitalWalletItemViewModel implements AccountSectionItemViewModel {
    public final boolean isLoading;

    public DigitalWalletItemViewModel(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DigitalWalletItemViewModel)) {
            return false;
        }
        return this.isLoading == ((DigitalWalletItemViewModel) obj).isLoading;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are what Boolean.hashCode returns for true and false, keeping the hash
        // consistent with equals.
        return this.isLoading ? 1231 : 1237;
    }

    @Override
    @NotNull
    public final String toString() {
        // For example DigitalWalletItemViewModel(isLoading=true).
        return new StringBuilder("DigitalWalletItemViewModel(isLoading=").append(this.isLoading).append(")").toString();
    }
}
