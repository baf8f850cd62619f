/*
 * Builds the app's object graph by hand for Hilt. AppComponent holds app-wide providers and getter
 * methods, and nested components for the retained-activity, ViewModel, activity and fragment
 * scopes reach back into it through their appComponent field. Each provider is a SwitchingProvider
 * whose integer id picks a branch in get(). The shared providers are wrapped in DoubleCheck in
 * init, while getters such as getRetrofit, getUserSession and the repository getters build new
 * objects, including a new OkHttp client, on every call. Calls run from Hilt's builders (setters
 * first, then build) to a component, then to a provider or inject method, and down to those
 * getters. Workers and ViewModels are looked up by fully qualified class-name strings, in maps
 * built by injectApplication and getViewModelFactories.
 */
package app.di

import android.app.Activity
import android.content.Context
import android.content.RestrictionsManager
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import appfeatureflagapi.AppFeatureFlagApi
import app.featureflags.data.AppFeatureFlagRepositoryImpl
import appfeatureflagrepository.AppFeatureFlagRepository
import appfeatureflagstore.AppFeatureFlagStore
import appfeatureflagusecase.SyncAppFeatureFlagsUseCase
import authapi.AuthPreLoginApi
import authapi.AuthUserApi
import auth.login.AuthLoginRepositoryImpl
import auth.login.AuthUserRepositoryImpl
import authrepository.AuthLoginRepository
import authrepository.AuthUserRepository
import authusecase.AuthLoginUseCase
import authusecase.AuthUserUseCase
import authusecase.LoginOptionsUseCase
import authusecase.LoginUseCase
import authusecase.MagicCodeUseCase
import authusecase.ResetPasswordUseCase
import authusecase.SsoLoginUseCase
import app.api.CandidateApi
import candidateapi.ProspectApi
import app.candidate.repository.CandidateRepositoryImpl
import app.candidate.repository.ProspectRepositoryImpl
import candidaterepository.CandidateRepository
import candidaterepository.ProspectRepository
import candidateusecase.AddAttachmentUseCase
import candidateusecase.CandidateUploader
import candidateusecase.CandidateUploaderUseCase
import candidateusecase.CandidatesUseCase
import candidateusecase.CreateCandidateUseCase
import candidateusecase.CreatePdfUseCase
import candidateusecase.DeleteSyncedCandidatesUseCase
import candidateusecase.ParseCvUseCase
import candidateusecase.SendWelcomeMessageUseCase
import com.torteria.appFeatureFlagUi.worker.SyncAppFeatureFlagWorker
import com.torteria.auth_ui.introduction.SRIntroductionFragment
import com.torteria.auth_ui.loadinganimation.SRLoadingAnimationFragment
import com.torteria.auth_ui.loadinganimation.SRLoadingAnimationViewModel
import com.torteria.auth_ui.login.SRLoginFragment
import com.torteria.auth_ui.login.SRLoginViewModel
import com.torteria.auth_ui.belsario.SRBelsaRioFragment
import com.torteria.auth_ui.belsario.SRMagicCodeViewModel
import com.torteria.auth_ui.resetpassword.SRResetPasswordFragment
import com.torteria.auth_ui.resetpassword.SRResetPasswordViewModel
import com.torteria.auth_ui.ssologin.SRSsoLoginFragment
import com.torteria.auth_ui.ssologin.SRSsoLoginViewModel
import com.torteria.auth_ui.webredirection.SRWebRedirectionDialog
import com.torteria.candidate_ui.candidateform.CandidateFormFragment
import com.torteria.candidate_ui.candidateform.CandidateFormViewModel
import com.torteria.candidate_ui.unsync.CandidatesFragment
import com.torteria.candidate_ui.unsync.CandidatesViewModel
import com.torteria.candidate_ui.worker.AddAttachmentWorker
import com.torteria.candidate_ui.worker.CreateCandidateWorker
import com.torteria.candidate_ui.worker.CreatePDFWorker
import com.torteria.candidate_ui.worker.DeleteSyncedCandidatesWorker
import com.torteria.candidate_ui.worker.ParseCVWorker
import com.torteria.candidate_ui.worker.SendWelcomeMessageWorker
import com.torteria.candidate_ui.worker.SyncCandidateWorker
import com.torteria.candidate_ui.worker.communities.CreateProspectPDFWorker
import com.torteria.candidate_ui.worker.communities.CreateProspectWorker
import com.torteria.candidate_ui.worker.communities.DeleteSyncedProspectsWorker
import com.torteria.candidate_ui.worker.communities.ParseProspectCVWorker
import com.torteria.candidate_ui.worker.communities.SyncProspectWorker
import com.torteria.candidate_ui.worker.communities.UpdateProspectWorker
import com.torteria.candidate_ui.worker.communities.UploadProspectCVWorker
import com.torteria.communities_ui.dallaria.DallaRiaFragment
import com.torteria.communities_ui.dallaria.DallaRiaViewModel
import com.torteria.communities_ui.list.CommunitiesListFragment
import com.torteria.communities_ui.list.CommunitiesListViewModel
import com.torteria.components_ui.locationform.LocationFormFragment
import com.torteria.components_ui.locationform.LocationFormViewModel
import com.torteria.components_ui.locationform.works.UpdateCountriesWorker
import com.torteria.database_frapp.FRAppDatabase
import com.torteria.feature_flag_ui.worker.SyncFeatureFlagWorker
import com.torteria.files.camera.CameraImageViewModel
import com.torteria.files.camera.CaptureImageFragment
import com.torteria.files.gallery.GalleryFragment
import com.torteria.files.gallery.GalleryViewModel
import com.torteria.fr_landing.ui.FRMainActivity
import com.torteria.fr_landing.ui.FRMainFragment
import com.torteria.fr_landing.ui.FRMainViewModel
import com.torteria.fr_landing.ui.inappupdate.InAppUpdate
import com.torteria.jobs_ui.ads.QuasaLioFragment
import com.torteria.jobs_ui.ads.QuasaLioViewModel
import com.torteria.jobs_ui.ads.JobsFragment
import com.torteria.jobs_ui.ads.JobsViewModel
import com.torteria.jobs_ui.jobdetails.FenvaNoFragment
import com.torteria.jobs_ui.jobdetails.FenvaNoViewModel
import com.torteria.jobs_ui.works.UpdateLocalJobsWorker
import com.torteria.kiosk_config_ui.dashboard.ZaldaNexDashboardFragment
import com.torteria.kiosk_config_ui.dashboard.ZaldaNexDashboardViewModel
import com.torteria.kiosk_config_ui.dashboard.settings.KioskSettingsViewModel
import com.torteria.kiosk_config_ui.kiosk.KioskFragment
import com.torteria.kiosk_config_ui.kiosk.KioskViewModel
import com.torteria.profile_ui.profile.ProfileFragment
import com.torteria.profile_ui.profile.ProfileViewModel
import com.torteria.recruit.FieldRecruitApplication
import com.torteria.recruit.data.app.SRConfigProvider
import communitiesapi.CommunitiesApi
import communities.repository.CommunitiesRepositoryImpl
import communitiesrepository.CommunitiesRepository
import communitiesusecase.CommunitiesUseCase
import communitiesusecase.UpdateCountriesUseCase
import consent.ConsentManagerImpl
import consent.ConsentManager
import consentconfig.ConsentModule
import deviceinfo.DeviceInfo
import di.provider.DoubleCheck
import featureflag.FeatureFlagUseCase
import featureflagapi.FeatureFlagApi
import featureflagdata.FeatureFlagRemoteDataSource
import featureflaglocal.FeatureFlagReader
import app.zaldanex.BrandsDialogFragment as InjectedFragment
import interceptors.AuthorizationInterceptor
import interceptors.HeaderInterceptor
import app.auth.net.TokenAuthenticator
import introduction.IntroductionPages
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.ProviderException
import java.util.Arrays
import java.util.Collections
import java.util.HashSet
import java.util.Locale
import java.util.Objects
import java.util.concurrent.TimeUnit
import javax.crypto.KeyGenerator
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import jobsapi.QuasaLioApi
import jobs.ads.repository.QuasaLioRepositoryImpl
import jobsrepository.JobsAdsRepository
import jobsusecase.QuasaLioUseCase
import jobsusecase.LocalJobsUseCase
import jobsusecase.UpdateLocalJobsUseCase
import kioskapi.BrandApi
import kioskapi.SourceApi
import app.brands.BrandRepositoryImpl
import kioskdata.KioskSettingsRepositoryImpl
import app.brands.SourceRepositoryImpl
import kioskpreferences.KioskPreferences
import kioskrepository.BrandRepository
import kioskrepository.KioskSettingsRepository
import kioskrepository.SourceRepository
import kioskusecase.KioskSettingsUseCase
import logout.LogoutUseCase
import logoutapi.LogoutApi
import logoutdata.LogoutRepositoryImpl
import logouthandlers.WorkersLogoutListener
import net.consentmanager.sdk.CMPConsentTool
import preferences.SRPreferences
import preferencesimpl.DefaultSRPreferences
import preferencesimpl.DefaultSecurePreferences
import prospectusecase.CreateProspectPdfUseCase
import prospectusecase.CreateProspectUseCase
import prospectusecase.DeleteSyncedProspectsUseCase
import prospectusecase.ParseProspectCvUseCase
import prospectusecase.ProspectUploader
import prospectusecase.ProspectUploaderUseCase
import prospectusecase.ProspectsUseCase
import prospectusecase.UpdateProspectUseCase
import prospectusecase.UploadProspectCvUseCase
import security.CertificateModule
import security.ConsentPreferencesModule
import security.PinningTrustManager
import session.AppSessionHandler
import session.AppUserSession
import sessionapi.SessionHandler
import sessionapi.UserSession
import sessionnetwork.SRSessionApi
import storage.DatabaseModule
import suggestionsapi.SuggestionsApi
import suggestionsdata.SuggestionsRepositoryImpl
import suggestionsrepository.SuggestionsRepository
import suggestionsusecase.SuggestionsUseCase
import tracking.AnalyticsTracker
import usecase.RepositoryUseCase
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import javax.inject.Provider
import dagger.hilt.android.internal.modules.ApplicationContextModule

/**
 * Application-level container. The constructor only stores module objects. init then fills every
 * provider field without building anything, and objects are made on the first get() or getter
 * call. Nested components receive this instance and use its fields and getters for everything
 * app-wide, so a change to a getter here changes what every screen, worker and fragment receives.
 */
class AppComponent(
    @JvmField val apiModule: x.l_2,
    @JvmField val communitiesApiModule: m3.a_2,
    @JvmField val featureFlagApiModule: y.e_2,
    @JvmField val jobsApiModule: ce.f_2,
    @JvmField val logoutApiModule: m3.a_2,
    @JvmField val applicationContextModule: ApplicationContextModule,
    @JvmField val repositoryModule: cg.h0_2,
    @JvmField val certificateModule: CertificateModule,
    @JvmField val communitiesModule: Any,
    @JvmField val consentModule: ConsentModule,
    @JvmField val consentPreferencesModule: ConsentPreferencesModule,
    @JvmField val databaseModule: DatabaseModule,
    @JvmField val featureFlagModule: j5.e_2,
    @JvmField val jobsModule: m3.a_2,
    @JvmField val kioskModule: v.d_2,
    @JvmField val prospectModule: m3.a_2,
    marker: ComponentAccessMarker?
) : AppSingletonComponent() {
    /**
     * Self-reference passed to ServiceComponentBuilder so that builders created from inside this
     * class get the same app component.
     */
    @JvmField
    val appComponent: AppComponent = this

    /**
     * Set up in init from SwitchingProvider branch 1. Every repository getter, getSessionHandler
     * and branches 27 and 28 read the database through this field rather than building their own.
     */
    @JvmField
    var databaseProvider: Provider<FRAppDatabase>

    @JvmField
    var deviceInfoProvider: Provider<DeviceInfo>

    @JvmField
    var headerInterceptorProvider: Provider<HeaderInterceptor>

    /**
     * Set up from branch 4, the keystore-backed encrypted preferences. getUserSession and
     * getSessionHandler wrap its value in a new DefaultSecurePreferences on every call.
     */
    @JvmField
    var securePreferencesProvider: Provider<SharedPreferences>

    /**
     * Worker factory providers are typed Any because they are only stored in the worker map of
     * injectApplication, where the whole map is cast at once.
     */
    @JvmField
    var addAttachmentWorkerFactoryProvider: Provider<Any>

    @JvmField
    var createCandidateWorkerFactoryProvider: Provider<Any>

    @JvmField
    var createPdfWorkerFactoryProvider: Provider<Any>

    @JvmField
    var createProspectPdfWorkerFactoryProvider: Provider<Any>

    @JvmField
    var createProspectWorkerFactoryProvider: Provider<Any>

    @JvmField
    var deleteSyncedCandidatesWorkerFactoryProvider: Provider<Any>

    @JvmField
    var deleteSyncedProspectsWorkerFactoryProvider: Provider<Any>

    @JvmField
    var parseCvWorkerFactoryProvider: Provider<Any>

    @JvmField
    var parseProspectCvWorkerFactoryProvider: Provider<Any>

    @JvmField
    var sendWelcomeMessageWorkerFactoryProvider: Provider<Any>

    /**
     * Filled from branch 16, an API built on the unauthenticated getAuthRetrofit. The app
     * feature-flag repository in branch 15 calls get() on this field.
     */
    @JvmField
    var appFeatureFlagApiProvider: Provider<AppFeatureFlagApi>

    /**
     * Read by worker branch 14, consent manager branch 25, getAppFeatureFlagUseCase and the
     * introduction fragment, so all of them sync and read flags through the value this provider
     * returns.
     */
    @JvmField
    var appFeatureFlagRepositoryProvider: Provider<AppFeatureFlagRepository>

    @JvmField
    var syncAppFeatureFlagWorkerFactoryProvider: Provider<Any>

    @JvmField
    var syncCandidateWorkerFactoryProvider: Provider<Any>

    @JvmField
    var syncFeatureFlagWorkerFactoryProvider: Provider<Any>

    @JvmField
    var syncProspectWorkerFactoryProvider: Provider<Any>

    @JvmField
    var updateCountriesWorkerFactoryProvider: Provider<Any>

    @JvmField
    var updateLocalJobsWorkerFactoryProvider: Provider<Any>

    @JvmField
    var updateProspectWorkerFactoryProvider: Provider<Any>

    @JvmField
    var uploadProspectCvWorkerFactoryProvider: Provider<Any>

    /**
     * Filled from branch 24. consentManagerProvider and every AnalyticsTracker made in
     * FragmentComponent.createConsentHelper take the consent tool from here.
     */
    @JvmField
    var cmpConsentToolProvider: Provider<CMPConsentTool>

    @JvmField
    var consentManagerProvider: Provider<ConsentManager>

    /**
     * Filled from branch 26. getSessionHandler casts this provider's value to
     * app.brands.ZaldaNexRepository, so the two must be changed together.
     */
    @JvmField
    var kioskSettingsRepositoryProvider: Provider<KioskSettingsRepository>

    @JvmField
    var sourceRepositoryProvider: Provider<SourceRepository>

    @JvmField
    var brandRepositoryProvider: Provider<BrandRepository>

    /**
     * Filled from branch 29 on the unauthenticated client. LoginUseCase, LoginOptionsUseCase,
     * AuthLoginUseCase, ResetPasswordUseCase, MagicCodeUseCase and SsoLoginUseCase in the
     * ViewModel component all receive the value of this one provider.
     */
    @JvmField
    var authLoginRepositoryProvider: Provider<AuthLoginRepository>

    /**
     * Filled from branch 30, which builds its own OkHttp client inline instead of calling
     * getRetrofit. Only AuthUserUseCase in the ViewModel component reads it.
     */
    @JvmField
    var authUserRepositoryProvider: Provider<AuthUserRepository>

    init {
        // Singletons are wrapped so that every provider hands out one cached instance.
        val databaseSwitch: Provider<FRAppDatabase> = SwitchingProvider(this, 1)
        // The !is DoubleCheck test keeps a provider that is already wrapped from being wrapped
        // twice. A freshly built SwitchingProvider is not a DoubleCheck, so each such test in this
        // block wraps.
        databaseProvider = if (databaseSwitch !is DoubleCheck<*>) DoubleCheck(databaseSwitch) else databaseSwitch
        val deviceInfoSwitch: Provider<DeviceInfo> = SwitchingProvider(this, 3)
        deviceInfoProvider = if (deviceInfoSwitch !is DoubleCheck<*>) DoubleCheck(deviceInfoSwitch) else deviceInfoSwitch
        // Ids do not follow field order. The header interceptor is id 2 and reads
        // deviceInfoProvider (id 3) inside its get(). That works because every field is assigned
        // here before anything can call get().
        val headerInterceptorSwitch: Provider<HeaderInterceptor> = SwitchingProvider(this, 2)
        headerInterceptorProvider =
            if (headerInterceptorSwitch !is DoubleCheck<*>) DoubleCheck(headerInterceptorSwitch) else headerInterceptorSwitch
        val securePreferencesSwitch: Provider<SharedPreferences> = SwitchingProvider(this, 4)
        securePreferencesProvider =
            if (securePreferencesSwitch !is DoubleCheck<*>) DoubleCheck(securePreferencesSwitch) else securePreferencesSwitch
        // Each id passed to WorkerFactoryProviders.create equals the
        // AppComponent.SwitchingProvider branch that builds the same worker: 0 builds
        // AddAttachmentWorker, 5 builds CreateCandidateWorker, and so on through 23 for
        // UploadProspectCVWorker. Ids 1–4, 15 and 16 belong to non-worker objects, so the worker
        // ids skip them.
        addAttachmentWorkerFactoryProvider = WorkerFactoryProviders.create(this, 0)
        createCandidateWorkerFactoryProvider = WorkerFactoryProviders.create(this, 5)
        createPdfWorkerFactoryProvider = WorkerFactoryProviders.create(this, 6)
        createProspectPdfWorkerFactoryProvider = WorkerFactoryProviders.create(this, 7)
        createProspectWorkerFactoryProvider = WorkerFactoryProviders.create(this, 8)
        deleteSyncedCandidatesWorkerFactoryProvider = WorkerFactoryProviders.create(this, 9)
        deleteSyncedProspectsWorkerFactoryProvider = WorkerFactoryProviders.create(this, 10)
        parseCvWorkerFactoryProvider = WorkerFactoryProviders.create(this, 11)
        parseProspectCvWorkerFactoryProvider = WorkerFactoryProviders.create(this, 12)
        sendWelcomeMessageWorkerFactoryProvider = WorkerFactoryProviders.create(this, 13)
        // The API field is assigned before the repository field that depends on it. Since nothing
        // is built in init, only the order of get() calls at runtime matters: branch 15 calls
        // get() on this provider while it runs.
        val appFeatureFlagApiSwitch: Provider<AppFeatureFlagApi> = SwitchingProvider(this, 16)
        appFeatureFlagApiProvider =
            if (appFeatureFlagApiSwitch !is DoubleCheck<*>) DoubleCheck(appFeatureFlagApiSwitch) else appFeatureFlagApiSwitch
        val appFeatureFlagRepositorySwitch: Provider<AppFeatureFlagRepository> = SwitchingProvider(this, 15)
        appFeatureFlagRepositoryProvider =
            if (appFeatureFlagRepositorySwitch !is DoubleCheck<*>) DoubleCheck(appFeatureFlagRepositorySwitch)
            else appFeatureFlagRepositorySwitch
        syncAppFeatureFlagWorkerFactoryProvider = WorkerFactoryProviders.create(this, 14)
        syncCandidateWorkerFactoryProvider = WorkerFactoryProviders.create(this, 17)
        syncFeatureFlagWorkerFactoryProvider = WorkerFactoryProviders.create(this, 18)
        syncProspectWorkerFactoryProvider = WorkerFactoryProviders.create(this, 19)
        updateCountriesWorkerFactoryProvider = WorkerFactoryProviders.create(this, 20)
        updateLocalJobsWorkerFactoryProvider = WorkerFactoryProviders.create(this, 21)
        updateProspectWorkerFactoryProvider = WorkerFactoryProviders.create(this, 22)
        uploadProspectCvWorkerFactoryProvider = WorkerFactoryProviders.create(this, 23)
        // The consent tool is set up before the consent manager, whose branch 25 reads
        // cmpConsentToolProvider when it runs.
        val cmpConsentToolSwitch: Provider<CMPConsentTool> = SwitchingProvider(this, 24)
        cmpConsentToolProvider =
            if (cmpConsentToolSwitch !is DoubleCheck<*>) DoubleCheck(cmpConsentToolSwitch) else cmpConsentToolSwitch
        val consentManagerSwitch: Provider<ConsentManager> = SwitchingProvider(this, 25)
        consentManagerProvider =
            if (consentManagerSwitch !is DoubleCheck<*>) DoubleCheck(consentManagerSwitch) else consentManagerSwitch
        val kioskSettingsRepositorySwitch: Provider<KioskSettingsRepository> = SwitchingProvider(this, 26)
        kioskSettingsRepositoryProvider =
            if (kioskSettingsRepositorySwitch !is DoubleCheck<*>) DoubleCheck(kioskSettingsRepositorySwitch)
            else kioskSettingsRepositorySwitch
        val sourceRepositorySwitch: Provider<SourceRepository> = SwitchingProvider(this, 27)
        sourceRepositoryProvider =
            if (sourceRepositorySwitch !is DoubleCheck<*>) DoubleCheck(sourceRepositorySwitch) else sourceRepositorySwitch
        val brandRepositorySwitch: Provider<BrandRepository> = SwitchingProvider(this, 28)
        brandRepositoryProvider =
            if (brandRepositorySwitch !is DoubleCheck<*>) DoubleCheck(brandRepositorySwitch) else brandRepositorySwitch
        // Both auth repository providers are wrapped. Use cases in each ViewModel component read
        // them through get(), so the wrapper decides whether login screens share one repository
        // object.
        val authLoginRepositorySwitch: Provider<AuthLoginRepository> = SwitchingProvider(this, 29)
        authLoginRepositoryProvider =
            if (authLoginRepositorySwitch !is DoubleCheck<*>) DoubleCheck(authLoginRepositorySwitch) else authLoginRepositorySwitch
        val authUserRepositorySwitch: Provider<AuthUserRepository> = SwitchingProvider(this, 30)
        authUserRepositoryProvider =
            if (authUserRepositorySwitch !is DoubleCheck<*>) DoubleCheck(authUserRepositorySwitch) else authUserRepositorySwitch
    }

    /**
     * Builds a map from fully qualified worker class name to that worker's factory provider, then
     * stores the resulting factory on the application. Keys are plain strings, not derived from
     * the imported classes, so renaming or moving a worker without updating its string leaves that
     * worker with no entry. The 18 passed to newMapBuilder matches the 18 entries put below.
     * Workers can be made through this map only after this method has run, since the factory is
     * stored on the application here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun injectApplication(application: FieldRecruitApplication) {
        val mapBuilder = dagger.internal.MapBuilder.newMapBuilder<String, Any>(18)
        mapBuilder.put("com.torteria.candidate_ui.worker.AddAttachmentWorker",
            addAttachmentWorkerFactoryProvider)
        mapBuilder.put("com.torteria.candidate_ui.worker.CreateCandidateWorker",
            createCandidateWorkerFactoryProvider)
        mapBuilder.put("com.torteria.candidate_ui.worker.CreatePDFWorker",
            createPdfWorkerFactoryProvider)
        mapBuilder.put("com.torteria.candidate_ui.worker.communities.CreateProspectPDFWorker",
            createProspectPdfWorkerFactoryProvider)
        mapBuilder.put("com.torteria.candidate_ui.worker.communities.CreateProspectWorker",
            createProspectWorkerFactoryProvider)
        mapBuilder.put("com.torteria.candidate_ui.worker.DeleteSyncedCandidatesWorker",
            deleteSyncedCandidatesWorkerFactoryProvider)
        mapBuilder.put("com.torteria.candidate_ui.worker.communities.DeleteSyncedProspectsWorker",
            deleteSyncedProspectsWorkerFactoryProvider)
        mapBuilder.put("com.torteria.candidate_ui.worker.ParseCVWorker",
            parseCvWorkerFactoryProvider)
        mapBuilder.put("com.torteria.candidate_ui.worker.communities.ParseProspectCVWorker",
            parseProspectCvWorkerFactoryProvider)
        mapBuilder.put("com.torteria.candidate_ui.worker.SendWelcomeMessageWorker",
            sendWelcomeMessageWorkerFactoryProvider)
        mapBuilder.put("com.torteria.appFeatureFlagUi.worker.SyncAppFeatureFlagWorker",
            syncAppFeatureFlagWorkerFactoryProvider)
        mapBuilder.put("com.torteria.candidate_ui.worker.SyncCandidateWorker",
            syncCandidateWorkerFactoryProvider)
        mapBuilder.put("com.torteria.feature_flag_ui.worker.SyncFeatureFlagWorker",
            syncFeatureFlagWorkerFactoryProvider)
        mapBuilder.put("com.torteria.candidate_ui.worker.communities.SyncProspectWorker",
            syncProspectWorkerFactoryProvider)
        mapBuilder.put("com.torteria.components_ui.locationform.works.UpdateCountriesWorker",
            updateCountriesWorkerFactoryProvider)
        mapBuilder.put("com.torteria.jobs_ui.works.UpdateLocalJobsWorker",
            updateLocalJobsWorkerFactoryProvider)
        mapBuilder.put("com.torteria.candidate_ui.worker.communities.UpdateProspectWorker",
            updateProspectWorkerFactoryProvider)
        mapBuilder.put("com.torteria.candidate_ui.worker.communities.UploadProspectCVWorker",
            uploadProspectCvWorkerFactoryProvider)
        // The map is cast without a check to the provider-of-assisted-factory type that the Hilt
        // work module expects. A provider that yields something else compiles and fails only when
        // that worker is requested.
        val map = mapBuilder.build()
        application.workerFactory = androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory.provideFactory(map as Map<String, javax.inject.Provider<androidx.hilt.work.WorkerAssistedFactory<out ListenableWorker>>>)
    }

    /**
     * Builds the OkHttp Authenticator used by getRetrofit and branch 30. Its session API comes
     * from getAuthRetrofit, which has neither an authenticator nor the authorization interceptor.
     * Using getRetrofit here would recurse without end, because getRetrofit calls this method
     * first. Each call makes a new TokenAuthenticator, a new Retrofit and a new OkHttp client.
     */
    fun getAuthenticator(): okhttp3.Authenticator {
        val sessionApi = getAuthRetrofit().create(SRSessionApi::class.java) as SRSessionApi
        val userSession = getUserSession()
        val configProvider = SRConfigProvider()
        return TokenAuthenticator(sessionApi, userSession, configProvider)
    }

    /**
     * Each call returns a new CandidateRepositoryImpl with a new Retrofit and client from
     * getRetrofit and a new UserSession. Only the database is shared through its provider. A
     * caller that needs the same repository twice must keep the reference, because two calls give
     * two objects.
     */
    fun getCandidateRepository(): CandidateRepository {
        val database = databaseProvider.get()
        val candidateApi = getRetrofit().create(CandidateApi::class.java) as CandidateApi
        val userSession = getUserSession()
        return CandidateRepositoryImpl(database.candidateDao(), candidateApi, userSession)
    }

    /**
     * Same per-call construction as getCandidateRepository. The named arguments bind database and
     * userSessionProvider by name, so their order in the call does not matter.
     */
    fun getCommunitiesRepository(): CommunitiesRepository {
        val communitiesApi = getRetrofit().create(CommunitiesApi::class.java) as CommunitiesApi
        val database = databaseProvider.get()
        val userSession = getUserSession()
        return CommunitiesRepositoryImpl(communitiesApi, database = database, userSessionProvider = userSession)
    }

    /**
     * The API is passed under the parameter name velviVelApi. The named arguments make the binding
     * explicit, and each call again builds a new Retrofit client.
     */
    fun getQuasaLioRepository(): JobsAdsRepository {
        val quasaLioApi = getRetrofit().create(QuasaLioApi::class.java) as QuasaLioApi
        val database = databaseProvider.get()
        val userSession = getUserSession()
        return QuasaLioRepositoryImpl(velviVelApi = quasaLioApi, database = database, userProvider = userSession)
    }

    /**
     * Takes no user session. Only the suggestions DAO from the shared database and a new API
     * instance go in.
     */
    fun getSuggestionsRepository(): SuggestionsRepository {
        val database = databaseProvider.get()
        val suggestionsApi = getRetrofit().create(SuggestionsApi::class.java) as SuggestionsApi
        return SuggestionsRepositoryImpl(suggestionsApi, database.suggestionsDao())
    }

    /**
     * Mirrors getCandidateRepository for prospects: prospect DAO, a new prospect API from
     * getRetrofit and a new user session on each call.
     */
    fun getProspectRepository(): ProspectRepository {
        val database = databaseProvider.get()
        val prospectApi = getRetrofit().create(ProspectApi::class.java) as ProspectApi
        val userSession = getUserSession()
        return ProspectRepositoryImpl(database.prospectDao(), prospectApi, userSession)
    }

    /**
     * Opens the private preferences file prefs_token2 through the ordinary SharedPreferences API,
     * not the encrypted store. Android returns the same SharedPreferences object for the same name
     * within a process, so the many callers share one set of values even though this method runs
     * again each time.
     */
    fun getTokenPreferences(): SharedPreferences {
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
        return context.getSharedPreferences("prefs_token2", Context.MODE_PRIVATE)
    }

    /**
     * Builds the authenticated client: header and authorization interceptors, the token
     * authenticator, pinned TLS unless a managed restriction turns it off, and long read and write
     * timeouts. Nothing is cached, so every repository or API getter that calls this gets its own
     * OkHttpClient, with its own connection pool, plus the extra unauthenticated client built
     * inside getAuthenticator.
     */
    fun getRetrofit(): retrofit2.Retrofit {
        val authenticator = getAuthenticator()
        val userSession = getUserSession()
        val authorizationInterceptor = AuthorizationInterceptor(userSession)
        val headerInterceptor = headerInterceptorProvider.get()
        val sslSocketFactory = getSslSocketFactory()
        val trustManager = getTrustManager()
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
        val clientBuilder = okhttp3.OkHttpClient.Builder()
        // Managed configurations may switch certificate pinning off.
        val restrictionsManager = context.getSystemService("restrictions") as? RestrictionsManager
        // applicationRestrictions is read on every call, so a changed managed configuration
        // affects clients built after the change. A missing service or a missing bundle both lead
        // to the pinned socket factory being installed.
        val restrictions = restrictionsManager?.applicationRestrictions
        // Bundle.getBoolean returns false for an absent key, so the pinned factory is left out
        // only when the restriction exists and is true. In that case OkHttp uses its default TLS
        // setup.
        if (restrictions == null || !restrictions.getBoolean("skip-certificate-pinning")) {
            clientBuilder.sslSocketFactory(sslSocketFactory, trustManager)
        }
        // Application interceptors run in the order they are added, so the header interceptor
        // handles each request before the authorization interceptor does.
        clientBuilder.addInterceptor(headerInterceptor)
        clientBuilder.addInterceptor(authorizationInterceptor)
        // OkHttp consults the authenticator when a response comes back with status 401, after the
        // interceptors above have already run for the first attempt.
        clientBuilder.authenticator(authenticator)
        // The unit is minutes: a read or a write may each stall for 30 minutes before the call
        // fails. The connect timeout is not set, so OkHttp's default applies to it.
        val unit = TimeUnit.MINUTES
        clientBuilder.readTimeout(30L, unit)
        clientBuilder.writeTimeout(30L, unit)
        val okHttpClient = clientBuilder.build()
        val retrofitBuilder = retrofit2.Retrofit.Builder()
        retrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
        // The base URL can be overridden with the fieldrecruit.server.url system property;
        // otherwise the built-in default is used. Retrofit's baseUrl throws
        // IllegalArgumentException on a malformed value, so a bad property fails here, when the
        // client is built.
        retrofitBuilder.baseUrl(System.getProperty("fieldrecruit.server.url", "https://mobile.recruit-app.example"))
        retrofitBuilder.client(okHttpClient)
        return retrofitBuilder.build()
    }

    /**
     * Same TLS, restriction check and header setup as getRetrofit, but with no authorization
     * interceptor, no authenticator and OkHttp's default timeouts. getAuthenticator, branch 16
     * (app feature-flag API) and branch 29 (pre-login API) use it, so those calls carry no
     * authorization from this client.
     */
    fun getAuthRetrofit(): retrofit2.Retrofit {
        val sslSocketFactory = getSslSocketFactory()
        val headerInterceptor = headerInterceptorProvider.get()
        val trustManager = getTrustManager()
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
        val clientBuilder = okhttp3.OkHttpClient.Builder()
        val restrictionsManager = context.getSystemService("restrictions") as? RestrictionsManager
        val restrictions = restrictionsManager?.applicationRestrictions
        if (restrictions == null || !restrictions.getBoolean("skip-certificate-pinning")) {
            clientBuilder.sslSocketFactory(sslSocketFactory, trustManager)
        }
        clientBuilder.addInterceptor(headerInterceptor)
        val okHttpClient = clientBuilder.build()
        val retrofitBuilder = retrofit2.Retrofit.Builder()
        retrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
        retrofitBuilder.baseUrl(System.getProperty("fieldrecruit.server.url", "https://mobile.recruit-app.example"))
        retrofitBuilder.client(okHttpClient)
        return retrofitBuilder.build()
    }

    /**
     * A new DefaultSRPreferences on each call, over the shared prefs_token2 file.
     */
    fun getSrPreferences(): SRPreferences {
        val preferences = getTokenPreferences()
        return DefaultSRPreferences(preferences)
    }

    /**
     * Combines the token preferences and the encrypted preferences into a new AppUserSession per
     * call. Two sessions from separate calls are distinct objects built on the same two preference
     * stores.
     */
    fun getUserSession(): UserSession {
        val srPreferences = getSrPreferences()
        val preferences = securePreferencesProvider.get()
        val securePreferences = DefaultSecurePreferences(preferences)
        return AppUserSession(srPreferences, securePreferences)
    }

    /**
     * Calls getTrustManager to build its own trust manager, so every call loads the certificates
     * again. A null key manager array means no client certificate is offered, and a null
     * SecureRandom lets the TLS provider use its default.
     */
    fun getSslSocketFactory(): SSLSocketFactory {
        val trustManager = getTrustManager()
        val trustManagers = arrayOf<TrustManager>(trustManager)
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, trustManagers, null)
        return sslContext.socketFactory
    }

    /**
     * Builds an in-memory BKS key store holding the certificates from certificateModule and a
     * trust manager that validates against that store. It then wraps that trust manager in
     * PinningTrustManager together with each certificate's encoded public key, keyed by the same
     * alias. Every call repeats all of this, and callers get separate instances.
     */
    fun getTrustManager(): X509TrustManager {
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
        val certificates = certificateModule.loadCertificates(context)
        val keyStore = KeyStore.getInstance("BKS")
        // load(null, null) initialises an empty store. setCertificateEntry on a store that was
        // never loaded throws KeyStoreException.
        keyStore.load(null, null)
        for (entry in certificates.entries) {
            keyStore.setCertificateEntry(entry.key, entry.value)
        }
        val pinningContext = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
        // Initialising the factory with this key store makes chain validation use the loaded
        // certificates as trust anchors, instead of the device's system store that a null argument
        // would select.
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(keyStore)
        val pinnedCertificates = certificateModule.loadCertificates(pinningContext)
        // Maps each alias to the public key's getEncoded bytes, the X.509 SubjectPublicKeyInfo
        // form. The source is a map's entries, so aliases cannot repeat.
        val publicKeys = HashMap<String, ByteArray>()
        for (entry in pinnedCertificates.entries) {
            publicKeys[entry.key] = entry.value.publicKey.encoded
        }
        // The default factory returns a single X509TrustManager, taken as element 0. Despite the
        // variable name, it validates against the key store built above, not the system store.
        val systemTrustManager = trustManagerFactory.trustManagers[0] as X509TrustManager
        return PinningTrustManager(systemTrustManager, publicKeys)
    }

    override fun provideDisabledFeatures(): Set<Boolean> = Collections.emptySet()

    /**
     * The service builder gets this component and a null marker. See ServiceComponentBuilder for
     * the empty component it returns.
     */
    override fun newServiceComponentBuilder(): dagger.hilt.android.internal.builders.ServiceComponentBuilder = ServiceComponentBuilder(appComponent, null)

    /**
     * Each call builds a new uploader over a new CandidateRepository, so uploaders from separate
     * calls share no repository object.
     */
    fun getCandidateUploader(): CandidateUploader = CandidateUploader(getCandidateRepository())

    fun getProspectUploader(): ProspectUploader = ProspectUploader(getProspectRepository())

    /**
     * Builds app-level objects by integer id. Each get() runs the branch for its id and returns a
     * new object, so any sharing comes from the DoubleCheck wrap applied in init. An id with no
     * branch throws AssertionError on the first get(), not at construction. Branches return
     * through unchecked casts to T, so pairing an id with a field of the wrong type shows up as
     * ClassCastException only where the value is used.
     */
    class SwitchingProvider<T>(
        @JvmField val component: AppComponent,
        @JvmField val id: Int
    ) : Provider<T> {

        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            return when (id) {
                // Worker factory branch. The override of a receives a context and WorkerParameters
                // and, for each worker it creates, builds a fresh candidate repository, use case
                // and uploader. The worker branches from 5 to 23 follow the same pattern.
                0 -> object : w1.b_2 {
                    override fun a(context: Context, parameters: WorkerParameters): ListenableWorker {
                        val repository = component.getCandidateRepository()
                        val addAttachmentUseCase = AddAttachmentUseCase(repository)
                        val uploader = component.getCandidateUploader()
                        return AddAttachmentWorker(context, parameters, addAttachmentUseCase, uploader)
                    }
                } as T
                1 -> {
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)
                    // Opens the Room database fr_app_db in the app's default database location.
                    val databaseBuilder = androidx.room.Room.databaseBuilder(context, FRAppDatabase::class.java, "fr_app_db")
                    // When the schema version changes and no migration is supplied, Room drops and
                    // recreates the tables instead of throwing. All local rows are then lost,
                    // including those behind candidateDao, prospectDao and suggestionsDao.
                    databaseBuilder.fallbackToDestructiveMigration()
                    databaseBuilder.build() as T
                }
                2 -> {
                    // Device info is fetched inside get(), so the DeviceInfo instance exists
                    // before the header interceptor that receives it.
                    val deviceInfo = component.deviceInfoProvider.get()
                    HeaderInterceptor(deviceInfo) as T
                }
                3 -> {
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)
                    DeviceInfo(context) as T
                }
                4 -> {
                    // Encrypted shared preferences protected by an Android Keystore master key.
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule).applicationContext
                    // Builds the master-key spec: purposes 3, which the check below names
                    // PURPOSE_ENCRYPT | PURPOSE_DECRYPT, with GCM blocks, no padding and a 256-bit
                    // AES key under a fixed alias.
                    val spec = KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3)
                        .setBlockModes("GCM")
                        .setEncryptionPaddings("NoPadding")
                        .setKeySize(256)
                        .build()
                    // These checks re-validate the spec built just above. With the literal values
                    // used they pass, and they throw only if that builder chain is edited to
                    // another size, mode, purpose or padding.
                    Objects.requireNonNull(spec, "KeyGenParameterSpec was null after build() check")
                    if (spec.keySize != 256) {
                        throw IllegalArgumentException(
                            "invalid key size, want 256 bits got " + spec.keySize + " bits"
                        )
                    }
                    if (!Arrays.equals(spec.blockModes, arrayOf("GCM"))) {
                        throw IllegalArgumentException(
                            "invalid block mode, want GCM got " + Arrays.toString(spec.blockModes)
                        )
                    }
                    if (spec.purposes != 3) {
                        throw IllegalArgumentException(
                            "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + spec.purposes
                        )
                    }
                    if (!Arrays.equals(spec.encryptionPaddings, arrayOf("NoPadding"))) {
                        throw IllegalArgumentException(
                            "invalid padding mode, want NoPadding got " + Arrays.toString(spec.encryptionPaddings)
                        )
                    }
                    // The spec never asks for user authentication, so this condition is false. It
                    // would reject a key whose validity duration below 1 second means
                    // authentication for every single use.
                    if (spec.isUserAuthenticationRequired && spec.userAuthenticationValidityDurationSeconds < 1) {
                        throw IllegalArgumentException(
                            "per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)"
                        )
                    }
                    val keystoreAlias = spec.keystoreAlias
                    val keyStore = KeyStore.getInstance("AndroidKeyStore")
                    // AndroidKeyStore loads with a null parameter; no file or password is
                    // involved.
                    keyStore.load(null)
                    // The key is generated only when the alias is absent, so later calls and later
                    // app runs reuse the same key and can decrypt what earlier runs wrote to
                    // secure_prefs.
                    if (!keyStore.containsAlias(keystoreAlias)) {
                        try {
                            val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                            keyGenerator.init(spec)
                            keyGenerator.generateKey()
                        } catch (e: ProviderException) {
                            throw GeneralSecurityException(e.message, e)
                        }
                    }
                    val masterKeyAlias = spec.keystoreAlias
                    // Keys use AES256-SIV, which is deterministic, so the same preference name
                    // always encrypts to the same stored key and lookups by name work. Values use
                    // AES256-GCM.
                    val keyScheme = androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV
                    val valueScheme = androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                    // The store lives in the file secure_prefs. Under a different name the app
                    // would start with an empty store.
                    androidx.security.crypto.EncryptedSharedPreferences.create("secure_prefs", masterKeyAlias, context, keyScheme, valueScheme) as T
                }
                5 -> object : w1.b_2 {
                    override fun a(context: Context, parameters: WorkerParameters): ListenableWorker {
                        val repository = component.getCandidateRepository()
                        val createCandidateUseCase = CreateCandidateUseCase(repository)
                        val uploader = component.getCandidateUploader()
                        return CreateCandidateWorker(context, parameters, createCandidateUseCase, uploader)
                    }
                } as T
                6 -> object : w1.b_2 {
                    override fun a(context: Context, parameters: WorkerParameters): ListenableWorker {
                        val repository = component.getCandidateRepository()
                        val createPdfUseCase = CreatePdfUseCase(repository)
                        val uploader = component.getCandidateUploader()
                        return CreatePDFWorker(context, parameters, createPdfUseCase, uploader)
                    }
                } as T
                7 -> object : w1.b_2 {
                    override fun a(context: Context, parameters: WorkerParameters): ListenableWorker {
                        val repository = component.getProspectRepository()
                        val createProspectPdfUseCase = CreateProspectPdfUseCase(repository)
                        val uploader = component.getProspectUploader()
                        return CreateProspectPDFWorker(context, parameters, createProspectPdfUseCase, uploader)
                    }
                } as T
                8 -> object : w1.b_2 {
                    override fun a(context: Context, parameters: WorkerParameters): ListenableWorker {
                        val repository = component.getProspectRepository()
                        val createProspectUseCase = CreateProspectUseCase(repository)
                        val uploader = component.getProspectUploader()
                        return CreateProspectWorker(context, parameters, createProspectUseCase, uploader)
                    }
                } as T
                9 -> object : w1.b_2 {
                    override fun a(context: Context, parameters: WorkerParameters): ListenableWorker {
                        val repository = component.getCandidateRepository()
                        val deleteSyncedCandidatesUseCase = DeleteSyncedCandidatesUseCase(repository)
                        val uploader = component.getCandidateUploader()
                        val uploaderUseCase = CandidateUploaderUseCase(uploader)
                        // A second getCandidateUploader call: the uploader inside uploaderUseCase
                        // and the one passed last are separate objects over separate repositories.
                        val workerUploader = component.getCandidateUploader()
                        return DeleteSyncedCandidatesWorker(
                            context,
                            parameters,
                            deleteSyncedCandidatesUseCase,
                            uploaderUseCase,
                            workerUploader
                        )
                    }
                } as T
                10 -> object : w1.b_2 {
                    override fun a(context: Context, parameters: WorkerParameters): ListenableWorker {
                        val repository = component.getProspectRepository()
                        val deleteSyncedProspectsUseCase = DeleteSyncedProspectsUseCase(repository)
                        val uploader = component.getProspectUploader()
                        val uploaderUseCase = ProspectUploaderUseCase(uploader)
                        // Same split as branch 9: the uploader wrapped by ProspectUploaderUseCase
                        // and the one passed directly are two distinct ProspectUploaders.
                        val workerUploader = component.getProspectUploader()
                        return DeleteSyncedProspectsWorker(
                            context,
                            parameters,
                            deleteSyncedProspectsUseCase,
                            uploaderUseCase,
                            workerUploader
                        )
                    }
                } as T
                11 -> object : w1.b_2 {
                    override fun a(context: Context, parameters: WorkerParameters): ListenableWorker {
                        val repository = component.getCandidateRepository()
                        val parseCvUseCase = ParseCvUseCase(repository)
                        val uploader = component.getCandidateUploader()
                        return ParseCVWorker(context, parameters, parseCvUseCase, uploader)
                    }
                } as T
                12 -> object : w1.b_2 {
                    override fun a(context: Context, parameters: WorkerParameters): ListenableWorker {
                        val repository = component.getProspectRepository()
                        val parseProspectCvUseCase = ParseProspectCvUseCase(repository)
                        val uploader = component.getProspectUploader()
                        return ParseProspectCVWorker(context, parameters, parseProspectCvUseCase, uploader)
                    }
                } as T
                13 -> object : w1.b_2 {
                    override fun a(context: Context, parameters: WorkerParameters): ListenableWorker {
                        val repository = component.getCandidateRepository()
                        val sendWelcomeMessageUseCase = SendWelcomeMessageUseCase(repository)
                        val uploader = component.getCandidateUploader()
                        return SendWelcomeMessageWorker(context, parameters, sendWelcomeMessageUseCase, uploader)
                    }
                } as T
                14 -> object : w1.b_2 {
                    override fun a(context: Context, parameters: WorkerParameters): ListenableWorker {
                        // Unlike the candidate and prospect worker branches, this one takes the
                        // repository from the wrapped provider instead of a getter that builds a
                        // new one.
                        val repository = component.appFeatureFlagRepositoryProvider.get()
                        val syncAppFeatureFlagsUseCase = SyncAppFeatureFlagsUseCase(repository)
                        return SyncAppFeatureFlagWorker(context, parameters, syncAppFeatureFlagsUseCase)
                    }
                } as T
                15 -> {
                    // Lazily creates the preferences DataStore used by the app feature flags.
                    val appFeatureFlagApi = component.appFeatureFlagApiProvider.get()
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)
                    // The DataStore is obtained through AppFeatureFlagStore's property delegate,
                    // with the application context as receiver, instead of being built here.
                    // DataStore allows only one active instance per file in a process, so other
                    // readers of that file must go through the same delegate.
                    val singletonDelegate = AppFeatureFlagStore.dataStoreDelegate as kotlin.properties.ReadOnlyProperty<Context, androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>>
                    val dataStore: androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> = singletonDelegate.getValue(context, AppFeatureFlagStore::dataStoreDelegate)
                    AppFeatureFlagRepositoryImpl(appFeatureFlagApi, "FRApp", 873, dataStore) as T
                }
                16 -> {
                    // Uses the unauthenticated Retrofit, so calls to the app feature-flag API
                    // carry no authorization interceptor and never reach the token authenticator.
                    val retrofit = component.getAuthRetrofit()
                    retrofit.create(AppFeatureFlagApi::class.java) as T
                }
                17 -> object : w1.b_2 {
                    override fun a(context: Context, parameters: WorkerParameters): ListenableWorker {
                        return SyncCandidateWorker(context, parameters, component.getCandidateUploader())
                    }
                } as T
                18 -> object : w1.b_2 {
                    override fun a(context: Context, parameters: WorkerParameters): ListenableWorker {
                        // getFeatureFlagUseCase builds its API from the authenticated getRetrofit,
                        // unlike the app feature-flag API in branch 16.
                        return SyncFeatureFlagWorker(context, parameters, AppComponent.getFeatureFlagUseCase(component))
                    }
                } as T
                19 -> object : w1.b_2 {
                    override fun a(context: Context, parameters: WorkerParameters): ListenableWorker {
                        return SyncProspectWorker(context, parameters, component.getProspectUploader())
                    }
                } as T
                20 -> object : w1.b_2 {
                    override fun a(context: Context, parameters: WorkerParameters): ListenableWorker {
                        val repository = component.getCommunitiesRepository()
                        val updateCountriesUseCase = UpdateCountriesUseCase(repository)
                        // UpdateCountriesWorker also gets a SuggestionsUseCase, built over a new
                        // suggestions repository with its own Retrofit client.
                        val suggestionsUseCase = AppComponent.getSuggestionsUseCase(component)
                        return UpdateCountriesWorker(context, parameters, updateCountriesUseCase, suggestionsUseCase)
                    }
                } as T
                21 -> object : w1.b_2 {
                    override fun a(context: Context, parameters: WorkerParameters): ListenableWorker {
                        val repository = component.getQuasaLioRepository()
                        val updateLocalJobsUseCase = UpdateLocalJobsUseCase(repository)
                        // Two repository objects back this worker: one behind
                        // UpdateLocalJobsUseCase and a second, new one inside LocalJobsUseCase.
                        val localJobsUseCase = AppComponent.getLocalJobsUseCase(component)
                        return UpdateLocalJobsWorker(context, parameters, updateLocalJobsUseCase, localJobsUseCase)
                    }
                } as T
                22 -> object : w1.b_2 {
                    override fun a(context: Context, parameters: WorkerParameters): ListenableWorker {
                        val repository = component.getProspectRepository()
                        val updateProspectUseCase = UpdateProspectUseCase(repository)
                        val uploader = component.getProspectUploader()
                        return UpdateProspectWorker(context, parameters, updateProspectUseCase, uploader)
                    }
                } as T
                23 -> object : w1.b_2 {
                    override fun a(context: Context, parameters: WorkerParameters): ListenableWorker {
                        val repository = component.getProspectRepository()
                        val uploadProspectCvUseCase = UploadProspectCvUseCase(repository)
                        val uploader = component.getProspectUploader()
                        return UploadProspectCVWorker(context, parameters, uploadProspectCvUseCase, uploader)
                    }
                } as T
                24 -> {
                    // The device language is read when this branch runs, so the instance held
                    // through cmpConsentToolProvider keeps the language that was current when it
                    // was built. All five listener arguments are passed as null.
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)
                    CMPConsentTool.c(
                        context,
                        "YOUR_CMP_CODE_ID",
                        "delivery.consentmanager.net",
                        "Field Recruiting",
                        Locale.getDefault().language,
                        openListener = null,
                        closeListener = null,
                        notOpenedListener = null,
                        errorListener = null,
                        buttonClickedListener = null
                    ) as T
                }
                25 -> {
                    // Running this branch calls get() on the consent tool provider (branch 24) and
                    // the app feature-flag repository provider (branch 15). It wraps the
                    // repository in a new RepositoryUseCase and also hands over the prefs_token2
                    // preferences.
                    val consentTool = component.cmpConsentToolProvider.get()
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)
                    val preferences = component.getTokenPreferences()
                    val appFeatureFlagRepository = component.appFeatureFlagRepositoryProvider.get()
                    val appFeatureFlagUseCase = RepositoryUseCase(appFeatureFlagRepository)
                    ConsentManagerImpl(consentTool, context, preferences, appFeatureFlagUseCase) as T
                }
                26 -> {
                    // Kiosk settings are kept in the prefs_token2 store, reached through a new
                    // KioskPreferences over a new DefaultSRPreferences.
                    val srPreferences = component.getSrPreferences()
                    val kioskPreferences = KioskPreferences(srPreferences)
                    KioskSettingsRepositoryImpl(kioskPreferences) as T
                }
                27 -> {
                    // Source and brand repositories combine the authenticated API, the shared
                    // database, kiosk preferences over prefs_token2 and a user session. Each run
                    // of these branches builds a new Retrofit client.
                    val sourceApi = component.getRetrofit().create(SourceApi::class.java) as SourceApi
                    val database = component.databaseProvider.get()
                    val kioskPreferences = AppComponent.getKioskPreferences(component)
                    val userSession = component.getUserSession()
                    SourceRepositoryImpl(sourceApi, database, kioskPreferences, userSession) as T
                }
                28 -> {
                    val brandApi = component.getRetrofit().create(BrandApi::class.java) as BrandApi
                    val database = component.databaseProvider.get()
                    val kioskPreferences = AppComponent.getKioskPreferences(component)
                    val userSession = component.getUserSession()
                    BrandRepositoryImpl(brandApi, database, kioskPreferences, userSession) as T
                }
                29 -> {
                    // The pre-login API goes through getAuthRetrofit, which carries no
                    // authorization interceptor or authenticator.
                    val preLoginApi = component.getAuthRetrofit().create(AuthPreLoginApi::class.java) as AuthPreLoginApi
                    val configProvider = SRConfigProvider()
                    AuthLoginRepositoryImpl(preLoginApi, configProvider) as T
                }
                30 -> {
                    // Repeats getRetrofit's client setup inline but sets no read or write timeout,
                    // so the auth user API runs with OkHttp's defaults instead of 30 minutes.
                    // interceptors().add and callFactory act like addInterceptor and client in
                    // getRetrofit.
                    val authenticator = component.getAuthenticator()
                    val userSession = component.getUserSession()
                    val authorizationInterceptor = AuthorizationInterceptor(userSession)
                    val headerInterceptor = component.headerInterceptorProvider.get()
                    val sslSocketFactory = component.getSslSocketFactory()
                    val trustManager = component.getTrustManager()
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)
                    val clientBuilder = okhttp3.OkHttpClient.Builder()
                    val restrictionsManager = context.getSystemService("restrictions") as? RestrictionsManager
                    val restrictions = restrictionsManager?.applicationRestrictions
                    if (restrictions == null || !restrictions.getBoolean("skip-certificate-pinning")) {
                        clientBuilder.sslSocketFactory(sslSocketFactory, trustManager)
                    }
                    clientBuilder.interceptors().add(headerInterceptor)
                    clientBuilder.interceptors().add(authorizationInterceptor)
                    clientBuilder.authenticator(authenticator)
                    val okHttpClient = clientBuilder.build()
                    val retrofitBuilder = retrofit2.Retrofit.Builder()
                    retrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                    retrofitBuilder.baseUrl(System.getProperty("fieldrecruit.server.url", "https://mobile.recruit-app.example"))
                    retrofitBuilder.callFactory(okHttpClient)
                    val authUserApi = retrofitBuilder.build().create(AuthUserApi::class.java) as AuthUserApi
                    AuthUserRepositoryImpl(authUserApi) as T
                }
                else -> throw AssertionError(id)
            }
        }
    }

    /**
     * Component that Hilt keeps for an activity across configuration changes. It creates
     * ActivityComponentBuilders that carry both this component and the app component, and it
     * exposes one retained lifecycle object.
     */
    class ActivityRetainedComponent(
        @JvmField val appComponent: AppComponent,
        marker: ComponentAccessMarker?
    ) : AppActivityRetainedComponent() {
        @JvmField
        val activityRetainedComponent: ActivityRetainedComponent = this

        @JvmField
        var lifecycleProvider: Provider<ActivityRetainedLifecycle>

        init {
            val lifecycleSwitch: Provider<ActivityRetainedLifecycle> = SwitchingProvider(appComponent, this, 0)
            // The wrap is what lets getActivityRetainedLifecycle return one lifecycle object for
            // this component, because the provider below builds a new one on every get().
            lifecycleProvider = if (lifecycleSwitch !is DoubleCheck<*>) DoubleCheck(lifecycleSwitch) else lifecycleSwitch
        }

        override fun newActivityComponentBuilder(): dagger.hilt.android.internal.builders.ActivityComponentBuilder =
            ActivityComponentBuilder(appComponent, activityRetainedComponent, null)

        override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycleProvider.get()

        /**
         * Ignores its constructor arguments, including the id, and returns a new
         * RetainedLifecycleImpl from every get().
         */
        class SwitchingProvider<T>(
            appComponent: AppComponent,
            activityRetainedComponent: ActivityRetainedComponent,
            id: Int
        ) : Provider<T> {
            @Suppress("UNCHECKED_CAST")
            override fun get(): T = RetainedLifecycleImpl() as T
        }
    }

    /**
     * Component that Hilt builds for each ViewModel request, carrying that ViewModel's
     * SavedStateHandle. getViewModelFactories gives Hilt's factory a map of providers, which it
     * picks from by class name. ViewModel providers are not wrapped, so each get() builds a new
     * ViewModel. The auth use-case providers are wrapped in DoubleCheck, so ViewModels from one
     * component read them through the same wrapped provider.
     */
    class ViewModelComponent(
        @JvmField val appComponent: AppComponent,
        @JvmField val activityRetainedComponent: ActivityRetainedComponent,
        @JvmField val viewModelModule: cg.h0_2,
        @JvmField val savedStateHandle: SavedStateHandle,
        viewModelLifecycle: ViewModelLifecycle,
        marker: ComponentAccessMarker?
    ) : AppViewModelComponent() {
        @JvmField
        val viewModelComponent: ViewModelComponent = this

        @JvmField
        var cameraImageViewModelProvider: Provider<CameraImageViewModel>

        @JvmField
        var candidateFormViewModelProvider: Provider<CandidateFormViewModel>

        @JvmField
        var candidatesViewModelProvider: Provider<CandidatesViewModel>

        @JvmField
        var communitiesListViewModelProvider: Provider<CommunitiesListViewModel>

        @JvmField
        var frMainViewModelProvider: Provider<FRMainViewModel>

        @JvmField
        var galleryViewModelProvider: Provider<GalleryViewModel>

        @JvmField
        var inAppUpdateProvider: Provider<InAppUpdate>

        @JvmField
        var fenvaNoViewModelProvider: Provider<FenvaNoViewModel>

        @JvmField
        var quasaLioViewModelProvider: Provider<QuasaLioViewModel>

        @JvmField
        var jobsViewModelProvider: Provider<JobsViewModel>

        @JvmField
        var zaldaNexDashboardViewModelProvider: Provider<ZaldaNexDashboardViewModel>

        @JvmField
        var kioskSettingsViewModelProvider: Provider<KioskSettingsViewModel>

        @JvmField
        var kioskViewModelProvider: Provider<KioskViewModel>

        @JvmField
        var dallaRiaViewModelProvider: Provider<DallaRiaViewModel>

        @JvmField
        var locationFormViewModelProvider: Provider<LocationFormViewModel>

        @JvmField
        var profileViewModelProvider: Provider<ProfileViewModel>

        @JvmField
        var loadingAnimationViewModelProvider: Provider<SRLoadingAnimationViewModel>

        @JvmField
        var loginUseCaseProvider: Provider<LoginUseCase>

        @JvmField
        var loginOptionsUseCaseProvider: Provider<LoginOptionsUseCase>

        @JvmField
        var authUserUseCaseProvider: Provider<AuthUserUseCase>

        @JvmField
        var authLoginUseCaseProvider: Provider<AuthLoginUseCase>

        @JvmField
        var resetPasswordUseCaseProvider: Provider<ResetPasswordUseCase>

        @JvmField
        var loginViewModelProvider: Provider<SRLoginViewModel>

        @JvmField
        var magicCodeUseCaseProvider: Provider<MagicCodeUseCase>

        @JvmField
        var magicCodeViewModelProvider: Provider<SRMagicCodeViewModel>

        @JvmField
        var resetPasswordViewModelProvider: Provider<SRResetPasswordViewModel>

        @JvmField
        var ssoLoginUseCaseProvider: Provider<SsoLoginUseCase>

        @JvmField
        var ssoLoginViewModelProvider: Provider<SRSsoLoginViewModel>

        init {
            // Ids 0–16 are plain SwitchingProviders with no wrapping, so every get() runs the
            // branch again and returns a new ViewModel.
            cameraImageViewModelProvider = SwitchingProvider(appComponent, activityRetainedComponent, this, 0)
            candidateFormViewModelProvider = SwitchingProvider(appComponent, activityRetainedComponent, this, 1)
            candidatesViewModelProvider = SwitchingProvider(appComponent, activityRetainedComponent, this, 2)
            communitiesListViewModelProvider = SwitchingProvider(appComponent, activityRetainedComponent, this, 3)
            frMainViewModelProvider = SwitchingProvider(appComponent, activityRetainedComponent, this, 4)
            galleryViewModelProvider = SwitchingProvider(appComponent, activityRetainedComponent, this, 5)
            inAppUpdateProvider = SwitchingProvider(appComponent, activityRetainedComponent, this, 6)
            fenvaNoViewModelProvider = SwitchingProvider(appComponent, activityRetainedComponent, this, 7)
            quasaLioViewModelProvider = SwitchingProvider(appComponent, activityRetainedComponent, this, 8)
            jobsViewModelProvider = SwitchingProvider(appComponent, activityRetainedComponent, this, 9)
            zaldaNexDashboardViewModelProvider = SwitchingProvider(appComponent, activityRetainedComponent, this, 10)
            kioskSettingsViewModelProvider = SwitchingProvider(appComponent, activityRetainedComponent, this, 11)
            kioskViewModelProvider = SwitchingProvider(appComponent, activityRetainedComponent, this, 12)
            dallaRiaViewModelProvider = SwitchingProvider(appComponent, activityRetainedComponent, this, 13)
            locationFormViewModelProvider = SwitchingProvider(appComponent, activityRetainedComponent, this, 14)
            profileViewModelProvider = SwitchingProvider(appComponent, activityRetainedComponent, this, 15)
            loadingAnimationViewModelProvider = SwitchingProvider(appComponent, activityRetainedComponent, this, 16)
            // Use-case providers (ids 18–22, 24 and 27) get the DoubleCheck wrap. The ViewModel
            // providers that read them (17, 23, 25 and 26) do so only inside get(), so the order
            // of assignments here matters only in that every field must be set before init ends.
            val loginUseCaseSwitch: Provider<LoginUseCase> =
                SwitchingProvider(appComponent, activityRetainedComponent, this, 18)
            loginUseCaseProvider =
                if (loginUseCaseSwitch !is DoubleCheck<*>) DoubleCheck(loginUseCaseSwitch) else loginUseCaseSwitch
            val loginOptionsUseCaseSwitch: Provider<LoginOptionsUseCase> =
                SwitchingProvider(appComponent, activityRetainedComponent, this, 19)
            loginOptionsUseCaseProvider =
                if (loginOptionsUseCaseSwitch !is DoubleCheck<*>) DoubleCheck(loginOptionsUseCaseSwitch) else loginOptionsUseCaseSwitch
            val authUserUseCaseSwitch: Provider<AuthUserUseCase> =
                SwitchingProvider(appComponent, activityRetainedComponent, this, 20)
            authUserUseCaseProvider =
                if (authUserUseCaseSwitch !is DoubleCheck<*>) DoubleCheck(authUserUseCaseSwitch) else authUserUseCaseSwitch
            val authLoginUseCaseSwitch: Provider<AuthLoginUseCase> =
                SwitchingProvider(appComponent, activityRetainedComponent, this, 21)
            authLoginUseCaseProvider =
                if (authLoginUseCaseSwitch !is DoubleCheck<*>) DoubleCheck(authLoginUseCaseSwitch) else authLoginUseCaseSwitch
            val resetPasswordUseCaseSwitch: Provider<ResetPasswordUseCase> =
                SwitchingProvider(appComponent, activityRetainedComponent, this, 22)
            resetPasswordUseCaseProvider =
                if (resetPasswordUseCaseSwitch !is DoubleCheck<*>) DoubleCheck(resetPasswordUseCaseSwitch)
                else resetPasswordUseCaseSwitch
            loginViewModelProvider = SwitchingProvider(appComponent, activityRetainedComponent, this, 17)
            val magicCodeUseCaseSwitch: Provider<MagicCodeUseCase> =
                SwitchingProvider(appComponent, activityRetainedComponent, this, 24)
            magicCodeUseCaseProvider =
                if (magicCodeUseCaseSwitch !is DoubleCheck<*>) DoubleCheck(magicCodeUseCaseSwitch) else magicCodeUseCaseSwitch
            magicCodeViewModelProvider = SwitchingProvider(appComponent, activityRetainedComponent, this, 23)
            resetPasswordViewModelProvider = SwitchingProvider(appComponent, activityRetainedComponent, this, 25)
            val ssoLoginUseCaseSwitch: Provider<SsoLoginUseCase> =
                SwitchingProvider(appComponent, activityRetainedComponent, this, 27)
            ssoLoginUseCaseProvider =
                if (ssoLoginUseCaseSwitch !is DoubleCheck<*>) DoubleCheck(ssoLoginUseCaseSwitch) else ssoLoginUseCaseSwitch
            ssoLoginViewModelProvider = SwitchingProvider(appComponent, activityRetainedComponent, this, 26)
        }

        /**
         * Maps each fully qualified ViewModel class name to its provider, cast to
         * Provider<ViewModel> without a check. The 21 keys must match the 21 names in
         * ActivityComponent.getViewModelFactoryFactory; a class listed there but missing here, or
         * spelled differently, gets no provider from this map.
         */
        @Suppress("UNCHECKED_CAST")
        override fun getViewModelFactories(): Map<String, Provider<ViewModel>> {
            val mapBuilder = dagger.internal.MapBuilder.newMapBuilder<String, Any>(21)
            mapBuilder.put("com.torteria.files.camera.CameraImageViewModel",
                cameraImageViewModelProvider)
            mapBuilder.put("com.torteria.candidate_ui.candidateform.CandidateFormViewModel",
                candidateFormViewModelProvider)
            mapBuilder.put("com.torteria.candidate_ui.unsync.CandidatesViewModel",
                candidatesViewModelProvider)
            mapBuilder.put("com.torteria.communities_ui.list.CommunitiesListViewModel",
                communitiesListViewModelProvider)
            mapBuilder.put("com.torteria.fr_landing.ui.FRMainViewModel",
                frMainViewModelProvider)
            mapBuilder.put("com.torteria.files.gallery.GalleryViewModel",
                galleryViewModelProvider)
            mapBuilder.put("com.torteria.fr_landing.ui.inappupdate.InAppUpdate",
                inAppUpdateProvider)
            mapBuilder.put("com.torteria.jobs_ui.jobdetails.FenvaNoViewModel",
                fenvaNoViewModelProvider)
            mapBuilder.put("com.torteria.jobs_ui.ads.QuasaLioViewModel",
                quasaLioViewModelProvider)
            mapBuilder.put("com.torteria.jobs_ui.ads.JobsViewModel",
                jobsViewModelProvider)
            mapBuilder.put("com.torteria.kiosk_config_ui.dashboard.ZaldaNexDashboardViewModel",
                zaldaNexDashboardViewModelProvider)
            mapBuilder.put("com.torteria.kiosk_config_ui.dashboard.settings.KioskSettingsViewModel",
                kioskSettingsViewModelProvider)
            mapBuilder.put("com.torteria.kiosk_config_ui.kiosk.KioskViewModel",
                kioskViewModelProvider)
            mapBuilder.put("com.torteria.communities_ui.dallaria.DallaRiaViewModel",
                dallaRiaViewModelProvider)
            mapBuilder.put("com.torteria.components_ui.locationform.LocationFormViewModel",
                locationFormViewModelProvider)
            mapBuilder.put("com.torteria.profile_ui.profile.ProfileViewModel",
                profileViewModelProvider)
            mapBuilder.put("com.torteria.auth_ui.loadinganimation.SRLoadingAnimationViewModel",
                loadingAnimationViewModelProvider)
            mapBuilder.put("com.torteria.auth_ui.login.SRLoginViewModel",
                loginViewModelProvider)
            mapBuilder.put("com.torteria.auth_ui.belsario.SRMagicCodeViewModel",
                magicCodeViewModelProvider)
            mapBuilder.put("com.torteria.auth_ui.resetpassword.SRResetPasswordViewModel",
                resetPasswordViewModelProvider)
            mapBuilder.put("com.torteria.auth_ui.ssologin.SRSsoLoginViewModel",
                ssoLoginViewModelProvider)
            return mapBuilder.build() as Map<String, Provider<ViewModel>>
        }

        /**
         * Same id-switch scheme as AppComponent.SwitchingProvider. appComponent and
         * viewModelComponent.appComponent are the same object, because init passes the component's
         * own appComponent, so branches may use either form.
         */
        class SwitchingProvider<T>(
            @JvmField val appComponent: AppComponent,
            activityRetainedComponent: ActivityRetainedComponent,
            @JvmField val viewModelComponent: ViewModelComponent,
            @JvmField val id: Int
        ) : Provider<T> {

            @Suppress("UNCHECKED_CAST")
            override fun get(): T {
                return when (id) {
                    0 -> CameraImageViewModel() as T
                    // Builds a new candidate, QuasaLio, communities, suggestions and prospect
                    // repository. That is five getRetrofit calls, each also building an
                    // unauthenticated client for its authenticator. CandidatesUseCase and
                    // ProspectsUseCase take 1 here and 0 in branch 2; the int is only passed
                    // through.
                    1 -> {
                        val savedStateHandle = viewModelComponent.savedStateHandle
                        val candidateRepository = viewModelComponent.appComponent.getCandidateRepository()
                        val candidatesUseCase = CandidatesUseCase(candidateRepository, 1)
                        val quasaLioRepository = appComponent.getQuasaLioRepository()
                        val kioskSettingsUseCase = ViewModelComponent.getKioskSettingsUseCase(viewModelComponent)
                        val kioskCommunitiesUseCase = ViewModelComponent.getKioskCommunitiesUseCase(viewModelComponent)
                        val suggestionsUseCase = AppComponent.getSuggestionsUseCase(appComponent)
                        val prospectRepository = viewModelComponent.appComponent.getProspectRepository()
                        val prospectsUseCase = ProspectsUseCase(prospectRepository, 1)
                        CandidateFormViewModel(
                            savedStateHandle,
                            candidatesUseCase,
                            quasaLioRepository,
                            kioskSettingsUseCase,
                            kioskCommunitiesUseCase,
                            suggestionsUseCase,
                            prospectsUseCase
                        ) as T
                    }
                    2 -> {
                        val candidateRepository = viewModelComponent.appComponent.getCandidateRepository()
                        val candidatesUseCase = CandidatesUseCase(candidateRepository, 0)
                        val prospectRepository = viewModelComponent.appComponent.getProspectRepository()
                        val prospectsUseCase = ProspectsUseCase(prospectRepository, 0)
                        CandidatesViewModel(candidatesUseCase, prospectsUseCase) as T
                    }
                    // communitiesRepository and repository come from two getCommunitiesRepository
                    // calls, so the repository given directly to the ViewModel and the one inside
                    // communitiesUseCase are different objects. The use case takes 3, as in branch
                    // 13.
                    3 -> {
                        val communitiesRepository = appComponent.getCommunitiesRepository()
                        val repository = viewModelComponent.appComponent.getCommunitiesRepository()
                        val communitiesUseCase = CommunitiesUseCase(repository, 3)
                        val communitiesListUseCase = ViewModelComponent.getCommunitiesListUseCase(viewModelComponent)
                        CommunitiesListViewModel(communitiesRepository, communitiesUseCase, communitiesListUseCase) as T
                    }
                    4 -> {
                        val kioskSettingsUseCase = ViewModelComponent.getKioskSettingsUseCase(viewModelComponent)
                        val userSession = appComponent.getUserSession()
                        FRMainViewModel(kioskSettingsUseCase, userSession) as T
                    }
                    5 -> GalleryViewModel() as T
                    6 -> InAppUpdate() as T
                    7 -> {
                        val quasaLioRepository = appComponent.getQuasaLioRepository()
                        FenvaNoViewModel(quasaLioRepository) as T
                    }
                    8 -> {
                        val quasaLioRepository = appComponent.getQuasaLioRepository()
                        val repository = viewModelComponent.appComponent.getQuasaLioRepository()
                        val quasaLioUseCase = QuasaLioUseCase(repository, 1)
                        val defaultQuasaLioUseCase = ViewModelComponent.getQuasaLioUseCase(viewModelComponent)
                        // The QuasaLioUseCase built with 1 comes before the one built with 0 from
                        // getQuasaLioUseCase. They share a type, so order decides which is which.
                        QuasaLioViewModel(quasaLioRepository, quasaLioUseCase, defaultQuasaLioUseCase) as T
                    }
                    // Identical wiring to branch 8, with the arguments in the same order, for
                    // JobsViewModel.
                    9 -> {
                        val quasaLioRepository = appComponent.getQuasaLioRepository()
                        val repository = viewModelComponent.appComponent.getQuasaLioRepository()
                        val quasaLioUseCase = QuasaLioUseCase(repository, 1)
                        val defaultQuasaLioUseCase = ViewModelComponent.getQuasaLioUseCase(viewModelComponent)
                        JobsViewModel(quasaLioRepository, quasaLioUseCase, defaultQuasaLioUseCase) as T
                    }
                    // Three KioskSettingsUseCase values share one type and differ only by the int:
                    // 0 from getKioskSettingsUseCase, then 2, then 1, passed in that order.
                    // Swapping arguments still compiles but hands each parameter the wrong
                    // variant. All three read the same kioskSettingsRepositoryProvider.
                    10 -> {
                        val savedStateHandle = viewModelComponent.savedStateHandle
                        val kioskSettingsUseCase = ViewModelComponent.getKioskSettingsUseCase(viewModelComponent)
                        val settingsRepository = viewModelComponent.appComponent.kioskSettingsRepositoryProvider.get()
                        val kioskSettingsUseCase2 = KioskSettingsUseCase(settingsRepository, 2)
                        val settingsRepository1 = viewModelComponent.appComponent.kioskSettingsRepositoryProvider.get()
                        val kioskSettingsUseCase1 = KioskSettingsUseCase(settingsRepository1, 1)
                        val sourceRepository = viewModelComponent.appComponent.sourceRepositoryProvider.get()
                        val sourceUseCase = RepositoryUseCase(sourceRepository)
                        val brandRepository = viewModelComponent.appComponent.brandRepositoryProvider.get()
                        val brandUseCase = RepositoryUseCase(brandRepository)
                        val localJobsUseCase = AppComponent.getLocalJobsUseCase(appComponent)
                        val quasaLioUseCase = ViewModelComponent.getQuasaLioUseCase(viewModelComponent)
                        // The communities use cases follow the same pattern: 1 from
                        // getKioskCommunitiesUseCase, 2 built below, and 0 from
                        // getCommunitiesListUseCase, each over its own new repository.
                        val kioskCommunitiesUseCase = ViewModelComponent.getKioskCommunitiesUseCase(viewModelComponent)
                        val communitiesRepository = appComponent.getCommunitiesRepository()
                        val updateCountriesUseCase = UpdateCountriesUseCase(communitiesRepository)
                        val repository = viewModelComponent.appComponent.getCommunitiesRepository()
                        val communitiesUseCase2 = CommunitiesUseCase(repository, 2)
                        val communitiesListUseCase = ViewModelComponent.getCommunitiesListUseCase(viewModelComponent)
                        // Fresh uploaders over new repositories, separate from those any worker or
                        // other screen holds.
                        val candidateUploader = appComponent.getCandidateUploader()
                        val prospectUploader = appComponent.getProspectUploader()
                        ZaldaNexDashboardViewModel(
                            savedStateHandle,
                            kioskSettingsUseCase,
                            kioskSettingsUseCase2,
                            kioskSettingsUseCase1,
                            sourceUseCase,
                            brandUseCase,
                            localJobsUseCase,
                            quasaLioUseCase,
                            kioskCommunitiesUseCase,
                            updateCountriesUseCase,
                            communitiesUseCase2,
                            communitiesListUseCase,
                            candidateUploader,
                            prospectUploader
                        ) as T
                    }
                    // The settings screen receives only variant 2 of KioskSettingsUseCase, the
                    // same variant the dashboard passes as its second settings use case.
                    11 -> {
                        val brandRepository = viewModelComponent.appComponent.brandRepositoryProvider.get()
                        val brandUseCase = RepositoryUseCase(brandRepository)
                        val sourceRepository = viewModelComponent.appComponent.sourceRepositoryProvider.get()
                        val sourceUseCase = RepositoryUseCase(sourceRepository)
                        val settingsRepository = viewModelComponent.appComponent.kioskSettingsRepositoryProvider.get()
                        val kioskSettingsUseCase2 = KioskSettingsUseCase(settingsRepository, 2)
                        KioskSettingsViewModel(brandUseCase, sourceUseCase, kioskSettingsUseCase2) as T
                    }
                    // Variants used here: 0 for kiosk settings and candidates, 1 for kiosk
                    // communities, and 2 for the second communities use case.
                    12 -> {
                        val kioskSettingsUseCase = ViewModelComponent.getKioskSettingsUseCase(viewModelComponent)
                        val localJobsUseCase = AppComponent.getLocalJobsUseCase(appComponent)
                        val candidateRepository = viewModelComponent.appComponent.getCandidateRepository()
                        val candidatesUseCase = CandidatesUseCase(candidateRepository, 0)
                        val kioskCommunitiesUseCase = ViewModelComponent.getKioskCommunitiesUseCase(viewModelComponent)
                        val repository = viewModelComponent.appComponent.getCommunitiesRepository()
                        val communitiesUseCase2 = CommunitiesUseCase(repository, 2)
                        KioskViewModel(
                            kioskSettingsUseCase,
                            localJobsUseCase,
                            candidatesUseCase,
                            kioskCommunitiesUseCase,
                            communitiesUseCase2
                        ) as T
                    }
                    13 -> {
                        val communitiesRepository = appComponent.getCommunitiesRepository()
                        val repository = viewModelComponent.appComponent.getCommunitiesRepository()
                        val communitiesUseCase = CommunitiesUseCase(repository, 3)
                        val communitiesListUseCase = ViewModelComponent.getCommunitiesListUseCase(viewModelComponent)
                        DallaRiaViewModel(communitiesRepository, communitiesUseCase, communitiesListUseCase) as T
                    }
                    // SuggestionsUseCase and the repository passed beside it come from two
                    // getSuggestionsRepository calls, so they are separate repository objects over
                    // the same DAO.
                    14 -> {
                        val savedStateHandle = viewModelComponent.savedStateHandle
                        val suggestionsUseCase = AppComponent.getSuggestionsUseCase(appComponent)
                        val suggestionsRepository = viewModelComponent.appComponent.getSuggestionsRepository()
                        val suggestionsRepositoryUseCase = suggestionsRepository
                        LocationFormViewModel(savedStateHandle, suggestionsUseCase, suggestionsRepositoryUseCase) as T
                    }
                    // Logout wiring. A LogoutRepositoryImpl uses the authenticated logout API, and
                    // a LogoutUseCase gets WorkersLogoutListener as its only listener, built from
                    // fresh candidate and prospect uploaders and the application context.
                    // Collections.singleton gives an immutable one-element set, so another
                    // listener would have to be added where the set is built.
                    15 -> {
                        val component = viewModelComponent.appComponent
                        val logoutApi = component.getRetrofit().create(LogoutApi::class.java) as LogoutApi
                        val logoutRepository = LogoutRepositoryImpl(logoutApi = logoutApi)
                        val sessionComponent = viewModelComponent.appComponent
                        val candidateUploader = sessionComponent.getCandidateUploader()
                        val prospectUploader = sessionComponent.getProspectUploader()
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(sessionComponent.applicationContextModule)
                        val logoutListeners =
                            Collections.singleton(WorkersLogoutListener(candidateUploader, prospectUploader, context))
                        val logoutUseCase = LogoutUseCase(logoutListeners)
                        ProfileViewModel(logoutRepository, logoutUseCase) as T
                    }
                    16 -> {
                        val featureFlagUseCase = AppComponent.getFeatureFlagUseCase(appComponent)
                        SRLoadingAnimationViewModel(featureFlagUseCase) as T
                    }
                    // Takes its five use cases from this component's wrapped providers and a new
                    // session from the app component. Constructor order matters, since
                    // LoginUseCase, AuthLoginUseCase and ResetPasswordUseCase all sit over the
                    // same login repository.
                    17 -> {
                        val loginUseCase = viewModelComponent.loginUseCaseProvider.get()
                        val loginOptionsUseCase = viewModelComponent.loginOptionsUseCaseProvider.get()
                        val authUserUseCase = viewModelComponent.authUserUseCaseProvider.get()
                        val authLoginUseCase = viewModelComponent.authLoginUseCaseProvider.get()
                        val resetPasswordUseCase = viewModelComponent.resetPasswordUseCaseProvider.get()
                        val userSession = appComponent.getUserSession()
                        SRLoginViewModel(
                            loginUseCase,
                            loginOptionsUseCase,
                            authUserUseCase,
                            authLoginUseCase,
                            resetPasswordUseCase,
                            userSession
                        ) as T
                    }
                    // Use-case branches 18–22, 24 and 27 each wrap the value of
                    // authLoginRepositoryProvider or authUserRepositoryProvider. They are reached
                    // only through the wrapped fields set up in init.
                    18 -> LoginUseCase(appComponent.authLoginRepositoryProvider.get()) as T
                    19 -> LoginOptionsUseCase(appComponent.authLoginRepositoryProvider.get()) as T
                    20 -> AuthUserUseCase(appComponent.authUserRepositoryProvider.get()) as T
                    21 -> AuthLoginUseCase(appComponent.authLoginRepositoryProvider.get()) as T
                    22 -> ResetPasswordUseCase(appComponent.authLoginRepositoryProvider.get()) as T
                    // The magic-code screen shares authUserUseCaseProvider and
                    // authLoginUseCaseProvider with the login screen. It also takes the
                    // SavedStateHandle last, after the session.
                    23 -> {
                        val magicCodeUseCase = viewModelComponent.magicCodeUseCaseProvider.get()
                        val authUserUseCase = viewModelComponent.authUserUseCaseProvider.get()
                        val authLoginUseCase = viewModelComponent.authLoginUseCaseProvider.get()
                        val userSession = appComponent.getUserSession()
                        val savedStateHandle = viewModelComponent.savedStateHandle
                        SRMagicCodeViewModel(
                            magicCodeUseCase,
                            authUserUseCase,
                            authLoginUseCase,
                            userSession,
                            savedStateHandle
                        ) as T
                    }
                    24 -> MagicCodeUseCase(appComponent.authLoginRepositoryProvider.get()) as T
                    25 -> {
                        val resetPasswordUseCase = viewModelComponent.resetPasswordUseCaseProvider.get()
                        SRResetPasswordViewModel(resetPasswordUseCase) as T
                    }
                    26 -> {
                        val ssoLoginUseCase = viewModelComponent.ssoLoginUseCaseProvider.get()
                        val authUserUseCase = viewModelComponent.authUserUseCaseProvider.get()
                        val userSession = appComponent.getUserSession()
                        SRSsoLoginViewModel(ssoLoginUseCase, authUserUseCase, userSession) as T
                    }
                    27 -> SsoLoginUseCase(appComponent.authLoginRepositoryProvider.get()) as T
                    else -> throw AssertionError(id)
                }
            }
        }

        /**
         * Named helpers for variant ints that are used more than once: kiosk settings 0, kiosk
         * communities 1, communities list 0 and QuasaLio 0. Each call builds a new use case.
         * Repositories from the getters are new each time, while the kiosk settings repository
         * comes from its provider.
         */
        companion object {
            @JvmStatic
            fun getKioskSettingsUseCase(viewModelComponent: ViewModelComponent): KioskSettingsUseCase =
                KioskSettingsUseCase(viewModelComponent.appComponent.kioskSettingsRepositoryProvider.get(), 0)

            @JvmStatic
            fun getKioskCommunitiesUseCase(viewModelComponent: ViewModelComponent): CommunitiesUseCase =
                CommunitiesUseCase(viewModelComponent.appComponent.getCommunitiesRepository(), 1)

            @JvmStatic
            fun getCommunitiesListUseCase(viewModelComponent: ViewModelComponent): CommunitiesUseCase =
                CommunitiesUseCase(viewModelComponent.appComponent.getCommunitiesRepository(), 0)

            @JvmStatic
            fun getQuasaLioUseCase(viewModelComponent: ViewModelComponent): QuasaLioUseCase =
                QuasaLioUseCase(viewModelComponent.appComponent.getQuasaLioRepository(), 0)
        }
    }

    /**
     * Per-activity component. It sets up the ViewModel factory and gives fragments a builder
     * carrying this component, so FragmentComponent.getViewModelFactoryFactory can forward here.
     */
    class ActivityComponent(
        @JvmField val appComponent: AppComponent,
        @JvmField val activityRetainedComponent: ActivityRetainedComponent,
        activity: Activity
    ) : AppActivityComponent() {
        @JvmField
        val activityComponent: ActivityComponent = this

        /**
         * Lists the same 21 ViewModel class names as getViewModelFactories, turns them into a key
         * set and passes it, with a fresh ViewModelComponentBuilder, to Hilt's internal factory.
         * The set tells the factory which ViewModel classes this graph can build, so a name added
         * to one list and not the other leaves the two out of step.
         */
        override fun getViewModelFactoryFactory(): dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory {
            val viewModelClassNames = ArrayList<String>(21)
            viewModelClassNames.add("com.torteria.files.camera.CameraImageViewModel")
            viewModelClassNames.add("com.torteria.candidate_ui.candidateform.CandidateFormViewModel")
            viewModelClassNames.add("com.torteria.candidate_ui.unsync.CandidatesViewModel")
            viewModelClassNames.add("com.torteria.communities_ui.list.CommunitiesListViewModel")
            viewModelClassNames.add("com.torteria.fr_landing.ui.FRMainViewModel")
            viewModelClassNames.add("com.torteria.files.gallery.GalleryViewModel")
            viewModelClassNames.add("com.torteria.fr_landing.ui.inappupdate.InAppUpdate")
            viewModelClassNames.add("com.torteria.jobs_ui.jobdetails.FenvaNoViewModel")
            viewModelClassNames.add("com.torteria.jobs_ui.ads.QuasaLioViewModel")
            viewModelClassNames.add("com.torteria.jobs_ui.ads.JobsViewModel")
            viewModelClassNames.add("com.torteria.kiosk_config_ui.dashboard.ZaldaNexDashboardViewModel")
            viewModelClassNames.add("com.torteria.kiosk_config_ui.dashboard.settings.KioskSettingsViewModel")
            viewModelClassNames.add("com.torteria.kiosk_config_ui.kiosk.KioskViewModel")
            viewModelClassNames.add("com.torteria.communities_ui.dallaria.DallaRiaViewModel")
            viewModelClassNames.add("com.torteria.components_ui.locationform.LocationFormViewModel")
            viewModelClassNames.add("com.torteria.profile_ui.profile.ProfileViewModel")
            viewModelClassNames.add("com.torteria.auth_ui.loadinganimation.SRLoadingAnimationViewModel")
            viewModelClassNames.add("com.torteria.auth_ui.login.SRLoginViewModel")
            viewModelClassNames.add("com.torteria.auth_ui.belsario.SRMagicCodeViewModel")
            viewModelClassNames.add("com.torteria.auth_ui.resetpassword.SRResetPasswordViewModel")
            viewModelClassNames.add("com.torteria.auth_ui.ssologin.SRSsoLoginViewModel")
            // Picks the smallest immutable set for zero, one or more names. With the 21 names
            // above, the last branch runs, and HashSet drops any repeated string.
            val keys: Set<String> = if (viewModelClassNames.isEmpty()) {
                Collections.emptySet()
            } else if (viewModelClassNames.size == 1) {
                Collections.singleton(viewModelClassNames[0])
            } else {
                Collections.unmodifiableSet(HashSet(viewModelClassNames))
            }
            val viewModelComponentBuilder = ViewModelComponentBuilder(appComponent, activityRetainedComponent, null)
            // Each key maps to true in the LazyClassKeyMap. Because the builder is fresh on each
            // call, every ViewModel request starts a new ViewModelComponent.
            return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(dagger.internal.LazyClassKeyMap.of(keys.associateWith { true }), viewModelComponentBuilder)
        }

        override fun injectActivity(activity: FRMainActivity) {
        }

        override fun newFragmentComponentBuilder(): dagger.hilt.android.internal.builders.FragmentComponentBuilder =
            FragmentComponentBuilder(appComponent, activityRetainedComponent, activityComponent, null)
    }

    /**
     * Per-fragment injector. Each inject method assigns fields on the given fragment from
     * app-level getters and providers. Session handlers and analytics trackers are built fresh for
     * each injection, while the consent manager and consent tool come from the app's wrapped
     * providers.
     */
    class FragmentComponent(
        @JvmField val appComponent: AppComponent,
        activityRetainedComponent: ActivityRetainedComponent,
        @JvmField val activityComponent: ActivityComponent,
        fragment: Fragment
    ) : AppFragmentComponent() {

        override fun injectProfileFragment(fragment: ProfileFragment) {
            fragment.userSession = appComponent.getUserSession()
            fragment.srSessionHandler = AppComponent.getSessionHandler(appComponent)
            fragment.analyticsTracker = createConsentHelper()
            fragment.navController = AppComponent.getAppFeatureFlagUseCase(appComponent)
        }

        override fun injectFenvaNoFragment(fragment: FenvaNoFragment) {
            fragment.sessionHandler = AppComponent.getSessionHandler(appComponent)
        }

        override fun injectFRMainFragment(fragment: FRMainFragment) {
            fragment.sessionHandler = AppComponent.getSessionHandler(appComponent)
        }

        override fun injectBelsaRioFragment(fragment: SRBelsaRioFragment) {
            fragment.srSessionHandler = AppComponent.getSessionHandler(appComponent)
        }

        override fun injectDallaRiaFragment(fragment: DallaRiaFragment) {
            fragment.srSessionHandler = AppComponent.getSessionHandler(appComponent)
        }

        override fun injectCommunitiesListFragment(fragment: CommunitiesListFragment) {
            fragment.sessionHandler = AppComponent.getSessionHandler(appComponent)
        }

        override fun injectKioskFragment(fragment: KioskFragment) {
            fragment.sessionHandler = AppComponent.getSessionHandler(appComponent)
        }

        override fun injectResetPasswordFragment(fragment: SRResetPasswordFragment) {
            fragment.srSessionHandler = AppComponent.getSessionHandler(appComponent)
            fragment.analyticsTracker = createConsentHelper()
            fragment.appFeatureFlagUseCase = AppComponent.getAppFeatureFlagUseCase(appComponent)
        }

        override fun injectCandidateFormFragment(fragment: CandidateFormFragment) {
            fragment.sessionHandler = AppComponent.getSessionHandler(appComponent)
            fragment.userSession = appComponent.getUserSession()
        }

        override fun injectSsoLoginFragment(fragment: SRSsoLoginFragment) {
            fragment.srSessionHandler = AppComponent.getSessionHandler(appComponent)
        }

        override fun injectIntroductionFragment(fragment: SRIntroductionFragment) {
            fragment.introductionPages = IntroductionPages()
            fragment.srSessionHandler = AppComponent.getSessionHandler(appComponent)
            fragment.analyticsTracker = createConsentHelper()
            // Gets the shared consent manager and a new sync use case over the wrapped app
            // feature-flag repository. That is the same repository SyncAppFeatureFlagWorker syncs
            // through.
            fragment.consentManager = appComponent.consentManagerProvider.get()
            fragment.appFeatureFlagUseCase = AppComponent.getAppFeatureFlagUseCase(appComponent)
            fragment.syncAppFeatureFlagsUseCase =
                SyncAppFeatureFlagsUseCase(appComponent.appFeatureFlagRepositoryProvider.get())
        }

        override fun injectJobsFragment(fragment: JobsFragment) {
            fragment.sessionHandler = AppComponent.getSessionHandler(appComponent)
        }

        override fun injectCandidatesFragment(fragment: CandidatesFragment) {
            fragment.srSessionHandler = AppComponent.getSessionHandler(appComponent)
        }

        override fun injectQuasaLioFragment(fragment: QuasaLioFragment) {
            fragment.srSessionHandler = AppComponent.getSessionHandler(appComponent)
        }

        override fun injectLocationFormFragment(fragment: LocationFormFragment) {
            fragment.sessionHandler = AppComponent.getSessionHandler(appComponent)
        }

        override fun injectZaldaNexDashboardFragment(fragment: ZaldaNexDashboardFragment) {
            fragment.analyticsTracker = createConsentHelper()
            fragment.consentManager = appComponent.consentManagerProvider.get()
            val srPreferences = appComponent.getSrPreferences()
            // FeatureFlagReader is built over a new DefaultSRPreferences, the same prefs_token2
            // store that getFeatureFlagUseCase hands to FeatureFlagRemoteDataSource.
            fragment.featureFlag = FeatureFlagReader(srPreferences)
            fragment.sessionHandler = AppComponent.getSessionHandler(appComponent)
        }

        override fun injectLoginFragment(fragment: SRLoginFragment) {
            fragment.sessionHandler = AppComponent.getSessionHandler(appComponent)
            fragment.analyticsTracker = createConsentHelper()
            fragment.appFeatureFlagUseCase = AppComponent.getAppFeatureFlagUseCase(appComponent)
        }

        override fun injectGalleryFragment(fragment: GalleryFragment) {
            fragment.mediaFactory = AppComponent.getSessionHandler(appComponent)
        }

        override fun injectLoadingAnimationFragment(fragment: SRLoadingAnimationFragment) {
            fragment.srSessionHandler = AppComponent.getSessionHandler(appComponent)
        }

        /**
         * Builds a new AnalyticsTracker on every call, from the wrapped consent tool and consent
         * manager, the application context and a new RepositoryUseCase over the app feature-flag
         * repository. Fragments injected separately get separate trackers.
         */
        fun createConsentHelper(): AnalyticsTracker {
            return AnalyticsTracker(
                appComponent.cmpConsentToolProvider.get(),
                appComponent.consentManagerProvider.get(),
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule),
                AppComponent.getAppFeatureFlagUseCase(appComponent)
            )
        }

        /**
         * Forwards to the activity component, so fragments use the same ViewModel class-name set
         * as their activity.
         */
        override fun getViewModelFactoryFactory(): dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory = activityComponent.getViewModelFactoryFactory()

        override fun injectInjectedFragment(fragment: InjectedFragment) {
        }

        override fun injectWebRedirectionDialog(dialog: SRWebRedirectionDialog) {
        }

        override fun injectCaptureImageFragment(fragment: CaptureImageFragment) {
        }
    }

    /**
     * Collects the SavedStateHandle and ViewModelLifecycle, then builds the component. Both
     * setters must be called before build, which otherwise throws NullPointerException through !!.
     */
    class ViewModelComponentBuilder(
        @JvmField val appComponent: AppComponent,
        @JvmField val activityRetainedComponent: ActivityRetainedComponent,
        marker: ComponentAccessMarker?
    ) : dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        @JvmField
        var savedStateHandle: SavedStateHandle? = null

        @JvmField
        var viewModelLifecycle: ViewModelLifecycle? = null

        override fun savedStateHandle(handle: SavedStateHandle): dagger.hilt.android.internal.builders.ViewModelComponentBuilder = apply { savedStateHandle = handle }

        override fun viewModelLifecycle(lifecycle: ViewModelLifecycle): dagger.hilt.android.internal.builders.ViewModelComponentBuilder = apply { viewModelLifecycle = lifecycle }

        /**
         * A new module object is made for every component. Each setter returns this through apply,
         * so calls can be chained.
         */
        override fun build(): dagger.hilt.android.components.ViewModelComponent =
            ViewModelComponent(appComponent, activityRetainedComponent, cg.h0_2(), savedStateHandle!!, viewModelLifecycle!!, null)
    }

    /**
     * fragment(...) must be called before build; otherwise the !! in build throws
     * NullPointerException.
     */
    class FragmentComponentBuilder(
        @JvmField val appComponent: AppComponent,
        @JvmField val activityRetainedComponent: ActivityRetainedComponent,
        @JvmField val activityComponent: ActivityComponent,
        marker: ComponentAccessMarker?
    ) : dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        @JvmField
        var fragment: Fragment? = null

        override fun fragment(fragment: Fragment): dagger.hilt.android.internal.builders.FragmentComponentBuilder = apply { this.fragment = fragment }

        override fun build(): dagger.hilt.android.components.FragmentComponent =
            FragmentComponent(appComponent, activityRetainedComponent, activityComponent, fragment!!)
    }

    /**
     * activity(...) must be called before build; otherwise the !! in build throws
     * NullPointerException.
     */
    class ActivityComponentBuilder(
        @JvmField val appComponent: AppComponent,
        @JvmField val activityRetainedComponent: ActivityRetainedComponent,
        marker: ComponentAccessMarker?
    ) : dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        @JvmField
        var activity: Activity? = null

        override fun activity(activity: Activity): dagger.hilt.android.internal.builders.ActivityComponentBuilder = apply { this.activity = activity }

        override fun build(): dagger.hilt.android.components.ActivityComponent =
            ActivityComponent(appComponent, activityRetainedComponent, activity!!)
    }

    class ServiceComponentBuilder(
        @JvmField val appComponent: AppComponent,
        marker: ComponentAccessMarker?
    ) : dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        // The app injects no service, so the service component holds nothing.
        override fun service(service: android.app.Service): dagger.hilt.android.internal.builders.ServiceComponentBuilder = this

        /**
         * Returns a new empty ServiceComponent on each call. The service passed to service() is
         * discarded.
         */
        override fun build(): dagger.hilt.android.components.ServiceComponent =
            object : dagger.hilt.android.components.ServiceComponent {}
    }

    /**
     * Helpers that several components call with an AppComponent argument. Each returns a new
     * object per call.
     */
    companion object {
        @JvmStatic
        fun getAppFeatureFlagUseCase(component: AppComponent): RepositoryUseCase =
            RepositoryUseCase(component.appFeatureFlagRepositoryProvider.get())

        /**
         * Each call builds a new AppSessionHandler over the shared database, a new
         * DefaultSRPreferences, a new DefaultSecurePreferences wrapper and the kiosk store. The
         * store comes from casting the kiosk settings repository to app.brands.ZaldaNexRepository,
         * so that provider must return an instance of that type or this throws ClassCastException.
         * Most fragment injections that set a session handler run this method.
         */
        @JvmStatic
        fun getSessionHandler(component: AppComponent): SessionHandler {
            val database = component.databaseProvider.get()
            val srPreferences = component.getSrPreferences()
            val preferences = component.securePreferencesProvider.get()
            val securePreferences = DefaultSecurePreferences(preferences)
            val kioskStore = (component.kioskSettingsRepositoryProvider.get() as app.brands.ZaldaNexRepository).store
            return AppSessionHandler(database, srPreferences, securePreferences, kioskStore)
        }

        @JvmStatic
        fun getSuggestionsUseCase(component: AppComponent): SuggestionsUseCase =
            SuggestionsUseCase(component.getSuggestionsRepository())

        @JvmStatic
        fun getLocalJobsUseCase(component: AppComponent): LocalJobsUseCase =
            LocalJobsUseCase(component.getQuasaLioRepository())

        /**
         * These feature flags, unlike the app feature flags, go through the authenticated
         * getRetrofit. Their remote data source also receives a new DefaultSRPreferences over
         * prefs_token2.
         */
        @JvmStatic
        fun getFeatureFlagUseCase(component: AppComponent): FeatureFlagUseCase {
            val featureFlagApi = component.getRetrofit().create(FeatureFlagApi::class.java) as FeatureFlagApi
            val srPreferences = component.getSrPreferences()
            val remoteDataSource = FeatureFlagRemoteDataSource(featureFlagApi, srPreferences)
            return FeatureFlagUseCase(remoteDataSource)
        }

        /**
         * A new KioskPreferences over a new DefaultSRPreferences on each call, used by the source
         * and brand repository branches.
         */
        @JvmStatic
        fun getKioskPreferences(component: AppComponent): KioskPreferences =
            KioskPreferences(component.getSrPreferences())
    }
}
