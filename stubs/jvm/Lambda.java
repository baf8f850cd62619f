// Adapter: invented name jvm.Lambda = kotlin.jvm.internal.Lambda; only forwards the constructor.
package jvm;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
