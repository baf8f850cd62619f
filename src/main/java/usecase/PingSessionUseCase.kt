// The name SRLoginViewModel uses for authusecase.AuthUserUseCase, the same class.
package usecase

typealias PingSessionUseCase = authusecase.AuthUserUseCase
