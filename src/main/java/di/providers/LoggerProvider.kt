/*
 * Serves two values chosen by `caller`. 0 builds a fresh logging interceptor with logging turned
 * off. Any other caller returns the context held by AppDependencies after passing it through the
 * non-null check.
 */
package di.providers

import app.di5.AppDependencies
import app.di10.DependencyProvider
import app.common.util.CommonUtils
import httplogging.LoggingInterceptor
import logger.InterceptorLogger

public class LoggerProvider(val dependencies: Any, val caller: Int) : DependencyProvider<Any> {

  override fun get(): Any {
    return when (caller) {
        0 -> {
            // The level is set before init() runs, so init sees NONE.
            LoggingInterceptor(InterceptorLogger()).apply {
                level = LoggingInterceptor.Level.NONE
                init()
            }
        }
        else -> {
            val context = (dependencies as AppDependencies).context
            CommonUtils.checkNonNullProvidesReturn(context)
            context
        }
    }
  }
}
