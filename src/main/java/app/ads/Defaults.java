/*
 * Exposes one compile-time constant, zero, which callers inline when compiled.
 */
package app.ads;

public class Defaults {
    public static final int DEFAULT_VALUE = 0;
}
