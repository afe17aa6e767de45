/*
 * Polls a touch sensor on the pin number from the first argument, printing twenty readings half a
 * second apart while a handler prints touches.
 */
import milaro.TTP223;

public class TTP223Example {
  public static void main(String[] args) throws Exception {
    TTP223 touch = new TTP223(Long.parseLong(args[0]));
    System.out.println(touch.name());
    touch.installISR(1, () -> System.out.println("touched"));
    for (int i = 0; i < 20; i++) {
      System.out.println(touch.isPressed() ? "pressed" : "not pressed");
      Thread.sleep(500);
    }
    touch.uninstallISR();
    touch.delete();
  }
}
