/*
 * Singleton lambda for building a kotlinx.serialization Json instance: applied to the JsonBuilder,
 * it turns on lenient parsing and ignoring of unknown keys, then returns Unit.
 */
package consent.cmp3;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JsonSettings extends Lambda implements Function1 {
    public static final JsonSettings INSTANCE = new JsonSettings();

    @Override
    public Object invoke(Object receiver) {
        kotlinx.serialization.json.JsonBuilder $this$Json = (kotlinx.serialization.json.JsonBuilder) receiver;
        Intrinsics.checkNotNullParameter($this$Json, "$this$Json");
        $this$Json.setLenient(true);
        $this$Json.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }

    public JsonSettings() {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument, the builder.
        super(1);
    }
}
