// Adapter: obfuscated name qd.h_2 = kotlin.jvm.internal.FunctionReference (c = getOwner, e = getName, d = getSignature);
// forwards the constructors and the renamed getters, no logic of its own.
package qd;

import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;

public class h_2 extends FunctionReference {
    public h_2(int arity) {
        super(arity);
    }

    public h_2(int arity, Object receiver) {
        super(arity, receiver);
    }

    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public KDeclarationContainer c() {
        return super.getOwner();
    }

    public String e() {
        return super.getName();
    }

    public String d() {
        return super.getSignature();
    }

    @Override
    public KDeclarationContainer getOwner() {
        return c();
    }

    @Override
    public String getName() {
        return e();
    }

    @Override
    public String getSignature() {
        return d();
    }
}
