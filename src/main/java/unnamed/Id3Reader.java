package unnamed;

import com.google.android.exoplayer2.Format;

/**
 * Reads ID3 tags from packets and writes them to the output as metadata samples.
 */
public final class Id3Reader implements StreamPayloadReader {

  public final MediaChunk headerBuffer;

  public SampleOutput output;

  public boolean writingPacket;
  public int tagSize;
  public int bytesRead;

  public long timeUs;

  public Id3Reader() {
    headerBuffer = new MediaChunk(10);
    timeUs = -9223372036854775807L;
  }

  @Override
  public void seek() {
    writingPacket = false;
    timeUs = -9223372036854775807L;
  }

  @Override
  public void packetStarted(int flags, long pesTimeUs) {
    // Only packets with flag 4 set start a new tag.
    if ((flags & 4) == 0) {
      return;
    }
    writingPacket = true;
    if (pesTimeUs != -9223372036854775807L) {
      timeUs = pesTimeUs;
    }
    tagSize = 0;
    bytesRead = 0;
  }

  @Override
  public void consume(MediaChunk data) {
    Checks.checkStateNotNull(output);
    if (!writingPacket) {
      return;
    }
    int bytesAvailable = data.bytesLeft();
    if (bytesRead < 10) {
      // We're still reading the ID3 header.
      int headerBytesAvailable = Math.min(bytesAvailable, 10 - bytesRead);
      System.arraycopy(data.data, data.position, headerBuffer.data, bytesRead, headerBytesAvailable);
      if (bytesRead + headerBytesAvailable == 10) {
        // We've finished reading the ID3 header. Extract the tag size and set up to write
        // sample data.
        headerBuffer.setPosition(0);
        // The header must start with the bytes 'I', 'D', '3'.
        if (73 != headerBuffer.readUnsignedByte()
            || 68 != headerBuffer.readUnsignedByte()
            || 51 != headerBuffer.readUnsignedByte()) {
          writingPacket = false;
          return;
        }
        headerBuffer.skipBytes(3);
        tagSize = 10 + headerBuffer.readSynchSafeInt();
      }
    }
    int bytesToWrite = Math.min(bytesAvailable, tagSize - bytesRead);
    output.sampleData(bytesToWrite, data);
    bytesRead += bytesToWrite;
  }

  @Override
  public void packetFinished() {
    Checks.checkStateNotNull(output);
    if (!writingPacket || tagSize == 0 || bytesRead != tagSize) {
      return;
    }
    if (timeUs != -9223372036854775807L) {
      output.sampleMetadata(timeUs, 1, tagSize, 0, null);
    }
    writingPacket = false;
  }

  @Override
  public void createTracks(DataSpec extractorOutput, ManifestSink.IdGenerator idGenerator) {
    idGenerator.generateNewId();
    idGenerator.checkInitialized();
    output = extractorOutput.track(idGenerator.currentId, 5);
    Format.b formatBuilder = new Format.b();
    idGenerator.checkInitialized();
    formatBuilder.a = idGenerator.id;
    formatBuilder.k = "application/id3";
    output.format(new Format(formatBuilder));
  }
}
