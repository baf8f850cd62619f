// The name SRResetPasswordViewModel uses for authusecase.ResetPasswordUseCase, the same class.
package domain

typealias ForgotPasswordRepository = authusecase.ResetPasswordUseCase
