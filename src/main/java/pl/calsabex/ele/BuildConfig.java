package pl.calsabex.ele;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "pl.calsabex.ele";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "6.4.5";
    public static final int VERSION_CODE = 60405;
}
