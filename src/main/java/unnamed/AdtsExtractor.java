/*
 * Detects and extracts an ADTS (AAC) audio stream for the media3 extractor pipeline. sniff first
 * skips any leading ID3 tags with skipId3Tags, which also records where the first frame begins,
 * and then looks for a run of valid ADTS frame headers. init must run before read, because read
 * needs the output and the AdtsReader's tracks. read can average frame sizes to build a
 * constant-bitrate seek map, then feeds 2048-byte chunks to the AdtsReader. seek stores a time
 * that the next read hands to the reader before it consumes anything.
 */
package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ConstantBitrateSeekMap;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.ts.AdtsReader;
import androidx.media3.extractor.ts.TsPayloadReader;

import com.google.common.collect.ImmutableList;

import java.io.EOFException;
import java.io.IOException;
import java.util.List;

public final class AdtsExtractor implements Extractor
{
	public final ParsableByteArray readBuffer;
	public final ParsableByteArray headerBuffer;
	public final ParsableBitArray bitReader;
	public final AdtsReader sampleReader;
	public final int flags;
	public long firstSamplePosition;
	public long seekTimeUs;
	public int frameSize;
	public ExtractorOutput output;
	public boolean outputFormatSet;
	public boolean timestampWritten;
	// whether the average frame size has already been computed
	public boolean read;

	public AdtsExtractor()
	{
		this.flags = 0;
		this.sampleReader = new AdtsReader(0, null, true);
		this.readBuffer = new ParsableByteArray(2048);
		// frameSize is the average frame length in bytes, or -1 while unknown. firstSamplePosition
		// stays -1 until skipId3Tags sets it.
		this.frameSize = -1;
		this.firstSamplePosition = -1L;
		this.headerBuffer = new ParsableByteArray(10);
		// bitReader wraps headerBuffer's own array, so bits read here come from whatever bytes
		// were last peeked into headerBuffer.
		this.bitReader = new ParsableBitArray(headerBuffer.a, headerBuffer.a.length);
	}

	@Override
	public Extractor getUnderlyingImplementation()
	{
		return this;
	}

	@Override
	public void init(ExtractorOutput output)
	{
		this.output = output;
		sampleReader.createTracks(output, new TsPayloadReader.TrackIdGenerator(0, 1));
		output.endTracks();
	}

	@Override
	public boolean sniff(ExtractorInput input) throws IOException
	{
		DefaultExtractorInput extractorInput = (DefaultExtractorInput) input;
		int totalTagSize = skipId3Tags(extractorInput);
		int startPosition = totalTagSize;
		int validFrameCount = 0;
		int totalAudioBytesRead = 0;
		do
		{
			ParsableByteArray header = headerBuffer;

			// The mask keeps the 12 sync bits and the two layer bits, so a header passes only with
			// every sync bit set and layer zero. The ID and protection-absent bits are ignored.
			extractorInput.peekFully(header.a, 0, 2, false);
			header.setPosition(0);
			// ADTS sync word
			if ((header.readUnsignedShort() & 0xFFF6) == 0xFFF0)
			{
				validFrameCount++;

				// The count is checked before this frame's length is added, so success needs four
				// headers in a row with more than 188 bytes in the three frames before the fourth.
				if (validFrameCount >= 4 && totalAudioBytesRead > 188)
				{
					return true;
				}

				// This second peek reads the next four bytes, so bit 14 of them is bit 30 of the
				// header, where the 13-bit frame length starts. Six header bytes have been peeked
				// by now.
				extractorInput.peekFully(header.a, 0, 4, false);
				ParsableBitArray bitReader = this.bitReader;
				bitReader.setPosition(14);
				int frameLength = bitReader.readBits(13);

				// A length of six or less could not cover the bytes already peeked, so it is
				// handled like a failed sync.
				if (frameLength > 6)
				{
					extractorInput.advancePeekPosition(frameLength - 6, false);
					totalAudioBytesRead += frameLength;
					// continue jumps to the loop condition, which still holds because
					// startPosition is unchanged, so the next header is peeked right after this
					// frame.
					continue;
				}

				// On failure the search restarts one byte further on, counting from the stream
				// start, with the counters cleared. After 170 bytes of tags it tries offsets 170,
				// 171 and so on, and gives up once the offset is 8192 bytes past the tags.
				startPosition++;
				// reset peek position
				extractorInput.f = 0;
				extractorInput.advancePeekPosition(startPosition, false);
			}
			else
			{
				startPosition++;
				// reset peek position
				extractorInput.f = 0;
				extractorInput.advancePeekPosition(startPosition, false);
			}

			validFrameCount = 0;
			totalAudioBytesRead = 0;
		}
		while (startPosition - totalTagSize < 8192);

		return false;
	}

	/**
	 * Each ID3 tag is a 10-byte header plus a synchsafe size, so tags of sizes 100 and 50 give 110
	 * + 60 = 170. At the first non-ID3 header it rewinds the peek to exactly that offset, stores
	 * it as firstSamplePosition only if none is stored yet, and returns it.
	 */
	public int skipId3Tags(DefaultExtractorInput input) throws IOException
	{
		int totalSkippedSize = 0;
		while (true)
		{
			ParsableByteArray header = headerBuffer;
			input.peekFully(header.a, 0, 10, false);
			header.setPosition(0);
			// "ID3" tag header
			if (header.readUnsignedInt24() != 4801587)
			{
				// reset peek position
				input.f = 0;
				input.advancePeekPosition(totalSkippedSize, false);
				if (firstSamplePosition == -1L)
				{
					firstSamplePosition = totalSkippedSize;
				}
				return totalSkippedSize;
			}
			header.skipBytes(3);
			int tagSize = header.readSynchSafeInt();
			totalSkippedSize += tagSize + 10;
			// The 10 header bytes are already peeked, so advancing by tagSize lands on the next
			// possible tag header.
			input.advancePeekPosition(tagSize, false);
		}
	}

	@Override
	public List getSniffFailureDetails()
	{
		return ImmutableList.of();
	}

	@Override
	public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException
	{
		Checks.checkNotNull(output);
		DefaultExtractorInput extractorInput = (DefaultExtractorInput) input;
		long inputLength = extractorInput.c;
		// Frame sizes are scanned when flag 2 is set, or when flag 1 is set and c (taken as
		// inputLength) is known. The read field keeps the scan to a single run.
		boolean scanFrameSizes = (flags & 2) != 0 || ((flags & 1) != 0 && inputLength != -1L);

		if (scanFrameSizes)
		{
			ParsableByteArray header = headerBuffer;
			if (!read)
			{
				frameSize = -1;
				// reset peek position
				extractorInput.f = 0;

				long totalFrameBytes = 0L;
				// ID3 tags are skipped only when d is zero; otherwise peeking starts where the
				// input stands.
				if (extractorInput.d == 0L)
				{
					skipId3Tags(extractorInput);
				}

				int frameCount = 0;
				try
				{
					int frameLength;
					do
					{
						if (!extractorInput.peekFully(header.a, 0, 2, true))
						{
							break;
						}
						header.setPosition(0);
						if ((header.readUnsignedShort() & 0xFFF6) != 0xFFF0)
						{
							// Losing sync clears the count, so no average is produced.
							frameCount = 0;
							break;
						}
						if (!extractorInput.peekFully(header.a, 0, 4, true))
						{
							break;
						}
						bitReader.setPosition(14);
						frameLength = bitReader.readBits(13);
						// read is set before throwing so that a later call does not run the scan
						// again.
						if (frameLength <= 6)
						{
							read = true;
							throw ParserException.a(null, "Malformed ADTS stream");
						}
						totalFrameBytes += frameLength;
						// The scan stops after 1000 frames, or when the peek cannot advance. An
						// EOFException in the middle of a header also ends it.
						if (++frameCount == 1000)
						{
							break;
						}
						// Six header bytes are already peeked, so only the rest of the frame is
						// skipped.
						frameLength -= 6;
					}
					while (extractorInput.advancePeekPosition(frameLength, true));
				}
				catch (EOFException e)
				{
					// end of input reached while scanning frames
				}

				// reset peek position
				extractorInput.f = 0;
				if (frameCount > 0)
				{
					// For example, frames of 371, 372 and 373 bytes give 1116 / 3 = 372.
					frameSize = (int) (totalFrameBytes / frameCount);
				}
				else
				{
					frameSize = -1;
				}
				read = true;
			}
		}

		AdtsReader limit = sampleReader;
		ParsableByteArray capacity = readBuffer;
		int bytesRead = extractorInput.read(capacity.a, 0, 2048);

		boolean isEndOfInput = bytesRead == -1;

		if (!outputFormatSet)
		{
			// The seek map is decided once. Without a usable average size it becomes unseekable at
			// once. With one, it waits until the reader's r_2 is no longer -9223372036854775807
			// (C.TIME_UNSET) or the input ends, and if the input ends first it is unseekable.
			boolean isFrameSizeValid = (flags & 1) != 0 && frameSize > 0;

			if (!isFrameSizeValid || limit.r_2 != -9223372036854775807L || isEndOfInput)
			{
				if (!isFrameSizeValid || limit.r_2 == -9223372036854775807L)
				{
					ExtractorOutput extractorOutput = output;
					SeekMap.Unseekable param = new SeekMap.Unseekable(-9223372036854775807L);
					extractorOutput.seekMap(param);
				}
				else
				{
					ExtractorOutput extractorOutput = output;

					boolean allowSeeksIfLengthUnknown = (flags & 2) != 0;

					long sampleDurationUs = limit.r_2;
					int averageFrameSize = frameSize;
					// Bits per second from bytes per frame and frame duration: 372 bytes every
					// 23220 µs gives 372 * 8000000 / 23220 = 128165.
					int bitrate = (int) (averageFrameSize * 8000000L / sampleDurationUs);
					ConstantBitrateSeekMap seekMap = new ConstantBitrateSeekMap(inputLength, firstSamplePosition, bitrate, averageFrameSize, allowSeeksIfLengthUnknown);

					extractorOutput.seekMap(seekMap);
				}

				outputFormatSet = true;
			}
		}

		// -1 ends extraction and 0 asks the caller to read again. The seek map is settled above
		// this point, so end of input still produces one.
		if (isEndOfInput)
		{
			return -1;
		}

		capacity.setPosition(0);
		capacity.setLimit(bytesRead);

		// The stored seek time goes into the reader's t only before the first chunk after
		// construction or after a seek.
		if (!timestampWritten)
		{
			limit.t = seekTimeUs;
			timestampWritten = true;
		}

		limit.consume(capacity);

		return 0;
	}

	@Override
	public void seek(long position, long seekTimeUs)
	{
		// Clearing timestampWritten makes the next read pass seekTimeUs to the reader, which is
		// reset here.
		timestampWritten = false;
		sampleReader.seek();
		this.seekTimeUs = seekTimeUs;
	}

	@Override
	public void release()
	{
	}
}
