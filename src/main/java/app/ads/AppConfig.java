/*
 * Holds build constants; being static final constant values, they are inlined into callers at
 * compile time, so changing one needs callers recompiled.
 */
package app.ads;

public final class AppConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.intlscapp.jpenka";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "flavor_RIBENYANGE";
    public static final int VERSION_CODE = 62;
    public static final String VERSION_NAME = "1.2.7";
    public static final String DISPLAY_NAME = "日本演歌";
    public static final int BUILD_NUMBER = 1007;
}
