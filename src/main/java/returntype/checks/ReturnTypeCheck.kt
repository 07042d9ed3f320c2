/*
 * Sealed set of return-type checks. Each object pairs an expected type name with a provider that
 * fetches that type from a function's builtins. A function passes when its declared return type
 * equals the provided type.
 */
package returntype.checks

import app.builtins.Builtins
import descriptors.FunctionDescriptor
import resolve.DescriptorUtils
import types.ButtonColors

sealed class ReturnTypeCheck(
  returnTypeName: String,
  val typeProvider: Builtins.() -> ButtonColors,
) : TypeChecker {
  override val description: String = "must return $returnTypeName"

  override fun checkReturnType(functionDescriptor: FunctionDescriptor): Boolean {
    // The type comes from the descriptor's own builtins, so IntCheck passes only when returnType
    // equals that builtins' INT.
    return functionDescriptor.returnType == DescriptorUtils.getBuiltins(functionDescriptor).typeProvider()
  }

  object BooleanCheck : ReturnTypeCheck("Boolean", Builtins::getBooleanType)
  object IntCheck : ReturnTypeCheck("Int", IntTypeGetter)
  object UnitCheck : ReturnTypeCheck("Unit", UnitTypeGetter)
}
