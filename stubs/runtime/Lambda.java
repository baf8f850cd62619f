// Adapter: invented name runtime.Lambda = kotlin.jvm.internal.Lambda; only forwards the constructor.
package runtime;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
