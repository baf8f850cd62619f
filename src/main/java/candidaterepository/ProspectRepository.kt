package candidaterepository

/** The name AppComponent uses for the prospect repository interface. */
typealias ProspectRepository = prospect.ProspectRepository
