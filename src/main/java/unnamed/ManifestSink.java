package unnamed;

import com.google.android.exoplayer2.ParserException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A sink that is set up with an {@link IdGenerator} and then fed chunks.
 */
public interface ManifestSink {

  /**
   * Factory for creating sinks.
   */
  interface SinkFactory {

    ManifestSink create(int rendererIndex, ParsedResponse parsedResponse);
  }

  /**
   * Generates ids from a base id and an increment, optionally prefixed with a start id.
   */
  final class IdGenerator {

    /**
     * Marks a missing start id and an id that has not been generated yet.
     */
    private static final int USE_BASE_ID_AND_INCREMENT = Integer.MIN_VALUE;

    public final String prefix;
    public final int baseId;
    public final int increment;

    /** Current generated id */
    public String id;

    /**
     * Holds the marker value until the first generateNewId() call. assertIdGenerated() relies on
     * that marker.
     */
    public int currentId;

    /** Initializes a new instance without a prefix. */
    public IdGenerator(int baseId, int increment) {
      this(USE_BASE_ID_AND_INCREMENT, baseId, increment);
    }

    /** Initializes a new instance of the IdGenerator with the given parameters. */
    public IdGenerator(
      int startId, int baseId, int increment) {
      // With a start id of 3 the prefix is "3/", so ids read "3/10", "3/15" and so on. Without a
      // start id the prefix is empty and ids are bare numbers.
      this.prefix = startId != USE_BASE_ID_AND_INCREMENT ? startId + "/" : "";
      this.baseId = baseId;
      this.increment = increment;
      currentId = USE_BASE_ID_AND_INCREMENT;
      id = "";
    }

    /**
     * Sets the id to the base id on the first call and advances it by the increment afterwards.
     */
    public void generateNewId() {
      // With baseId 10 and increment 5, successive calls yield 10, 15, 20. The first call never
      // adds the increment.
      this.currentId = currentId == USE_BASE_ID_AND_INCREMENT ? baseId : currentId + increment;
      this.id = prefix + currentId;
    }

    /**
     * Throws an {@link IllegalStateException} if {@link #generateNewId()} has not been called yet.
     */
    public void assertIdGenerated() {
      if (currentId == USE_BASE_ID_AND_INCREMENT) {
        throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
      }
    }
  }

  void reset();

  /** Initializes the sink with its id generator. */
  void readManifest(DataSpec dataSpec, DataSource dataSource, IdGenerator idGenerator);

  /** A named chunk's bytes. */
  final class NamedBytes {
    public final String name;
    public final byte[] data;

    public NamedBytes(String name, byte[] data) {
      this.name = name;
      this.data = data;
    }
  }

  /**
   * Data parsed from an input.
   */
  final class ParsedResponse {

    public final String name;
    public final List<NamedBytes> segments;
    public final byte[] data;

    public ParsedResponse(int id, String name, ArrayList<NamedBytes> segments, byte[] data) {
      this.name = name;
      // A null list becomes an empty list. Otherwise callers get a read-only view, so later
      // changes to the passed list still show through.
      this.segments = segments == null ? Collections.emptyList() : Collections.unmodifiableList(segments);
      this.data = data;
    }
  }

  /** Called for a media chunk. */
  void parseChunk(int formatIndex, MediaChunk mediaChunk) throws ParserException;
}
