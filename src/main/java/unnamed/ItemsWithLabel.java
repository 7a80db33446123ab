/*
 * AutoValue value type pairing a list of strings with a label.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class ItemsWithLabel {
    public abstract List<String> getItems();

    public abstract String getLabel();
}
