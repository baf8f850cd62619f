/*
 * Runs the candidate and prospect upload chains end to end. Records and CV photos are saved into
 * an in-memory Room database and the app's files folder, a first worker is enqueued, and runChain
 * pumps WorkManager's test driver until every step under the chain's unique name has finished.
 * setUp signs in to the local server with a password grant, so the workers' authenticated client
 * carries a real token, and registers a factory entry for every worker class. Assertions read the
 * candidates, prospects, attachments and messages the server recorded, and what was left on the
 * device.
 */
package com.torteria.candidate_ui.worker

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.attachments.ApplyClientHolder
import app.attachments.AssociatedFilePathsCollector
import app.attachments.AuthClientHolder
import app.attachments.ConfigClientHolder
import app.attachments.FormClientHolder
import app.attachments.JobClientHolder
import app.attachments.ProfileClientHolder
import app.auth.net.AuthInterceptor
import app.auth.net.TokenAuthenticator
import app.auth.net.UserAgentInterceptor
import app.candidate.repository.CandidateRepositoryImpl
import app.candidate.repository.ProspectRepositoryImpl
import app.featureflag.holders.FlagHolderA
import app.featureflag.holders.FlagHolderB
import app.featureflag.holders.FlagHolderC
import app.featureflag.holders.FlagHolderF
import app.featureflag.holders.FlagHolderG
import app.featureflag.holders.FlagHolderH
import app.featureflag.holders.FlagHolderI
import app.featureflag.holders.GetProspectsFilePathsToDeleteUseCase
import app.info.AppInfoProvider
import app.storage.SharedPreferencesStore
import app.storage.StringPreferencesStore
import candidateusecase.AddAttachmentUseCase
import com.torteria.candidate_domain.model.BrandItem
import com.torteria.candidate_domain.model.Candidate
import com.torteria.candidate_domain.model.CandidateField
import com.torteria.candidate_domain.model.CandidateJobApplication
import com.torteria.candidate_domain.model.SourceItem
import com.torteria.candidate_domain.model.prospect.Prospect
import com.torteria.candidate_ui.worker.communities.CreateProspectPDFWorker
import com.torteria.candidate_ui.worker.communities.CreateProspectWorker
import com.torteria.candidate_ui.worker.communities.DeleteSyncedProspectsWorker
import com.torteria.candidate_ui.worker.communities.ParseProspectCVWorker
import com.torteria.candidate_ui.worker.communities.SyncProspectWorker
import com.torteria.candidate_ui.worker.communities.UpdateProspectWorker
import com.torteria.candidate_ui.worker.communities.UploadProspectCVWorker
import com.torteria.core_domain.auth.SRAuthToken
import com.torteria.core_domain.profile.SRUser
import com.torteria.database_frapp.FRAppDatabase
import com.torteria.recruit.data.app.SRConfigProvider
import java.awt.image.BufferedImage
import java.io.File
import java.security.KeyStore
import javax.imageio.ImageIO
import javax.inject.Provider
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.RecruitServer
import session.AppUserSession
import ssl.CertificateLoader
import ssl.PinnedTrustManager

/**
 * The two sync chains run by WorkManager's test driver, with every worker made by a worker
 * factory put together as AppComponent's worker factories do (a new repository, use case and
 * uploader per worker), against the server replacement and an in-memory database.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
// The PDF workers and AppUtils read the clock Robolectric holds still, so both people's PDFs are
// made in the same millisecond on every run.
@Config(application = Application::class, instrumentedPackages = [
    "com.torteria.candidate_ui.worker.CreatePDFWorker", "com.torteria.candidate_ui.worker.communities.CreateProspectPDFWorker",
    "app.util.AppUtils"])
class SyncChainsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var server: RecruitServer
    private lateinit var session: AppUserSession
    private lateinit var retrofit: Retrofit
    /**
     * Created with the test instance and closed in tearDown; every repository in a test shares its
     * DAOs.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, FRAppDatabase::class.java).build()

    @Before
    fun setUp() {
        server = RecruitServer.start(0, RecruitServer.DEFAULT_SEED, RecruitServer.DEFAULT_KEYSTORE)
        session = AppUserSession(
            SharedPreferencesStore(context.getSharedPreferences("prefs_token2", Context.MODE_PRIVATE)),
            StringPreferencesStore(context.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE))
        )
        val config = SRConfigProvider()
        // Gets a real token with the password grant through the unauthenticated client, using the
        // configured client id and secret.
        val token = runBlocking {
            retrofit(false).create(auth.AuthApi::class.java).requestTokenWithPassword(
                "password", "anna.recruiter@acme.example", "s3cret-pass", config.getClientId(), config.getClientSecret()
            )
        }
        // Stored before any worker runs, so the authenticated client has a token from the first
        // step.
        session.saveAuthToken(SRAuthToken(token.accessToken, token.refreshToken, token.tokenType, token.expiresIn, 0L))
        session.saveUser(SRUser.User("ACTIVE", "Berg", "", "tenant-acme", true, "Anna", "u-100",
            "anna.recruiter@acme.example", "Acme", listOf("RECRUITER")))
        // Must be assigned before candidates() or prospects() is called, since both read this
        // property; the factories call them only when a worker is created.
        retrofit = retrofit(true)
        // The map key is the worker's class name, the name WorkManager passes when creating each
        // worker. Each entry builds its dependencies when its worker is made, every holder over a
        // fresh repository sharing the same database, API and session.
        val factories = mapOf<String, w1.b_2>(
            name<SyncCandidateWorker>() to w1.b_2 { c, p -> SyncCandidateWorker(c, p, ApplyClientHolder(candidates())) },
            name<CreatePDFWorker>() to w1.b_2 { c, p ->
                CreatePDFWorker(c, p, ProfileClientHolder(candidates()), ApplyClientHolder(candidates())) },
            name<ParseCVWorker>() to w1.b_2 { c, p ->
                ParseCVWorker(c, p, FormClientHolder(candidates()), ApplyClientHolder(candidates())) },
            name<CreateCandidateWorker>() to w1.b_2 { c, p ->
                CreateCandidateWorker(c, p, AuthClientHolder(candidates()), ApplyClientHolder(candidates())) },
            name<AddAttachmentWorker>() to w1.b_2 { c, p ->
                AddAttachmentWorker(c, p, AddAttachmentUseCase(candidates()), ApplyClientHolder(candidates())) },
            name<SendWelcomeMessageWorker>() to w1.b_2 { c, p ->
                SendWelcomeMessageWorker(c, p, ConfigClientHolder(candidates()), ApplyClientHolder(candidates())) },
            name<DeleteSyncedCandidatesWorker>() to w1.b_2 { c, p ->
                DeleteSyncedCandidatesWorker(c, p, JobClientHolder(candidates()),
                    AssociatedFilePathsCollector(ApplyClientHolder(candidates())), ApplyClientHolder(candidates())) },
            name<SyncProspectWorker>() to w1.b_2 { c, p -> SyncProspectWorker(c, p, FlagHolderF(prospects())) },
            name<CreateProspectPDFWorker>() to w1.b_2 { c, p ->
                CreateProspectPDFWorker(c, p, FlagHolderA(prospects()), FlagHolderF(prospects())) },
            name<UploadProspectCVWorker>() to w1.b_2 { c, p ->
                UploadProspectCVWorker(c, p, FlagHolderI(prospects()), FlagHolderF(prospects())) },
            name<CreateProspectWorker>() to w1.b_2 { c, p ->
                CreateProspectWorker(c, p, FlagHolderB(prospects()), FlagHolderF(prospects())) },
            name<ParseProspectCVWorker>() to w1.b_2 { c, p ->
                ParseProspectCVWorker(c, p, FlagHolderG(prospects()), FlagHolderF(prospects())) },
            name<UpdateProspectWorker>() to w1.b_2 { c, p ->
                UpdateProspectWorker(c, p, FlagHolderH(prospects()), FlagHolderF(prospects())) },
            name<DeleteSyncedProspectsWorker>() to w1.b_2 { c, p ->
                DeleteSyncedProspectsWorker(c, p, FlagHolderC(prospects()),
                    GetProspectsFilePathsToDeleteUseCase(FlagHolderF(prospects())), FlagHolderF(prospects())) }
        ).mapValues { (_, factory) -> Provider<WorkerAssistedFactory<out ListenableWorker>> { factory } }
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder()
            .setExecutor(SynchronousExecutor())
            .setWorkerFactory(WorkerFactoryModule_ProvideFactoryFactory.provideFactory(factories))
            .build())
    }

    @After
    fun tearDown() {
        server.close()
        db.close()
    }

    private inline fun <reified T> name(): String = T::class.java.name

    private fun candidates() = CandidateRepositoryImpl(db.candidateDao(), retrofit.create(app.api.CandidateApi::class.java), session)

    private fun prospects() = ProspectRepositoryImpl(db.prospectDao(), retrofit.create(candidateapi.ProspectApi::class.java), session)

    private fun retrofit(authenticated: Boolean): Retrofit {
        val certificates = CertificateLoader().loadCertificates(context)
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null) }
        certificates.forEach { (alias, cert) -> keyStore.setCertificateEntry(alias, cert) }
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(keyStore) }
        val trustManager = PinnedTrustManager(factory.trustManagers[0] as X509TrustManager,
            certificates.mapValues { it.value.publicKey.encoded })
        val sslContext = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }
        val client = OkHttpClient.Builder().sslSocketFactory(sslContext.socketFactory, trustManager)
            .addInterceptor(UserAgentInterceptor(AppInfoProvider(context)))
        if (authenticated) {
            val sessionApi = retrofit(false).create(core.network.auth.AuthApi::class.java)
            client.addInterceptor(AuthInterceptor(session)).authenticator(TokenAuthenticator(sessionApi, session, SRConfigProvider()))
        }
        return Retrofit.Builder().baseUrl(server.baseUrl()).client(client.build())
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    /** A CV photo in its own folder, as the camera screen leaves it; a taller photo makes a larger PDF. */
    private fun photo(folder: String, height: Int = 80): File {
        // Creates filesDir/<folder>/cv.jpg; the tests later check that this folder is removed.
        val file = File(File(context.filesDir, folder).apply { mkdirs() }, "cv.jpg")
        // A blank 60-pixel-wide RGB image whose height is the only thing that varies, 80 by
        // default against 60 for the "square" photo.
        ImageIO.write(BufferedImage(60, height, BufferedImage.TYPE_INT_RGB), "jpg", file)
        return file
    }

    /** Starts the periodic trigger once, then meets the constraints of each step the chain enqueues. */
    private inline fun <reified T : ListenableWorker> runChain(uniqueName: String): List<WorkInfo> {
        val workManager = WorkManager.getInstance(context)
        val driver = WorkManagerTestInitHelper.getTestDriver(context)!!
        // The first worker is enqueued on its own; only the steps it enqueues under uniqueName are
        // counted.
        workManager.enqueue(OneTimeWorkRequestBuilder<T>().build()).result.get()
        // At most 200 rounds with a 20 ms pause each, so about 4 s of sleeping before the chain is
        // declared stuck.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val infos = workManager.getWorkInfosForUniqueWork(uniqueName).get()
            // Failed and cancelled steps also count as finished, so a chain stopped partway still
            // returns.
            if (infos.isNotEmpty() && infos.all { it.state.isFinished }) return infos
            // Meeting the constraints of every waiting step lets the test driver run it.
            infos.filter { it.state == WorkInfo.State.ENQUEUED }.forEach { driver.setAllConstraintsMet(it.id) }
            Thread.sleep(20)
        }
        throw AssertionError("chain $uniqueName did not finish")
    }

    private fun candidate(jobExternalId: String, photo: File, firstname: String = "Lena") = Candidate(
        firstname = firstname, lastname = "Voss",
        fieldTypeToContent = mapOf(CandidateField.EMAIL to "${firstname.lowercase()}.voss@mail.example", CandidateField.PHONE_NUMBER to "+46701234567"),
        attachments = listOf(photo.path),
        candidateJob = CandidateJobApplication(jobExternalId, "Baker", "https://jobs.example/baker"),
        source = SourceItem("1", "kiosk"), brand = BrandItem("Acme Bakery")
    )

    @Test
    fun candidateChainPutsTheApplicationWithItsResumeOnTheServerAndClearsTheDevice() {
        val photo = photo("candidate-1")
        val squarePhoto = photo("candidate-3", height = 60)
        runBlocking {
            // Two candidates for different jobs and photos of different heights, so a mixed-up PDF
            // would show in the size check.
            candidates().saveCandidateLocally(candidate("job-1", photo))
            candidates().saveCandidateLocally(candidate("job-2", squarePhoto, firstname = "Mika"))
        }

        val steps = runChain<SyncCandidateWorker>("syncCandidateJob")

        // The trigger itself is not part of the unique work, so these six are the chain's steps
        // only.
        assertEquals(6, steps.size)
        assertTrue(steps.all { it.state == WorkInfo.State.SUCCEEDED })
        // Server records are keyed by first name so each candidate's id and job can be found.
        val stored = server.state.candidates.associateBy { it.get("firstName").asString }
        assertEquals(listOf("Lena", "Mika"), server.state.candidates.map { it.get("firstName").asString }.sorted())
        assertEquals("job-1", stored.getValue("Lena").get("jobExternalId").asString)
        assertTrue(server.state.attachments.all { it.get("attachmentType").asString == "RESUME" })
        // one CV each, and Lena's taller photo makes the larger one: neither got the other's PDF
        val cvSize = server.state.attachments.groupBy { it.get("owner").asString }
            .mapValues { (_, cvs) -> cvs.single().get("size").asInt }
        // Lena's 80-pixel-high photo must give a larger CV than Mika's 60-pixel one.
        assertTrue(cvSize.getValue(stored.getValue("Lena").get("_id").asString) >
            cvSize.getValue(stored.getValue("Mika").get("_id").asString))
        assertNotNull(server.state.lastMessage("lena.voss@mail.example", "thanks_for_applying"))
        // After the chain, no candidate is left in the database, the photo folders are gone, and
        // the PDF folder is empty or missing.
        assertTrue(runBlocking { candidates().getAllCandidates().first() }.isEmpty())
        assertFalse(photo.parentFile!!.exists())
        assertFalse(squarePhoto.parentFile!!.exists())
        assertTrue(File(context.filesDir, "PDF").listFiles().orEmpty().isEmpty())
    }

    @Test
    fun candidateForAJobTheServerRefusesStopsBeforeTheApplicationAndStaysOnTheDevice() {
        val photo = photo("candidate-2")
        runBlocking { candidates().saveCandidateLocally(candidate("job-unknown", photo)) }

        // The step states are not checked; only what reached the server and what stayed on the
        // device.
        runChain<SyncCandidateWorker>("syncCandidateJob")

        // The refused step leaves the record where it was: nothing further is sent, nothing deleted.
        assertTrue(server.state.candidates.isEmpty())
        assertTrue(server.state.attachments.isEmpty())
        val left = runBlocking { candidates().getAllCandidates().first() }.single()
        // The PDF was made before the refusal and is kept, as is the photo.
        assertTrue(File(left.pdfFilePath!!).exists())
        assertTrue(photo.exists())
        // The remaining record is still returned for the CREATE_CANDIDATE task, so a later run
        // would retry that step.
        assertEquals(listOf(left.id), runBlocking {
            candidates().getCandidate(app.candidate.domain.SyncTaskType.CREATE_CANDIDATE) }.map { it.id })
    }

    @Test
    fun prospectChainPutsTheProspectWithItsCvOnTheServerAndClearsTheDevice() {
        val photo = photo("prospect-1")
        val squarePhoto = photo("prospect-3", height = 60)
        runBlocking {
            // Two prospects on the same form, with photos of different heights.
            listOf("Omar" to photo, "Ines" to squarePhoto).forEach { (name, cv) ->
                prospects().saveProspect(Prospect(firstname = name, lastname = "Sand", formId = "form-1",
                    fieldTypeToContent = mapOf(CandidateField.EMAIL to "${name.lowercase()}.sand@mail.example"), attachments = listOf(cv.path)))
            }
        }

        val steps = runChain<SyncProspectWorker>("syncProspectJob")

        // As with candidates, six steps follow the trigger and all succeed.
        assertEquals(6, steps.size)
        assertTrue(steps.all { it.state == WorkInfo.State.SUCCEEDED })
        // the update step sends each prospect again: still one record and one welcome each
        val stored = server.state.prospects.associateBy { it.get("email").asString }
        assertEquals(listOf("ines.sand@mail.example", "omar.sand@mail.example"), server.state.prospects.map { it.get("email").asString }.sorted())
        // Exactly two "welcome" messages, one for each of the two prospects.
        assertEquals(2, server.state.messages.count { it.get("kind").asString == "welcome" })
        // Uploads are keyed by id; each prospect points at its CV through resumeFileId.
        val uploads = server.state.attachments.associateBy { it.get("id").asString }
        assertEquals(2, uploads.size)
        // Prospect CVs are filed under the form id "form-1", not under a prospect.
        assertTrue(uploads.values.all { it.get("owner").asString == "form-1" })
        // one CV each, and Omar's taller photo makes the larger one: neither got the other's PDF
        val cvSize = stored.mapValues { (_, prospect) -> uploads.getValue(prospect.get("resumeFileId").asString).get("size").asInt }
        // Omar's 80-pixel-high photo gives the larger CV.
        assertTrue(cvSize.getValue("omar.sand@mail.example") > cvSize.getValue("ines.sand@mail.example"))
        // No prospect is left locally, and the photo folders and PDFs are removed.
        assertTrue(runBlocking { prospects().prospectFlow().first() }.isEmpty())
        assertFalse(photo.parentFile!!.exists())
        assertFalse(squarePhoto.parentFile!!.exists())
        assertTrue(File(context.filesDir, "PDF").listFiles().orEmpty().isEmpty())
    }
}
