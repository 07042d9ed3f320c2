/*
 * Models a whole screen as one of three states: loading, content or error. Unlike ListState, it
 * has no empty state. Each state is a final nested class with a shared INSTANCE, equality by
 * class, a constant hashCode and a fixed toString label. The labels repeat those of ListState, so
 * compare by type, not by string.
 */
package app.common.state;

import org.jetbrains.annotations.NotNull;

public interface ScreenState {

  final class ScreenLoading implements ScreenState{
    @NotNull
    public static final ScreenState.ScreenLoading INSTANCE = new ScreenState.ScreenLoading();
    @NotNull
    public String toString() {
      return "Loading";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            // Returns exactly the instanceof result, so null and the other two screen states give
            // false.
            return !(obj instanceof ScreenState.ScreenLoading) ? false : true;
        }
    }

    /**
     * Every ScreenLoading equals every other, so a single constant hash satisfies the equals and
     * hashCode contract.
     */
    public int hashCode() {
        return 276201678;
    }
  }

final class ScreenContent implements ScreenState{
    @NotNull
    public static final ScreenState.ScreenContent INSTANCE = new ScreenState.ScreenContent();

    @NotNull
    public String toString() {
      return "Content";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            // Type-only equality means a separately constructed ScreenContent still matches
            // INSTANCE.
            return !(obj instanceof ScreenState.ScreenContent) ? false : true;
        }
    }

    /**
     * The constant hash stays consistent with the type-only equals above.
     */
    public int hashCode() {
        return 891081739;
    }
  }

  final class ScreenError implements ScreenState{
    @NotNull
    public static final ScreenState.ScreenError INSTANCE = new ScreenState.ScreenError();

    @NotNull
    public String toString() {
      return "Error";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            // Null yields false, because instanceof is false for null.
            return !(obj instanceof ScreenState.ScreenError) ? false : true;
        }
    }

    public int hashCode() {
        return 1406217754;
    }
  }
}
