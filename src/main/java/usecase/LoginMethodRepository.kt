// The name SRLoginViewModel uses for authusecase.LoginUseCase, the same class.
package usecase

typealias LoginMethodRepository = authusecase.LoginUseCase
