// Stand-in: fe.k_2 is an R8 name of a library type (package fe = kotlin-reflect descriptors) that could not be
// identified. Only app.util3.Holder names it, as the parameter type of its kind-20 constructor, and no member of
// it is used; nothing in the app builds that kind.
package fe;

public interface k_2 {
}
