/*
 * Wraps a native object held by its address in swigCPtr. Each public method passes that address to
 * a static native function. delete frees the native object at most once, and only when this
 * wrapper owns it.
 */
package milaro;

public class TTP223 {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  
  protected TTP223(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  
  protected static long getCPtr(TTP223 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clears the owner flag before freeing and zeroes the address, so a second call or a later
   * finalize does nothing; calls made after this pass address 0 to native code.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        javaupm_ttp223JNI.delete_TTP223(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  
  /**
   * Builds the native object from the pin number and takes ownership of it, so delete will free
   * it.
   */
  public TTP223(long gpio_pin) {
    this(javaupm_ttp223JNI.new_TTP223(gpio_pin), true);
  }

  
  public String name() { return javaupm_ttp223JNI.TTP223_name(swigCPtr, this); }

  
  public int value() { return javaupm_ttp223JNI.TTP223_value(swigCPtr, this); }

  
  public boolean isPressed() { return javaupm_ttp223JNI.TTP223_isPressed(swigCPtr, this); }

  
  public void installISR(int level, java.lang.Runnable fptr) { javaupm_ttp223JNI.TTP223_installISR(swigCPtr, this, level, fptr); }

  
  public void uninstallISR() { javaupm_ttp223JNI.TTP223_uninstallISR(swigCPtr, this); }

}
