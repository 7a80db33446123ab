/*
 * Supplies HLS playlist parsers for media3, either with no arguments or built from two playlist
 * objects.
 */
package unnamed;

public interface PlaylistParserFactory {
    androidx.media3.exoplayer.upstream.c.a<HlsPlaylistParser> createPlaylistParser();

    androidx.media3.exoplayer.upstream.c.a<HlsPlaylistParser> createPlaylistParser(androidx.media3.exoplayer.hls.playlist.c cVar, androidx.media3.exoplayer.hls.playlist.b bVar);
}
