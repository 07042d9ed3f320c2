/*
 * Wraps Java class lookup, method lookup and method invocation so that failures come back as null
 * instead of an exception. Each method first returns null when CrashShield.isReported holds for
 * ReflectionUtils. Otherwise, expected reflection exceptions become null in an inner catch, and
 * any other Throwable goes to CrashShield.reportCrash before null is returned. Callers cannot tell
 * a missing target from a failed or skipped call.
 */
package reflection

import app.crash.CrashShield
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object ReflectionUtils {

    const val ZERO = 0

    @JvmStatic
    fun findClass(
        className: String
    ): Class<*>? {
        if (CrashShield.isReported(ReflectionUtils::class.java)) {
            return null
        }

        return try {
            try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                null
            }
        } catch (crashShieldEx: Throwable) {
            CrashShield.reportCrash(ReflectionUtils::class.java, crashShieldEx)
            null
        }
    }

    @JvmStatic
    fun findDeclaredMethod(
        clazz: Class<*>,
        methodName: String,
        vararg args: Class<*>
    ): Method? {
        if (CrashShield.isReported(ReflectionUtils::class.java)) {
            return null
        }

        return try {
            try {
                // Finds a method declared on clazz itself, of any visibility, but not inherited
                // ones.
                clazz.getDeclaredMethod(methodName, *args)
            } catch (e: NoSuchMethodException) {
                null
            }
        } catch (crashShieldEx: Throwable) {
            CrashShield.reportCrash(ReflectionUtils::class.java, crashShieldEx)
            null
        }
    }

    @JvmStatic
    fun findMethod(
        clazz: Class<*>,
        methodName: String,
        vararg args: Class<*>
    ): Method? {
        if (CrashShield.isReported(ReflectionUtils::class.java)) {
            return null
        }

        return try {
            try {
                // Finds only public methods, including those inherited from superclasses and
                // interfaces.
                clazz.getMethod(methodName, *args)
            } catch (e: NoSuchMethodException) {
                null
            }
        } catch (crashShieldEx: Throwable) {
            CrashShield.reportCrash(ReflectionUtils::class.java, crashShieldEx)
            null
        }
    }

    @JvmStatic
    fun invokeMethod(
        clazz: Class<*>,
        obj: Any?,
        method: Method,
        vararg args: Any?
    ): Any? {
        if (CrashShield.isReported(ReflectionUtils::class.java)) {
            return null
        }

        return try {
            try {
                // A null obj passes a null receiver, as a static method expects. An object that is
                // not an instance of clazz makes cast throw ClassCastException, which the outer
                // catch reports. An exception thrown inside the target arrives as
                // InvocationTargetException and yields null, the same as a genuine null result.
                method.invoke(obj?.let { clazz.cast(it) }, *args)
            } catch (e: IllegalAccessException) {
                null
            } catch (e: InvocationTargetException) {
                null
            }
        } catch (crashShieldEx: Throwable) {
            CrashShield.reportCrash(ReflectionUtils::class.java, crashShieldEx)
            null
        }
    }
}
