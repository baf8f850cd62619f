// Adapter: invented name internal.Lambda = kotlin.jvm.internal.Lambda; only forwards the constructor.
package internal;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
