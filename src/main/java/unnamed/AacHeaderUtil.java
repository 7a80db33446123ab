/*
 * Builds and reads a small frame header. writeAdtsHeader fills a seven-byte prefix whose last
 * three bytes carry a size. parseAdtsHeader works through a Fy0 to get a total frame size and a
 * count looked up in sampleRateTable. The calls on the Fy0 must stay in their present order, since
 * each later value depends on what the earlier calls consumed.
 */
package unnamed;

public final class AacHeaderUtil {
    public static final int[] sampleRateTable = {2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};

    public static final class FrameInfo {
        public final int sampleRate;
        public final int frameSize;
        public final int channelCount;

        public FrameInfo(int sampleRate, int frameSize, int channelCount) {
            this.sampleRate = sampleRate;
            this.frameSize = frameSize;
            this.channelCount = channelCount;
        }
    }

    /**
     * Bytes 4 to 6 hold size in big-endian order, keeping only its low 24 bits; for example, 74565
     * gives 1, 35, 69.
     */
    public static void writeAdtsHeader(int size, Hy0 buffer) {
        buffer.D(7);
        byte[] data = buffer.a;
        data[0] = -84;
        data[1] = 64;
        data[2] = -1;
        data[3] = -1;
        data[4] = (byte) ((size >> 16) & 255);
        data[5] = (byte) ((size >> 8) & 255);
        data[6] = (byte) (size & 255);
    }

    public static FrameInfo parseAdtsHeader(Fy0 bits) {
        int headerSize;
        int syncWord = bits.g(16);
        int frameSize = bits.g(16);
        // 65535 acts as an escape: the real size then comes from bits.g(24) and the header counts
        // 7 bytes instead of 4. For example, a size of 100 without the escape gives totalSize 104,
        // or 106 when syncWord is 44097.
        if (frameSize == 65535) {
            frameSize = bits.g(24);
            headerSize = 7;
        } else {
            headerSize = 4;
        }
        int totalSize = frameSize + headerSize;
        if (syncWord == 44097) {
            totalSize += 2;
        }
        if (bits.g(2) == 3) {
            do {
                bits.g(2);
            } while (bits.f());
        }
        int sequenceCounter = bits.g(10);
        if (bits.f() && bits.g(3) > 0) {
            bits.o(2);
        }
        int sampleRate = 44100;
        if (bits.f()) {
            sampleRate = 48000;
        }
        int tableIndex = bits.g(4);
        int[] table = sampleRateTable;
        int count = 0;
        // Outside these two branches count stays 0, including 44100 with any index but 13. For
        // 48000 the counter modulo 5 can add one: index 8 with counter 7 gives remainder 2, so
        // table[8] + 1 = 801.
        if (sampleRate == 44100 && tableIndex == 13) {
            count = table[tableIndex];
        } else if (sampleRate == 48000 && tableIndex < 14) {
            count = table[tableIndex];
            int remainder = sequenceCounter % 5;
            if (remainder != 1) {
                if (remainder != 2) {
                    if (remainder != 3) {
                        if (remainder == 4 && (tableIndex == 3 || tableIndex == 8 || tableIndex == 11)) {
                            count++;
                        }
                    } else if (tableIndex == 3 || tableIndex == 8) {
                        count++;
                    }
                } else if (tableIndex == 8 || tableIndex == 11) {
                    count++;
                }
            } else if (tableIndex == 3 || tableIndex == 8) {
                count++;
            }
        }
        return new FrameInfo(sampleRate, totalSize, count);
    }
}
