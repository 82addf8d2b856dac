// Stand-in for the shrunk annotation c.l.e_2 that AppEntry carries (not served); it marks nothing.
package c.l;

public @interface e_2 {}
