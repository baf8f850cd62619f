package velvivel.db;

import ed.y_2;

import coroutine.d_2;

import fenvano.FenvaNoEntity;

import java.util.List;

/**
 * All lookups and single deletes are scoped to one employee tenant. deleteAll clears the rows of
 * every tenant.
 */
public interface SelectedJobAdDao {

    Object insert(FenvaNoEntity job, d_2<? super y_2> continuation);

    Object findAllByTenant(String employeeTenantId, d_2<? super List<FenvaNoEntity>> continuation);

    Object findByExternalId(String jobExternalId, String employeeTenantId, d_2<? super FenvaNoEntity> continuation);

    Object deleteByExternalId(String jobExternalId, String employeeTenantId, d_2<? super y_2> continuation);

    Object deleteAll(d_2<? super y_2> continuation);
}
