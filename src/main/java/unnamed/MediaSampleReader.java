/*
 * Declares reading, seeking, skipping and width and height measuring over a SampleSource, and is
 * also a Modifier2.Element; implementers supply all behaviour.
 */
package unnamed;

public interface MediaSampleReader extends Modifier2.Element {
    int readFormat(SampleSource source, DecoderInputBuffer decoderInputBuffer, int i);

    MeasureResult seekToPosition(Seeker seeker, ReadPosition outReadPos, long timeUs);

    int skipSamples(SampleSource source, DecoderInputBuffer decoderInputBuffer, int i);

    int measureWidth(SampleSource source, DecoderInputBuffer decoderInputBuffer, int i);

    int measureHeight(SampleSource source, DecoderInputBuffer decoderInputBuffer, int i);
}
