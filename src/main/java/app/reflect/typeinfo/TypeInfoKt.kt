package app.reflect.typeinfo

import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Creates a [TypeInfo] from a Java reflection [Type], its [KClass] and an optional [KType].
 */
public fun typeInfoImpl(reifiedType: Type, kClass: KClass<*>, kotlinType: KType?): TypeInfo {
    // The argument order matches the TypeInfo constructor: reifiedType first, then the class.
    return TypeInfo(reifiedType, kClass, kotlinType)
}
