package unnamed;

/**
 * Merges two strings into one result, which implementations define.
 */
public interface StringCombiner {
    String combine(String first, String second);
}
