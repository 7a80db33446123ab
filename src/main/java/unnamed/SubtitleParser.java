/*
 * Parser contract with a nested Factory interface and an options holder b. Factory.a is a built-in
 * factory that accepts no format.
 */
package unnamed;

public interface SubtitleParser {
    void a();

    ParsedSubtitle b(int index, byte[] bytes, int length);

    void c(byte[] data, int inputOffset, int inputLength, b outputOptions, ResultConsumer<TimedSegments> output);

    int d();

    interface Factory {
        /**
         * Its a method reports 1 for every format, but e is false and b throws, so callers must
         * check e before asking for a parser.
         */
        Factory a = new Factory() {
            @Override
            public final int a(androidx.media3.common.Format format) {
                return 1;
            }

            @Override
            public final SubtitleParser b(androidx.media3.common.Format format) {
                throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
            }

            @Override
            public final boolean e(androidx.media3.common.Format format) {
                return false;
            }
        };

        int a(androidx.media3.common.Format format);

        SubtitleParser b(androidx.media3.common.Format format);

        boolean e(androidx.media3.common.Format format);
    }

    final class b {
        /**
         * Shared default instance holding the constant shown and false.
         */
        public static final b c = new b(-9223372036854775807L, false);
        public final long a;
        public final boolean b;

        public b(long timeUs, boolean hasFlag) {
            this.a = timeUs;
            this.b = hasFlag;
        }
    }
}
