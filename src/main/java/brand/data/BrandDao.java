/*
 * Declares the brand table operations: a batch insert and a tenant lookup called directly, plus
 * two deletes that take a Kotlin continuation and return Object.
 */
package brand.data;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

import brand.model.BrandEntity;

public interface BrandDao {
    void insert(List<BrandEntity> brands);

    List<BrandEntity> getByTenant(String tenantId);

    Object deleteByTenant(String tenantId, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);
}
