/*
 * Coroutine lambda that writes a feature flag list into a preferences edit. It takes
 * MutablePreferences as its receiver, serializes the list captured at construction to JSON with
 * Gson, and stores that string under AppFeatureFlagRepositoryImpl.FEATURE_FLAGS_KEY. Both create
 * and invoke build a fresh instance carrying the same list and put the receiver in result, which
 * invokeSuspend then reads.
 */
package app.featureflags.data;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.torteria.appFeatureFlagDomain.model.AppFeatureFlagList;

import com.google.gson.Gson;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "com.torteria.appFeatureFlagData.repository.AppFeatureFlagRepositoryImpl$persistAppFeatureFlags$2",
   f = "AppFeatureFlagRepositoryImpl.kt",
   l = {},
   m = "invokeSuspend"
)
public final class PersistFeatureFlagsContinuation extends SuspendLambda implements Function2 {
   // Preferences being edited, passed in as the lambda's receiver
   public Object result;
   public final AppFeatureFlagList flagList;

   public PersistFeatureFlagsContinuation(AppFeatureFlagList flagList, Continuation completion) {
      // Arity 2 matches the receiver plus the continuation.
      super(2, completion);
      this.flagList = flagList;
   }

   public final Continuation create(Object value, Continuation completion) {
      PersistFeatureFlagsContinuation instance = new PersistFeatureFlagsContinuation(this.flagList, completion);
      instance.result = value;
      return (Continuation)instance;
   }

   public Object invoke(Object receiver, Object continuation) {
      MutablePreferences preferences = (MutablePreferences)receiver;
      Continuation completion = (Continuation)continuation;
      PersistFeatureFlagsContinuation instance = new PersistFeatureFlagsContinuation(this.flagList, completion);
      instance.result = preferences;
      Unit unit = Unit.INSTANCE;
      // invokeSuspend never suspends, so invoke returns Unit only after the preference is set.
      instance.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object value) {
      // A failed result passed back in is rethrown before anything is written.
      ResultKt.throwOnFailure(value);
      MutablePreferences preferences = (MutablePreferences)this.result;
      String json = (new Gson()).toJson(this.flagList);
      AppFeatureFlagRepositoryImpl.Companion companion = AppFeatureFlagRepositoryImpl.Companion;
      companion = AppFeatureFlagRepositoryImpl.Companion;
      Preferences.Key key = AppFeatureFlagRepositoryImpl.FEATURE_FLAGS_KEY;
      // Setting the key replaces any earlier JSON, so the stored value is the whole latest list.
      preferences.set(key, json);
      return Unit.INSTANCE;
   }
}
