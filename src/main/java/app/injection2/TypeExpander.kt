/*
 * Expands a type by following type parameters to their upper bounds and inline classes to their
 * underlying types, recursing until neither applies. The visited set records type constructors
 * along the way. Meeting a constructor again returns null, as does an inline class without an
 * underlying type, and a null from any recursive step is passed up. The result carries over the
 * original's nullability.
 */
package app.injection2

import app.descriptors.TypeParameter
import app.refiner.ResolvedType
import app.refiner.checker.TypeSystemContext
import app.refiner.checker.TypeSystemHelpers
import app.refiner.model.SimpleTypeMarker
import app.refiner.model.TypeMarker
import app.refiner.util.TypeParameterUtils
import app.resolve.InlineClassUtils
import java.util.HashSet

class TypeExpander {
    companion object {
        @JvmStatic
        fun expandType(kotlinType: TypeMarker, visited: HashSet<Any>): TypeMarker? {
            val classicTypeSystemContext = TypeSystemContext
            val type = classicTypeSystemContext.typeConstructor(kotlinType)
            // Entries are never removed, so any constructor reached twice within one expansion
            // yields null.
            if (!visited.add(type)) return null
            
            var expanded: TypeMarker = kotlinType
            val typeParameter = TypeSystemHelpers.Defaults.typeParameterOf(type)
            
            if (typeParameter != null) {
                if (typeParameter !is TypeParameter) {
                    throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $typeParameter, ${typeParameter::class}")
                }
                val expandedInner = TypeParameterUtils.upperBound(typeParameter)
                val expandedInRecursion = expandType(expandedInner, visited) ?: return null
                
                // The bound is an inline class or a primitive type
                val boundIsPrimitive = TypeSystemHelpers.Defaults.isInlineClass(classicTypeSystemContext.typeConstructor(expandedInner)) ||
                    (expandedInner is SimpleTypeMarker && TypeSystemHelpers.Defaults.isPrimitiveType(expandedInner))
                
                // Example: a nullable T whose bound is Int expands to Int?, built from the bound
                // itself rather than from the recursive expansion.
                if (expandedInRecursion is SimpleTypeMarker && TypeSystemHelpers.Defaults.isPrimitiveType(expandedInRecursion) &&
                    TypeSystemHelpers.Defaults.isNullableType(kotlinType) && boundIsPrimitive) {
                    expanded = classicTypeSystemContext.makeNullable(expandedInner)
                } else if (TypeSystemHelpers.Defaults.isNullableType(expandedInRecursion) || !classicTypeSystemContext.isMarkedNullable(kotlinType)) {
                    expanded = expandedInRecursion
                } else {
                    expanded = classicTypeSystemContext.makeNullable(expandedInRecursion)
                }
            } else if (TypeSystemHelpers.Defaults.isInlineClass(type)) {
                if (kotlinType !is ResolvedType) {
                    throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $kotlinType, ${kotlinType::class}")
                }
                val underlying = InlineClassUtils.underlyingType(kotlinType) ?: return null
                val expandedUnderlying = expandType(underlying, visited) ?: return null
                
                if (TypeSystemHelpers.Defaults.isNullableType(kotlinType)) {
                    if (TypeSystemHelpers.Defaults.isNullableType(expandedUnderlying) ||
                        (expandedUnderlying is SimpleTypeMarker && TypeSystemHelpers.Defaults.isPrimitiveType(expandedUnderlying))) {
                        // A nullable inline class whose underlying type is nullable or primitive
                        // keeps its own type rather than being unwrapped. For example, a nullable
                        // wrapper of Int stays the wrapper, while a nullable wrapper of String
                        // becomes String?.
                        expanded = kotlinType
                    } else {
                        expanded = classicTypeSystemContext.makeNullable(expandedUnderlying)
                    }
                } else {
                    expanded = expandedUnderlying
                }
            }
            
            return expanded
        }
    }
}
