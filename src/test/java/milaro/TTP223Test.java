/*
 * Tests the sensor class against fake pin files under the directory in TTP223_GPIO_DIR: reading
 * levels, -1 for an unwritten pin, a touch handler stopping after removal, and deleting twice.
 */
package milaro;

import static org.junit.Assert.*;

import java.nio.file.*;
import org.junit.Test;

public class TTP223Test {
  /**
   * Volatile so the wait loop sees counts the handler adds.
   */
  static volatile int touches;

  static void pin(int n, int level) throws Exception {
    Path dir = Path.of(System.getenv("TTP223_GPIO_DIR"), "gpio" + n);
    // Creates gpio<n> if it is absent, then overwrites its value file with the level.
    Files.writeString(Files.createDirectories(dir).resolve("value"), "" + level);
  }

  @Test
  public void readsThePin() throws Exception {
    TTP223 s = new TTP223(1);
    pin(1, 0);
    assertEquals(0, s.value());
    pin(1, 1);
    assertEquals(1, s.value());
    assertTrue(s.isPressed());
    assertEquals("TTP223", s.name());
    s = new TTP223(99);
    assertEquals(-1, s.value());
    assertFalse(s.isPressed());
  }

  @Test(timeout = 9000)
  public void handlerRunsOnTouchUntilUninstalled() throws Exception {
    pin(2, 0);
    TTP223 s = new TTP223(2);
    s.installISR(1, () -> touches++);
    pin(2, 1);
    while (touches == 0) Thread.sleep(9);
    s.uninstallISR();
    pin(2, 0);
    Thread.sleep(20);
    pin(2, 1);
    Thread.sleep(20);
    // The second rise, after uninstalling, must not count.
    assertEquals(1, touches);
  }

  @Test
  public void deleteTwiceIsHarmless() {
    TTP223 s = new TTP223(3);
    s.delete();
    s.delete();
    assertEquals(0, TTP223.getCPtr(s));
  }
}
