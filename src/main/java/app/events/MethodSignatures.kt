package app.events

import java.lang.reflect.Method

class MethodSignatures

/**
 * Built from the name, then each parameter type through desc in parentheses, then the return
 * type, with no separators.
 */
private fun Method.methodSignature(): String {
    return name + parameterTypes.joinToString(separator = "", prefix = "(", postfix = ")") {
        desc(it)
    } + desc(returnType)
}

/** The JVM descriptor of a type, e.g. "I", "[J" or "Ljava/lang/String;". */
private fun desc(type: Class<*>): String = when {
    type.isArray -> type.name.replace('.', '/')
    !type.isPrimitive -> "L" + type.name.replace('.', '/') + ";"
    type == Void.TYPE -> "V"
    type == java.lang.Boolean.TYPE -> "Z"
    type == java.lang.Long.TYPE -> "J"
    else -> type.name.substring(0, 1).uppercase()
}
