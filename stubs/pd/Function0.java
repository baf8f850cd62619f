// Adapter: invented name pd.Function0 = kotlin.jvm.functions.Function0 (f = invoke); hands on, no logic of its own.
package pd;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
    R f();

    @Override
    default R invoke() {
        return f();
    }
}
