/*
 * Declares the native entry points that TTP223 calls, each taking the object address first; the
 * static block loads the javaupm_ttp223 library when this class initializes.
 */
package milaro;

public class javaupm_ttp223JNI {
  public final static native long new_TTP223(long jarg1);
  public final static native void delete_TTP223(long jarg1);
  public final static native String TTP223_name(long jarg1, TTP223 jarg1_);
  public final static native int TTP223_value(long jarg1, TTP223 jarg1_);
  public final static native boolean TTP223_isPressed(long jarg1, TTP223 jarg1_);
  public final static native void TTP223_installISR(long jarg1, TTP223 jarg1_, int jarg2, java.lang.Runnable jarg3);
  public final static native void TTP223_uninstallISR(long jarg1, TTP223 jarg1_);
  static {
    try {
        System.loadLibrary("javaupm_ttp223");
    } catch (UnsatisfiedLinkError e) {
      System.err.println("Native code library failed to load. \n" + e);
      System.exit(1);
    }
  }
}
