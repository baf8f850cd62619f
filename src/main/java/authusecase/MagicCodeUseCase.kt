package authusecase

import authrepository.AuthLoginRepository

/** Submits a magic code for a token; callers go through [repository] (submitMagicCode). */
class MagicCodeUseCase(val repository: AuthLoginRepository)
