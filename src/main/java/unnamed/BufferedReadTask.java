/*
 * Callback that reads i bytes from the given reader into a shared byte array at a shared cursor,
 * then advances that cursor; the reader is closed even when the read throws.
 */
package unnamed;

import java.io.IOException;

public final class BufferedReadTask implements bF0.d {
    public final byte[] data;
    public final int[] position;

    public BufferedReadTask(byte[] data, int[] position) {
        this.data = data;
        this.position = position;
    }

    @Override // unnamed.bF0.d
    public final void a(bF0.c reader, int i) throws IOException {
        byte[] target = this.data;
        // position is a one-element array, so the advanced cursor stays visible to whoever passed
        // it in.
        int[] offset = this.position;
        try {
            reader.read(target, offset[0], i);
            offset[0] = offset[0] + i;
        } finally {
            reader.close();
        }
    }
}
