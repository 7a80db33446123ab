/*
 * Reads input per advance call, can seek to a position, and exposes seek map info.
 */
package unnamed;

import java.io.IOException;

public interface Extractor {
    void seek(long position);

    long advance(InputReader input) throws IOException;

    SeekMapInfo getSeekMap();
}
