// The name SRLoginViewModel uses for authusecase.AuthLoginUseCase, the same class.
package usecase

typealias GetMagicCodeUseCase = authusecase.AuthLoginUseCase
