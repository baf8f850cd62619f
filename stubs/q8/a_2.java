// Stand-in: q8.a_2 is an R8 name of a library type that could not be identified. Only app.util3.Holder names it,
// as the parameter type of its kind-13 constructor, and no member of it is used; nothing in the app builds that kind.
package q8;

public interface a_2 {
}
