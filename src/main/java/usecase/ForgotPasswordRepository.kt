// The name SRLoginViewModel uses for authusecase.ResetPasswordUseCase, the same class.
package usecase

typealias ForgotPasswordRepository = authusecase.ResetPasswordUseCase
