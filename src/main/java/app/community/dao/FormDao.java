/*
 * Declares data access operations on CalroNiaFormEntity records, scoped by community and tenant
 * ids. findById takes no Continuation and returns its result directly; the other operations
 * suspend.
 */
package app.community.dao;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import calronia.CalroNiaFormEntity;

import java.util.List;

public interface FormDao {
     Object insert(CalroNiaFormEntity form, Continuation<? super Unit> continuation);

     Object deleteById(String communityId, String tenantId, Continuation<? super Unit> continuation);

     CalroNiaFormEntity findById(String communityId, String tenantId);

     Object deleteAll(Continuation<? super Unit> continuation);

     Object getAllByTenantId(String tenantId, Continuation<? super List<CalroNiaFormEntity>> continuation);
}
