/*
 * Declares suspending data access operations on CommunityEntity records: bulk insert, update,
 * tenant-scoped name search, deletion by tenant and deletion of all rows. Each operation takes a
 * Kotlin Continuation.
 */
package app.community.dao;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import community.model.CommunityEntity;

import java.util.List;

public interface CommunityDao {
    Object insertAll(List<CommunityEntity> List, Continuation<? super Unit> continuation);
    Object update(CommunityEntity CommunityEntity, Continuation<? super Unit> continuation);

     Object searchByName(String name, String tenantId, Continuation<? super List<CommunityEntity>> continuation);

    Object deleteByTenantId(String tenantId, Continuation<? super Unit> continuation);
    Object deleteAll(Continuation<? super Unit> continuation);

}
