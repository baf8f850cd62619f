package authusecase

import authrepository.AuthLoginRepository

/** The login methods the server offers for an email (SRLoginViewModel's getUserAuthTypeUseCase). */
class LoginUseCase(private val repository: AuthLoginRepository) {
    suspend fun getLoginMethod(email: String) = repository.getAuthGrantType(email)
}
