package authusecase

import api.response.Result
import authrepository.AuthLoginRepository
import kotlinx.coroutines.flow.first

/** Asks the server to mail a reset-password link to a login. */
class ResetPasswordUseCase(private val repository: AuthLoginRepository) {
    suspend operator fun invoke(email: String) = repository.resetPassword(email)

    /** True when the server took the request. */
    suspend fun resetPassword(email: String): Boolean = invoke(email).first() is Result.Success
}
