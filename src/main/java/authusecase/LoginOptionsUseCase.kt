package authusecase

import authrepository.AuthLoginRepository

/** Trades credentials of a grant type for a token (SRLoginViewModel's getUserAuthTokenUseCase). */
class LoginOptionsUseCase(private val repository: AuthLoginRepository) {
    suspend fun login(grantType: String, username: String, password: String) =
        repository.getAuthToken(grantType, username, password)
}
