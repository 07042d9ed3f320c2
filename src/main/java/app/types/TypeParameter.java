/*
 * A type classifier with a non-null name and a non-null list of upper bounds.
 */
package app.types;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TypeParameter extends TypeClassifier {
    @NotNull String getName();
    @NotNull List<TypeInfo> getUpperBounds();
}
