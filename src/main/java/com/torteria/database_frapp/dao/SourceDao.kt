package com.torteria.database_frapp.dao

import entity.SourceEntity

/** Room DAO for the `source` table (implemented by SourceDaoImpl), read per employee tenant. */
interface SourceDao {

    /** A source already stored for the tenant is replaced. */
    suspend fun insert(sources: List<SourceEntity>)

    /** Removes every source stored for the tenant. */
    suspend fun deleteByTenant(employeeTenantId: String)

    /** Returns an empty list, never null, when the tenant has no sources. */
    suspend fun getSources(employeeTenantId: String): List<SourceEntity>
}
