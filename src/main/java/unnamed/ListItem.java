package unnamed;

/**
 * Base of the rows that the app's list adapters show: an id for diffing (itemId, or getKey where
 * a row keys itself otherwise) and the row's view type.
 */
public abstract class ListItem {

    public String itemId() {
        return null;
    }

    public final String getItemId() {
        return itemId();
    }

    public String getKey() {
        String id = itemId();
        return id != null ? id : String.valueOf(System.identityHashCode(this));
    }

    public int getViewType() {
        return 0;
    }
}
