/*
 * Describes a type by its classifier, its nullability and its non-null list of Kotlin type
 * projections.
 */
package app.types;

import java.util.List;

import kotlin.reflect.KTypeProjection;

import org.jetbrains.annotations.NotNull;

public interface TypeInfo {
    TypeClassifier getContainer();
    boolean isNullable();
    @NotNull List<KTypeProjection> getArguments();
}
