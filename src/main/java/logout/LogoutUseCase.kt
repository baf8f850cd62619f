package logout

import app.validation.LogoutValidator

/**
 * Asks each logout validator in turn (ProfileViewModel's settingsStore): the first one that
 * blocks the logout gives the result; when none blocks, logout is allowed.
 */
class LogoutUseCase(private val validators: Set<LogoutValidator>) {
    suspend fun validate(): LogoutValidator.ValidationResult {
        for (validator in validators) {
            val result = validator.validate()
            if (!result.allowLogout) return result
        }
        return LogoutValidator.ValidationResult(true, null, null, null)
    }
}
