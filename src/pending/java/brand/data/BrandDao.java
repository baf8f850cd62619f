package brand.data;

import ed.y_2;

import coroutine.d_2;

import java.util.List;

import brand.model.BrandEntity;

public interface BrandDao {
    void insert(List<BrandEntity> brands);

    List<BrandEntity> getByTenant(String tenantId);

    /**
     * Deletes take a continuation, while insert and getByTenant return directly.
     */
    Object deleteByTenant(String tenantId, d_2<? super y_2> continuation);

    Object deleteAll(d_2<? super y_2> continuation);
}
