/*
 * Wraps an OTP request use case: invoking ResetUserPasswordBuildResult turns its username and
 * OtpType into RequestOtpInteractor2.Params and runs them through executeCatching, returning
 * whatever that call returns.
 */
package app.user.usecase

import app.auth.interactor.RequestOtpInteractor2
import app.common.usecase.UseCase
import com.alvitec.commonmodel.OtpType

class ResetUserPassword(
   private val useCase: UseCase<Any?, RequestOtpInteractor2.Params>
) {

    class ResetUserPasswordBuildResult(
      private val useCase: UseCase<Any?, RequestOtpInteractor2.Params>,
      val params: ResetPasswordParams,
      val type: OtpType
    ) {

        suspend operator fun invoke(): Any? = useCase.executeCatching(
            RequestOtpInteractor2.Params(params.username, type)
        )
    }

    class ResetPasswordParams(
        val username: String
    )
}
