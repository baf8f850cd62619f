// The name ProfileViewModel uses for domain.ProfileRepository, the same interface.
package repository

typealias ProfileRepository = domain.ProfileRepository
