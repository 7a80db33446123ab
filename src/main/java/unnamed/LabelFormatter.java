/*
 * Turns a media format into a label string.
 */
package unnamed;

public interface LabelFormatter {
    String formatLabel(androidx.media3.common.a format);
}
