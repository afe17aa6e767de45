/*
 * Declares an empty public class with no fields or methods.
 */
package milaro;

public class javaupm_ttp223 {

}
