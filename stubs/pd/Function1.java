// Adapter: invented name pd.Function1 = kotlin.jvm.functions.Function1 (o = invoke); hands on, no logic of its own.
package pd;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R o(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return o(p1);
    }
}
