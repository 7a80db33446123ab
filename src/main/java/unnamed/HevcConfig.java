package unnamed;

import androidx.media3.common.ParserException;

import java.util.Collections;
import java.util.List;

/** HEVC decoder configuration parsed from a stream. */
public final class HevcConfig {

  /** The NAL units of the record, each prefixed with a start code. */
  public final List<byte[]> initializationData;

  /** The length of the NAL unit size field, in bytes. */
  public final int nalUnitLengthFieldLength;

  /** Read from the first SPS, or -1 if there is none. */
  public final int width;

  /** Read from the first SPS, or -1 if there is none. */
  public final int height;

  /** Read from the first SPS, or -1 if there is none. */
  public final int chromaFormat;

  /** Read from the first SPS, or -1 if there is none. */
  public final int lumaBitDepth;

  /** Read from the first SPS, or -1 if there is none. */
  public final int chromaBitDepth;

  /** The pixel width to height ratio, 1 if there is no SPS. */
  public final float pixelWidthHeightRatio;

  /** Read from the first SPS, or -1 if there is none. */
  public final int layerCount;

  /** The codecs string derived from the first SPS, or null if there is none. */
  public final String codecs;

  public HevcConfig(
      List<byte[]> initializationData,
      int nalUnitLengthFieldLength,
      int width,
      int height,
      int chromaFormat,
      int lumaBitDepth,
      int chromaBitDepth,
      float pixelWidthHeightRatio,
      int layerCount,
      String codecs) {
    this.initializationData = initializationData;
    this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
    this.width = width;
    this.height = height;
    this.chromaFormat = chromaFormat;
    this.lumaBitDepth = lumaBitDepth;
    this.chromaBitDepth = chromaBitDepth;
    this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    this.layerCount = layerCount;
    this.codecs = codecs;
  }

  /**
   * Creates a new instance by parsing an HEVC decoder configuration record.
   *
   * @param data A {@link ByteReader} containing the data to parse.
   * @return The parsed {@link HevcConfig}.
   * @throws ParserException If the records cannot be parsed.
   */
  public static HevcConfig parse(ByteReader data) throws ParserException {
    try {
      // Skip the fixed-size header fields.
      data.skipBytes(21);
      // The length size sits in the low two bits, so NAL size fields are 1 to 4 bytes long. For
      // example, 0xFF gives 3, and the stored length is 4.
      int lengthSizeMinusOne = data.readUnsignedByte() & 0x03;

      int numberOfArrays = data.readUnsignedByte();
      // The first pass only sums sizes so the output buffer can be allocated exactly once.
      int csdLength = 0;
      int csdStartPosition = data.position;
      for (int i = 0; i < numberOfArrays; i++) {
        // This byte holds the array's NAL unit type, which the second pass reads.
        data.skipBytes(1);
        int numberOfNalUnits = data.readUnsignedShort();
        for (int j = 0; j < numberOfNalUnits; j++) {
          int nalUnitLength = data.readUnsignedShort();
          // Each unit grows by a 4-byte start code. Units of 20 and 7 bytes give 4+20+4+7 = 35.
          csdLength += 4 /* start code */ + nalUnitLength;
          data.skipBytes(nalUnitLength); // Skip data
        }
      }
      // Rewinds to the first array so the second pass reads the same units again, this time
      // copying them.
      data.setPosition(csdStartPosition);
      byte[] buffer = new byte[csdLength];

      int width = -1;
      int height = -1;
      int chromaFormatIdc = -1;
      int bitDepthLuma = -1;
      int bitDepthChroma = -1;
      int layerCount = -1;
      float pixelWidthHeightRatio = 1;
      String codecs = null;
      int bufferPosition = 0;
      for (int i = 0; i < numberOfArrays; i++) {
        // The low 6 bits hold the NAL unit type; 33 is an HEVC SPS.
        int nalUnitType = data.readUnsignedByte() & 0x3F;
        int numberOfNalUnits = data.readUnsignedShort();
        for (int j = 0; j < numberOfNalUnits; j++) {
          int nalUnitLength = data.readUnsignedShort();
          System.arraycopy(
              NalUnitParser.START_CODE, 0, buffer, bufferPosition, 4);
          bufferPosition += 4;
          // Copies from the reader's backing array at its current position; the skip below then
          // moves past the same bytes.
          System.arraycopy(
              data.data, data.position, buffer, bufferPosition, nalUnitLength);
          // Only the first SPS is read.
          if (nalUnitType == 33 && j == 0) {
            // The SPS is parsed from the copy in buffer, starting after the start code and ending
            // at the unit's end.
            NalUnitParser.NalUnit spsData = NalUnitParser.parseSps(
                    bufferPosition, buffer, bufferPosition + nalUnitLength);
            width = spsData.widthMinus8 + 8;
            height = spsData.heightMinus8 + 8;
            chromaFormatIdc = spsData.chromaFormatIdc;
            bitDepthLuma = spsData.bitDepthLumaMinus8 + 8;
            bitDepthChroma = spsData.bitDepthChromaMinus8 + 8;
            pixelWidthHeightRatio = spsData.pixelWidthHeightRatio;
            layerCount = spsData.layerCount;
            codecs = ViewBindingAdapter.buildHevcCodecString(
                    spsData.profileSpace,
                    spsData.tierFlag,
                    spsData.profileIdc,
                    spsData.profileCompatibilityFlags,
                    spsData.constraintBytes,
                    spsData.levelIdc);
          }
          bufferPosition += nalUnitLength;
          data.skipBytes(nalUnitLength); // Skip data
        }
      }
      // csdLength is 0 only when the record has no NAL units, since each unit adds at least 4
      // bytes.
      List<byte[]> initializationData =
          csdLength == 0 ? Collections.emptyList() : Collections.singletonList(buffer);
      return new HevcConfig(
          initializationData,
          lengthSizeMinusOne + 1,
          width,
          height,
          chromaFormatIdc,
          bitDepthLuma,
          bitDepthChroma,
          pixelWidthHeightRatio,
          layerCount,
          codecs);
    } catch (ArrayIndexOutOfBoundsException e) {
      // A truncated record overruns the arrays, and this is reported as a parser error.
      throw ParserException.a(e, "Error parsing HEVC config");
    }
  }
}
