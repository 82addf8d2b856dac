// Stand-in for the shrunk annotation c.b.h0 that the binding files carry (not served); it marks nothing.
package c.b;

public @interface h0 {}
