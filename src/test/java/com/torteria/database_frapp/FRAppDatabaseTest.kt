/*
 * Exercises the DAOs of FRAppDatabase on an in-memory instance, one test per group of tables. Most
 * rows carry a tenant string, and the tests write rows for two tenants, "A" and "B". They then
 * check that reads, updates and deletes keyed by tenant touch only that tenant's rows. Local
 * factory functions build equal entities from an id and a tenant, so an expected value can be
 * rebuilt and compared with assertEquals against what Room reads back.
 */
package com.torteria.database_frapp

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.candidate.model.CandidateSubmission
import app.jobs.JobEntity
import app.prospect.ProspectEntity
import brand.model.BrandEntity
import calronia.CalroNiaFormEntity
import com.torteria.database_frapp.entity.candidate.CandidateBrandEntity
import com.torteria.database_frapp.entity.candidate.CandidateJobEntity
import com.torteria.database_frapp.entity.candidate.CandidateSourceEntity
import com.torteria.database_frapp.entity.candidate.CandidateSyncStep
import com.torteria.database_frapp.entity.community_prospect.ProspectLocationEntity
import com.torteria.database_frapp.entity.community_prospect.ProspectSyncStep
import com.torteria.database_frapp.entity.country.CountryEntity
import com.torteria.database_frapp.entity.job.JobAdEntity
import com.torteria.database_frapp.entity.job_ad.JobAdLocationEntity
import community.model.CommunityEntity
import entity.SourceEntity
import fenvano.FenvaNoEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = android.app.Application::class)
class FRAppDatabaseTest {
    /**
     * JUnit creates a new test instance for each method, so each test gets its own empty database.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), FRAppDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /**
     * The name is "Baker " plus the id, which the second search matches. Selected defaults to
     * false, and the tenant is the last argument.
     */
    private fun job(id: String, tenant: String, selected: Boolean = false) =
        JobEntity(id, "Baker $id", "Berlin", "open", "ID-$id", listOf(JobAdEntity("ad-$id", 7L, "Baker", "public", "de")), selected, tenant)

    @Test
    fun jobsInsertUpdateSearchAndDeleteByTenant() = runBlocking {
        val dao = db.jobDao()
        dao.insertAll(listOf(job("1", "A"), job("2", "A"), job("3", "B")))
        // Inserting job 1 again with selected=true replaces the stored row rather than adding one:
        // the search below finds ids 1, 2 and 4 once each, and job 1 in its selected form.
        dao.insert(job("1", "A", selected = true))
        dao.insert(job("4", "A"))
        // As the assertions show, "%%" returns every job of the tenant, and "%aker 3%" returns
        // only job 3 of tenant B.
        val jobsOfA = dao.search("%%", "A") as List<JobEntity>
        assertEquals(listOf("1", "2", "4"), jobsOfA.map { it.externalId }.sorted())
        assertEquals(job("1", "A", selected = true), jobsOfA.first { it.externalId == "1" })
        assertEquals(listOf("3"), (dao.search("%aker 3%", "B") as List<JobEntity>).map { it.externalId })
        // Deleting tenant A empties A's results but leaves B's job 3 in place.
        dao.deleteByTenant("A")
        assertEquals(0, (dao.search("%%", "A") as List<*>).size)
        assertEquals(1, (dao.search("%%", "B") as List<*>).size)
    }

    @Test
    fun selectedJobAdsReadBackPerTenantAndDeleteByExternalId() = runBlocking {
        val dao = db.fenvaNoDao()
        val location = JobAdLocationEntity("DE", "Germany", "Berlin", "Berlin", "BE")
        // Every field except the job id and the tenant derives from the job id, so two calls with
        // the same arguments build equal entities.
        fun ad(job: String, tenant: String) =
            FenvaNoEntity(job, "uuid-$job", "Ad $job", "d-$job", "Title", location, "Berlin", null, null, null, "de", null, null, tenant)
        dao.insert(ad("1", "A"))
        dao.insert(ad("2", "A"))
        // Job 1 is stored once for A and once for B; the rows are told apart by tenant, so
        // deleting A's copy leaves B's.
        dao.insert(ad("1", "B"))
        assertEquals(ad("1", "A"), dao.findByExternalId("1", "A"))
        assertEquals(listOf("1", "2"), (dao.findAllByTenant("A") as List<FenvaNoEntity>).map { it.jobExternalId }.sorted())
        dao.deleteByExternalId("1", "A")
        assertNull(dao.findByExternalId("1", "A"))
        assertEquals(ad("1", "B"), dao.findByExternalId("1", "B"))
    }

    @Test
    fun candidatesInsertUpdateFindAndMarkSynced() = runBlocking {
        val dao = db.candidateDao()
        fun candidate(tenant: String) = CandidateSubmission(0, "Ada", "Lovelace", mapOf("EMAIL" to "ada@x.org"), listOf("/a.jpg"),
            CandidateJobEntity("1", "Baker", "https://x/1"), CandidateSourceEntity("t", "s"), CandidateBrandEntity("Brand"),
            "{}", null, null, CandidateSyncStep.STEP_CREATE_PDF, tenant)
        // insertRecord is given 0 as the id and returns the stored row's id as a Long; the lookups
        // below use that id.
        val id = dao.insertRecord(candidate("A")) as Long
        val other = dao.insertRecord(candidate("B")) as Long
        val stored = dao.findRecord(id, "A") as CandidateSubmission
        assertEquals(candidate("A").fieldTypeToContent, stored.fieldTypeToContent)
        // The same id looked up under tenant B finds nothing, because a lookup needs both the id
        // and the tenant.
        assertNull(dao.findRecord(id, "B"))
        // copy gets nulls for most fields and sets only the PDF path, the step and the last value.
        // The checks below show that the path and step changed while the first name kept its
        // stored value.
        dao.updateRecord(CandidateSubmission.copy(stored, 0, null, null, null, null, null, null, null, null, null, "/c.pdf",
            CandidateSyncStep.STEP_PARSE_CV, null, 8191 - 1024 - 2048))
        val updated = dao.findRecord(id, "A") as CandidateSubmission
        assertEquals(CandidateSyncStep.STEP_PARSE_CV, updated.step)
        assertEquals("/c.pdf", updated.pdfFilePath)
        assertEquals("Ada", updated.firstname)
        // observeRecords is a flow; first() takes the current list, which holds only A's record.
        assertEquals(listOf(id), (dao.observeRecords("A").first()).map { it.entityId })
        // markSynced with A's id under tenant B changes nothing. Under A it removes the record
        // from searchRecords, while B's own record stays listed.
        dao.markSynced(id, "B")
        dao.markSynced(id, "A")
        assertEquals(0, (dao.searchRecords("A") as List<*>).size)
        assertEquals(listOf(other), (dao.searchRecords("B") as List<CandidateSubmission>).map { it.entityId })
    }

    @Test
    fun prospectsInsertUpdateAndDeletePerTenant() = runBlocking {
        val dao = db.prospectDao()
        val location = ProspectLocationEntity("Main St 1", "10115", "Berlin", "BE", "DE", "Berlin, DE")
        fun prospect(id: Long, tenant: String, step: ProspectSyncStep) = ProspectEntity(id, "form", "Ada", "L", location,
            mapOf("EMAIL" to "a@x"), null, null, null, null, null, null, null, step, tenant)
        // insertAndReturnId gives the new row id; the update reuses that id with a new step and
        // replaces A's row.
        val id = dao.insertAndReturnId(prospect(0, "A", ProspectSyncStep.STEP_CREATE_PDF))
        dao.insertAndReturnId(prospect(0, "B", ProspectSyncStep.STEP_CREATE_PDF))
        dao.update(prospect(id, "A", ProspectSyncStep.STEP_UPLOAD_CV))
        assertEquals(prospect(id, "A", ProspectSyncStep.STEP_UPLOAD_CV), dao.getByIdAndTenant(id, "A"))
        assertNull(dao.getByIdAndTenant(id, "B"))
        dao.deleteByIdAndTenant(id, "A")
        // Reads once with getProspectsByTenant and once from the observing flow via first(); B's
        // prospect is unaffected by deleting A's.
        assertEquals(0, dao.getProspectsByTenant("A").size)
        assertEquals(1, dao.observeProspectsByTenant("B").first().size)
    }

    @Test
    fun communitiesAndSelectedFormsPerTenant() = runBlocking {
        val communities = db.communityDao()
        fun community(id: String, tenant: String, selected: Boolean = false) =
            CommunityEntity(id, "Bakers $id", "d", "active", "r", "c", "u", 1L, 2L, emptyList(), selected, false, tenant)
        communities.insertAll(listOf(community("1", "A"), community("2", "B")))
        // update replaces A's community 1 with its selected form, and searchByName reads it back
        // through a pattern.
        communities.update(community("1", "A", selected = true))
        assertEquals(listOf(community("1", "A", selected = true)), communities.searchByName("%akers%", "A"))
        // Deleting tenant A leaves B's community, which "%%" still returns.
        communities.deleteByTenantId("A")
        assertEquals(listOf(community("2", "B")), communities.searchByName("%%", "B"))

        val forms = db.calroNiaFormDao()
        // Forms are looked up by community id and tenant. Community 1 has a form for A and one for
        // B, and deleting A's leaves form 2 as A's only form.
        fun form(community: String, tenant: String) = CalroNiaFormEntity(community, "f-$community", "Form", "de", "h", "d", "s",
            "Go", "u", 3, "https://x", true, false, emptyList(), "q", "cv", "#fff", true, false, "b", listOf("seg"), listOf("tag"), tenant)
        forms.insert(form("1", "A"))
        forms.insert(form("2", "A"))
        forms.insert(form("1", "B"))
        assertEquals(form("1", "A"), forms.findById("1", "A"))
        forms.deleteById("1", "A")
        assertNull(forms.findById("1", "A"))
        assertEquals(listOf("2"), (forms.getAllByTenantId("A") as List<CalroNiaFormEntity>).map { it.communityId })
    }

    @Test
    fun brandsSourcesAndCountriesPerTenant() = runBlocking {
        // Both brands share id "1" and differ only in tenant. Deleting B's brands still leaves A's
        // row with that id to read back.
        db.brandDao().insert(listOf(BrandEntity("1", "Torte", "#000", null, null, "A"), BrandEntity("1", "Torte", "#000", null, null, "B")))
        db.brandDao().deleteByTenant("B")
        assertEquals(listOf(BrandEntity("1", "Torte", "#000", null, null, "A")), db.brandDao().getByTenant("A"))
        assertEquals(0, db.brandDao().getByTenant("B").size)

        // B's source has null type and name; reading tenant A returns only A's source.
        db.sourceDao().insert(listOf(SourceEntity("s1", "t", "Walk-in", "A"), SourceEntity("s2", null, null, "B")))
        assertEquals(listOf(SourceEntity("s1", "t", "Walk-in", "A")), db.sourceDao().getSources("A"))

        // Countries carry a language instead of a tenant. Two rows share code DE, and the lookup
        // by "de" returns only the German-language one.
        db.suggestionsDao().insertCountries(listOf(CountryEntity("DE", "Germany", "en"), CountryEntity("DE", "Deutschland", "de")))
        assertEquals(listOf(CountryEntity("DE", "Deutschland", "de")), db.suggestionsDao().findCountriesByLanguage("de"))
    }
}
