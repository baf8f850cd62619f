package authusecase

import authrepository.AuthLoginRepository

/** Requests a magic code for a login; callers go through [repository] (getMagicCode). */
class AuthLoginUseCase(val repository: AuthLoginRepository)
