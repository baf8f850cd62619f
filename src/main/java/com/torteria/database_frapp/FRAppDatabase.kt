package com.torteria.database_frapp

import app.candidate.dao.RecordRepository
import app.community.dao.CommunityDao
import app.community.dao.FormDao
import app.countries2.CountryDao
import brand.data.BrandDao
import com.torteria.database_frapp.dao.SourceDao
import community.prospect.dao.CommunityProspectDao
import jobs.data.JobDao
import velvivel.db.SelectedJobAdDao

/**
 * The app's Room database (file "fr_app_db", built in AppComponent). Room.databaseBuilder creates
 * FRAppDatabase_Impl, which holds the schema and hands out the *DaoImpl classes. Every table keeps
 * the employee tenant of its rows, and the DAOs filter by it.
 */
abstract class FRAppDatabase : room.RoomDatabase() {

    abstract fun candidateDao(): RecordRepository

    abstract fun prospectDao(): CommunityProspectDao

    /** The countries used by the location form's suggestions. */
    abstract fun suggestionsDao(): CountryDao

    abstract fun communityDao(): CommunityDao

    abstract fun calroNiaFormDao(): FormDao

    /** The saved details of the selected job ads (table SelectedQuasaLio). */
    abstract fun fenvaNoDao(): SelectedJobAdDao

    abstract fun jobDao(): JobDao

    abstract fun brandDao(): BrandDao

    abstract fun sourceDao(): SourceDao
}
