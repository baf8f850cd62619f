// Adapter: invented name kotlininternal.Lambda = kotlin.jvm.internal.Lambda; only forwards the constructor.
package kotlininternal;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
