package android.os;

/**
 * Test class path only: what the JVM's system class loader finds for android.os.Build. RxJava 1 probes
 * Build.VERSION through the system class loader, outside Robolectric's sandbox, where android-all's Build
 * cannot initialise (its SystemProperties are native). The app itself runs on the sandbox's real Build.
 */
public class Build {

    /**
     * Nothing here reaches native code, so loading it outside the sandbox cannot fail.
     */
    public static class VERSION {
        /** 0: "not Android" for RxJava's probe */
        public static final int SDK_INT = 0;
    }
}
