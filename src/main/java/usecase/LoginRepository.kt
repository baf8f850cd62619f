// The name SRLoginViewModel uses for authusecase.LoginOptionsUseCase, the same class.
package usecase

typealias LoginRepository = authusecase.LoginOptionsUseCase
