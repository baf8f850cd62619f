package authusecase

import authrepository.AuthLoginRepository

/** Trades the SSO page's token for an access token (SRSsoLoginViewModel's userAuthTokenUseCase). */
class SsoLoginUseCase(private val repository: AuthLoginRepository) {
    suspend operator fun invoke(grantType: String, username: String, password: String) =
        repository.getAuthToken(grantType, username, password)
}
