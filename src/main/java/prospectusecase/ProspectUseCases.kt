package prospectusecase

// The prospect use cases AppComponent builds stand in the tree as holders of one
// ProspectRepository (app.featureflag.holders), matched by constructor shape: the uploader is the
// holder GetProspectsFilePathsToDeleteUseCase takes, the list use case the indexed holder.
typealias ProspectsUseCase = app.featureflag.holders.IndexedFlagHolder
typealias ProspectUploader = app.featureflag.holders.FlagHolderF
typealias ProspectUploaderUseCase = app.featureflag.holders.GetProspectsFilePathsToDeleteUseCase
typealias CreateProspectPdfUseCase = app.featureflag.holders.FlagHolderA
typealias CreateProspectUseCase = app.featureflag.holders.FlagHolderB
typealias DeleteSyncedProspectsUseCase = app.featureflag.holders.FlagHolderC
typealias ParseProspectCvUseCase = app.featureflag.holders.FlagHolderG
typealias UpdateProspectUseCase = app.featureflag.holders.FlagHolderH
typealias UploadProspectCvUseCase = app.featureflag.holders.FlagHolderI
