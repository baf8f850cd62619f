/*
 * Declares coroutine-based access to stored job ad entities scoped by employee tenant id, where a
 * single row is addressed by job external id plus tenant. Each method takes a Continuation and
 * returns Object, which is how a Kotlin suspend function appears from Java.
 */
package velvivel.db;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import fenvano.FenvaNoEntity;

import java.util.List;

public interface SelectedJobAdDao {

    Object insert(FenvaNoEntity job, Continuation<? super Unit> continuation);

    Object findAllByTenant(String employeeTenantId, Continuation<? super List<FenvaNoEntity>> continuation);

    Object findByExternalId(String jobExternalId, String employeeTenantId, Continuation<? super FenvaNoEntity> continuation);

    Object deleteByExternalId(String jobExternalId, String employeeTenantId, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);
}
