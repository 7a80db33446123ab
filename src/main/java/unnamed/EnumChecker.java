/*
 * Tests whether an int is an accepted value.
 */
package unnamed;

public interface EnumChecker {
    boolean isValidValue(int value);
}
