// Stand-in for the shrunk annotation c.b.i0 that the binding files carry (not served); it marks nothing.
package c.b;

public @interface i0 {}
