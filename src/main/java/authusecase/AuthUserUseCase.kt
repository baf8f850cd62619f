package authusecase

import authrepository.AuthUserRepository

/** The session ping: the signed-in user. Callers use it directly or through [repository]. */
class AuthUserUseCase(val repository: AuthUserRepository) {
    suspend operator fun invoke() = repository.pingSession()
}
