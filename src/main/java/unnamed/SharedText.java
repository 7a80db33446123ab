/*
 * Holds one mutable text value, with a static slot for a shared instance.
 */
package unnamed;

public final class SharedText {

    public static SharedText sharedInstance;

    public String text;

}
