/*
 * Singleton Kotlin lambda that configures a kotlinx.serialization JsonBuilder;
 * ConsentService.loadConsent passes it to Json(...) when decoding stored consent.
 */
package consent.cmp3;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConsentJsonSettings extends Lambda implements Function1 {
    public static final ConsentJsonSettings INSTANCE = new ConsentJsonSettings();

    @Override
    public Object invoke(Object receiver) {
        kotlinx.serialization.json.JsonBuilder $this$Json = (kotlinx.serialization.json.JsonBuilder) receiver;
        Intrinsics.checkNotNullParameter($this$Json, "$this$Json");
        // Lenient mode accepts relaxed JSON, and ignoring unknown keys keeps decoding from failing
        // on fields CmpConsent does not declare.
        $this$Json.setLenient(true);
        $this$Json.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }

    public ConsentJsonSettings() {
        super(1);
    }
}
