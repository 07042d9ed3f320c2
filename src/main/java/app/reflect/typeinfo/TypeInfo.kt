/*
 * Bundles a Kotlin class, a Java reflection type and an optional Kotlin type into a value object.
 * Its equality, hash and string form are all based on these three parts.
 */
package app.reflect.typeinfo

import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Runtime type information: the Kotlin class, the Java reflection type and, when known, the Kotlin type.
 */
public class TypeInfo(
    reifiedType: Type,
    type: KClass<*>,
    kotlinType: KType?
) {
    public val type: KClass<*> = type
    public val reifiedType: Type = reifiedType
    public val kotlinType: KType? = kotlinType

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeInfo) return false
        if (type != other.type) return false
        if (reifiedType != other.reifiedType) return false
        if (kotlinType != other.kotlinType) return false
        return true
    }

    /**
     * Folds the three hashes with multiplier 31 in the same order that equals compares them; a
     * null kotlinType adds 0, which keeps equal instances at equal hashes.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + reifiedType.hashCode()
        result = 31 * result + (kotlinType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "TypeInfo(type=$type, reifiedType=$reifiedType, kotlinType=$kotlinType)"
}
