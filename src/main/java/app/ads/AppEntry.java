/*
 * Declares an empty class that carries only the e_2 annotation.
 */
package app.ads;

import c.l.e_2;

@e_2
public class AppEntry {}
