package app.events

import Ep.d_2
import java.lang.reflect.Method

class MethodSignatures

/**
 * Built from the name, then each parameter type through d_2.b in parentheses, then the return
 * type, with no separators.
 */
private fun Method.methodSignature(): String {
    return name + parameterTypes.joinToString(separator = "", prefix = "(", postfix = ")") {
        d_2.b(it)
    } + d_2.b(returnType)
}
