/*
 * Walks the candidate and prospect sync pipelines against an in-memory Room database and a
 * RecruitServer. logIn() saves a password token and a user into AppUserSession. Every repository
 * is built over a fresh authenticated Retrofit client whose AuthorizationInterceptor is given that
 * session, so logIn must come first. Each test saves a record locally, then calls the use cases
 * one step at a time, checking which SyncTaskType or ProspectStatus the record is at and what
 * server.state has received. The successful runs end by listing the files to delete and removing
 * the synced record.
 */
package app.candidate

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.api.CandidateApi
import app.candidate.domain.SyncTaskType
import app.candidate.repository.CandidateRepositoryImpl
import app.candidate.repository.ProspectRepositoryImpl
import app.info.AppInfoProvider
import app.prospect.ProspectStatus
import app.storage.SharedPreferencesStore
import app.storage.StringPreferencesStore
import app.util.AppUtils
import candidateapi.ProspectApi
import candidateusecase.AddAttachmentUseCase
import candidateusecase.CandidateUploader
import candidateusecase.CandidateUploaderUseCase
import candidateusecase.CandidatesUseCase
import candidateusecase.CreateCandidateUseCase
import candidateusecase.CreatePdfUseCase
import candidateusecase.DeleteSyncedCandidatesUseCase
import candidateusecase.ParseCvUseCase
import candidateusecase.SendWelcomeMessageUseCase
import com.torteria.candidate_domain.model.BrandItem
import com.torteria.candidate_domain.model.Candidate
import com.torteria.candidate_domain.model.CandidateField
import com.torteria.candidate_domain.model.CandidateJobApplication
import com.torteria.candidate_domain.model.SourceItem
import com.torteria.candidate_domain.model.prospect.Prospect
import com.torteria.candidate_domain.model.prospect.ProspectLocation
import com.torteria.core_domain.auth.SRAuthToken
import com.torteria.core_domain.profile.SRUser
import com.torteria.database_frapp.FRAppDatabase
import com.torteria.recruit.data.app.SRConfigProvider
import java.io.File
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.Config
import prospectusecase.CreateProspectPdfUseCase
import prospectusecase.CreateProspectUseCase
import prospectusecase.DeleteSyncedProspectsUseCase
import prospectusecase.ParseProspectCvUseCase
import prospectusecase.ProspectUploader
import prospectusecase.ProspectUploaderUseCase
import prospectusecase.ProspectsUseCase
import prospectusecase.UpdateProspectUseCase
import prospectusecase.UploadProspectCvUseCase
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.RecruitServer
import session.AppUserSession
import ssl.CertificateLoader
import ssl.PinnedTrustManager

/**
 * The candidate and prospect sync chains step by step through the use cases as AppComponent builds
 * them, over an in-memory FRAppDatabase and the server replacement, signed in as Anna of
 * tenant-acme.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class CandidateRepositoriesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Main-thread queries are allowed because the tests call the DAOs directly from runBlocking on
     * the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, FRAppDatabase::class.java).allowMainThreadQueries().build()
    private val session = AppUserSession(
        SharedPreferencesStore(context.getSharedPreferences("prefs_token2", Context.MODE_PRIVATE)),
        StringPreferencesStore(context.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE)))
    /**
     * JUnit builds a new test instance for each test method, so every test gets its own database,
     * session object and server.
     */
    private val server = RecruitServer.start(0, RecruitServer.DEFAULT_SEED, RecruitServer.DEFAULT_KEYSTORE)

    @After
    fun tearDown() {
        // Both are closed after each test.
        server.close()
        db.close()
    }

    /**
     * Authenticated clients get only AuthorizationInterceptor and no authenticator, so a 401
     * reaches the caller unchanged instead of being retried.
     */
    private fun retrofit(authenticated: Boolean): Retrofit {
        val certificates = CertificateLoader().loadCertificates(context)
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null) }
        certificates.forEach { (alias, cert) -> keyStore.setCertificateEntry(alias, cert) }
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(keyStore) }
        // The same pinned trust chain as the auth tests: a keystore holding the loaded
        // certificates, wrapped with each alias's encoded public key.
        val trustManager = PinnedTrustManager(factory.trustManagers[0] as X509TrustManager,
            certificates.mapValues { it.value.publicKey.encoded })
        val sslContext = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }
        val client = OkHttpClient.Builder().sslSocketFactory(sslContext.socketFactory, trustManager)
            .addInterceptor(app.auth.net.UserAgentInterceptor(AppInfoProvider(context)))
        if (authenticated) client.addInterceptor(interceptors.AuthorizationInterceptor(session))
        return Retrofit.Builder().baseUrl(server.baseUrl()).client(client.build())
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    /**
     * Both the token and an SRUser are stored, and the repositories are handed this same session,
     * so every later step runs signed in as this user.
     */
    private fun logIn() = runBlocking {
        val config = SRConfigProvider()
        val token = retrofit(false).create(auth.AuthApi::class.java).requestTokenWithPassword(
            "password", "anna.recruiter@acme.example", "s3cret-pass", config.getClientId(), config.getClientSecret())
        session.saveAuthToken(SRAuthToken(token.accessToken, token.refreshToken, token.tokenType, token.expiresIn, 0L))
        session.saveUser(SRUser.User("ACTIVE", "Berg", "", "tenant-acme", true, "Anna", "u-100",
            "anna.recruiter@acme.example", "Acme Bakeries", listOf("RECRUITER")))
    }

    // AppComponent.getCandidateRepository / getProspectRepository
    private fun candidateRepository() =
        CandidateRepositoryImpl(db.candidateDao(), retrofit(true).create(CandidateApi::class.java), session)

    /**
     * Built like candidateRepository, over the prospect DAO and ProspectApi.
     */
    private fun prospectRepository() =
        ProspectRepositoryImpl(db.prospectDao(), retrofit(true).create(ProspectApi::class.java), session)

    /** A CV photo as the camera screen leaves it on disk. */
    private fun photo(): String {
        // The file name is fixed, so each call rewrites the same file and returns the same path;
        // the file-deletion checks below compare against a second call.
        val file = File(context.filesDir, "cv.jpg")
        // A solid white 60 by 80 image, saved as JPEG at quality 90.
        val bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.path
    }

    /**
     * The job external id is a parameter so a test can point the candidate at a job the server
     * rejects; email and phone are the only field entries.
     */
    private fun candidate(jobExternalId: String, attachments: List<String>?) = Candidate(
        firstname = "Lena", lastname = "Holm",
        fieldTypeToContent = mapOf(CandidateField.EMAIL to "lena@example.org", CandidateField.PHONE_NUMBER to "+46701234567"),
        attachments = attachments,
        candidateJob = CandidateJobApplication(jobExternalId, "Baker", "https://acme.example/jobs/job-1"),
        source = SourceItem("EVENT", "src-kiosk"), brand = BrandItem("Acme Bakeries"))

    @Test
    fun candidateWithCvIsStoredSentWithItsResumeWelcomedAndDeleted() = runBlocking {
        logIn()
        // The returned local id identifies the record in every later step.
        val id = CandidatesUseCase(candidateRepository(), 1).client.saveCandidateLocally(candidate("job-1", listOf(photo())))
        val uploader = CandidateUploader(candidateRepository())
        // A freshly saved record already counts as unsynced.
        assertTrue(uploader.client.isAnyUnSyncCandidateAvailable())

        val pdf = AppUtils.createPdfFile(context, "1")
        // The returned record's pdfFilePath must be the file that was passed in; !! fails the test
        // if no record comes back.
        assertEquals(pdf.absolutePath, CreatePdfUseCase(candidateRepository()).client.createPdfDocument(id, pdf)!!.pdfFilePath)
        assertTrue(pdf.length() > 0)
        // With a CV attached, PDF creation leaves the candidate waiting at PARSE_CV.
        assertEquals(listOf(id), uploader.client.getCandidate(SyncTaskType.PARSE_CV).map { it.id })
        // the PDF holds no text to parse: the local fields become the candidate to send
        ParseCvUseCase(candidateRepository()).client.parseCV(id)
        // After creation the candidate moves on to ADD_ATTACHMENT.
        CreateCandidateUseCase(candidateRepository()).client.createCandidate(id)
        assertEquals(listOf(id), uploader.client.getCandidate(SyncTaskType.ADD_ATTACHMENT).map { it.id })
        // This use case is invoked directly rather than through .client like the other steps.
        AddAttachmentUseCase(candidateRepository())(id)
        SendWelcomeMessageUseCase(candidateRepository()).client.sendWelcomeMessage(id)

        // single() also checks that exactly one candidate reached the server.
        val stored = server.state.candidates.single()
        assertEquals("Lena", stored.get("firstName").asString)
        assertEquals("lena@example.org", stored.get("email").asString)
        assertEquals("job-1", stored.get("jobExternalId").asString)
        // Exactly one attachment was sent, and it is marked as the resume.
        assertEquals("RESUME", stored.getAsJsonArray("attachments").single().asJsonObject.get("attachmentType").asString)
        // At least one message on the server mentions the candidate's email, showing the welcome
        // message was sent.
        assertTrue(server.state.messages.any { it.toString().contains("lena@example.org") })

        // After the welcome message the record sits at SYNC_COMPLETED.
        assertEquals(listOf(id), uploader.client.getCandidate(SyncTaskType.SYNC_COMPLETED).map { it.id })
        // The paths come back in order: the CV photo first, then the generated PDF.
        assertEquals(listOf(photo(), pdf.absolutePath), CandidateUploaderUseCase(uploader).getFilePathsToDelete())
        // Deleting the synced record leaves no unsynced candidate, and the first emission of the
        // all-candidates flow is empty.
        DeleteSyncedCandidatesUseCase(candidateRepository()).client.deleteCandidate(id)
        assertFalse(uploader.client.isAnyUnSyncCandidateAvailable())
        assertTrue(uploader.client.getAllCandidates().first().isEmpty())
    }

    @Test
    fun candidateTheServerRefusesStaysAtItsStep() = runBlocking {
        logIn()
        val repository = candidateRepository()
        // No attachments, and a job external id the server does not accept.
        val id = CandidatesUseCase(repository, 0).client.saveCandidateLocally(candidate("job-unknown", null))
        // no CV: no PDF and no parsing, straight to creation
        CreatePdfUseCase(repository).client.createPdfDocument(id, AppUtils.createPdfFile(context, "2"))
        CreateCandidateUseCase(repository).client.createCandidate(id)
        // The refused create leaves nothing on the server, and the record is still found at
        // CREATE_CANDIDATE and still counts as unsynced.
        assertTrue(server.state.candidates.isEmpty())
        assertEquals(listOf(id), repository.getCandidate(SyncTaskType.CREATE_CANDIDATE).map { it.id })
        assertTrue(repository.isAnyUnSyncCandidateAvailable())
    }

    /**
     * A null email leaves fieldTypeToContent null rather than an empty map; the mandatory-field
     * test relies on this.
     */
    private fun prospect(email: String?, attachments: List<String>?) = Prospect(
        firstname = "Ola", lastname = "Nord",
        fieldTypeToContent = email?.let { mapOf(CandidateField.EMAIL to it) },
        attachments = attachments,
        location = ProspectLocation("Main St 1", "11122", "Stockholm", "Stockholm", "Sweden", null),
        formId = "form-1")

    @Test
    fun prospectWithCvIsUploadedCreatedParsedUpdatedAndDeleted() = runBlocking {
        logIn()
        val id = ProspectsUseCase(prospectRepository(), 1).value.saveProspect(prospect("ola@example.org", listOf(photo())))
        val uploader = ProspectUploader(prospectRepository())
        assertTrue(uploader.value.hasProspectsToSync())
        val pdf = AppUtils.createPdfFile(context, "3")
        // For prospects the order differs from candidates: the PDF is made, the CV uploaded, and
        // only then is the prospect created.
        CreateProspectPdfUseCase(prospectRepository()).value.createPdf(id, pdf)
        UploadProspectCvUseCase(prospectRepository()).value.uploadProspectCV(id)
        CreateProspectUseCase(prospectRepository()).value.createProspect(id)
        val created = server.state.prospects.single()
        assertEquals("ola@example.org", created.get("email").asString)
        assertEquals("Stockholm", created.getAsJsonObject("location").get("city").asString)
        // The created prospect's resumeFileId must equal the id of the one attachment on the
        // server, which ties it to the uploaded CV.
        val resumeId = created.get("resumeFileId").asString
        assertEquals(resumeId, server.state.attachments.single().get("id").asString)

        // Parsing comes after creation for prospects, so the record now waits at TO_PARSE_CV.
        assertEquals(listOf(id), uploader.value.getProspects(ProspectStatus.TO_PARSE_CV).map { it.id })
        ParseProspectCvUseCase(prospectRepository()).value.parseProspectCV(id)
        assertEquals(listOf(id), uploader.value.getProspects(ProspectStatus.TO_UPDATE_PROSPECT).map { it.id })
        // The update reaches the server as a further prospect entry; last() is that entry, and it
        // keeps the first name and the resume id.
        UpdateProspectUseCase(prospectRepository()).value.updateProspect(id)
        assertEquals("Ola", server.state.prospects.last().get("firstName").asString)
        assertEquals(resumeId, server.state.prospects.last().get("resumeFileId").asString)
        // Once updated, no prospect is left to sync.
        assertFalse(uploader.value.hasProspectsToSync())

        // Invoking the use case returns the paths to delete: the photo, then the PDF.
        assertEquals(listOf(photo(), pdf.absolutePath), ProspectUploaderUseCase(uploader)())
        DeleteSyncedProspectsUseCase(prospectRepository()).value.deleteProspect(id)
        // After deletion the first emission of the prospect flow is empty.
        assertTrue(prospectRepository().prospectFlow().first().isEmpty())
    }

    @Test
    fun prospectMissingAMandatoryFieldStaysToCreate() = runBlocking {
        logIn()
        val repository = prospectRepository()
        // Saved without an email, which is required for creation.
        val id = ProspectsUseCase(repository, 0).value.saveProspect(prospect(null, null))
        CreateProspectPdfUseCase(repository).value.createPdf(id, AppUtils.createPdfFile(context, "4"))
        CreateProspectUseCase(repository).value.createProspect(id)
        // Nothing reaches the server, and the record is still found at TO_CREATE_PROSPECT.
        assertTrue(server.state.prospects.isEmpty())
        assertEquals(listOf(id), repository.getProspects(ProspectStatus.TO_CREATE_PROSPECT).map { it.id })
    }
}
