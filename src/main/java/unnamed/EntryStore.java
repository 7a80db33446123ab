package unnamed;

import java.util.ArrayList;

/**
 * Keeps SystemIdInfo entries that are added, found and removed by WorkSpecKey, with a second
 * removal path by plain string key.
 */
public interface EntryStore {
    ArrayList getEntries();

    SystemIdInfo findById(WorkSpecKey workSpecId);

    void remove(WorkSpecKey workSpecId);

    void add(SystemIdInfo systemIdInfo);

    void removeByKey(String key);
}
