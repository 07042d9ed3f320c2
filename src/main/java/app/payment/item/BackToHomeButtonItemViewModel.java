/*
 * Defines a list item whose only state is inverseColor, which is always false because it is final
 * and initialized inline with no constructor to change it. equals and hashCode depend on that
 * flag; 1231 and 1237 match Boolean.hashCode for true and false, so every instance compares and
 * hashes alike.
 */
package app.payment.item;

import org.jetbrains.annotations.NotNull;

public final class BackToHomeButtonItemViewModel implements ItemViewModel {

    public final boolean inverseColor = false;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BackToHomeButtonItemViewModel)) return false;

        BackToHomeButtonItemViewModel backToHomeButtonItemViewModel = (BackToHomeButtonItemViewModel) o;
        if (this.inverseColor != backToHomeButtonItemViewModel.inverseColor) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return this.inverseColor ? 1231 : 1237;
    }

    @Override
    @NotNull
    public final String toString() {
        return "BackToHomeButtonItemViewModel(inverseColor=" + this.inverseColor + ")";
    }
}
