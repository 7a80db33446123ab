/*
 * Serves reads from a RandomAccessFile at absolute positions. Each method is synchronized because
 * readAt moves the shared file pointer with seek before reading, and a read from another thread in
 * between would start at the wrong place.
 */
package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;

public final class RandomAccessDataSource extends FileSource {
    public final RandomAccessFile file;

    public RandomAccessDataSource(RandomAccessFile randomAccessFile) {
        this.file = randomAccessFile;
    }

    @Override
    public final synchronized void closeSource() {
        try {
            this.file.close();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final synchronized int readAt(long position, byte[] array, int offset, int length) {
        try {
            this.file.seek(position);
            int total = 0;
            // Loops because one read may return fewer bytes than asked. It stops at length bytes,
            // returns a short count at end of file, or returns -1 when end of file comes before
            // any byte; a length of 0 returns 0.
            while (total < length) {
                int read = this.file.read(array, offset + total, length - total);
                if (read != -1) {
                    total = total + read;
                    continue;
                } else if (total != 0) {
                    break;
                } else {
                    return -1;
                }
            }
            return total;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final synchronized long fileSize() throws IOException {
        return this.file.length();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
