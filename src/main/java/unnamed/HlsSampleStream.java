/*
 * Binds one track group of an HLS sample stream wrapper to one of the wrapper's sample queues,
 * then serves readiness checks, skips and reads from that queue. bindSampleQueue must run first,
 * because it is the only method that moves sampleQueueIndex off -1. Several of these streams share
 * the wrapper's enabled-state array, so each queue is claimed by at most one stream. Reads also
 * trim the wrapper's shared chunk list and report format changes through the wrapper's event
 * dispatcher.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.hls.SampleQueueMappingException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class HlsSampleStream implements SampleStream {
    /**
     * Holds -1 until bound. After binding it holds a queue index of 0 or more. It holds -2 when no
     * queue could be bound, either because a required group has no queue or because the queue is
     * already enabled. It holds -3 for an optional group that has no queue.
     */
    public int sampleQueueIndex;
    public final HlsSampleStreamWrapper wrapper;
    public final int trackGroupIndex;

    public HlsSampleStream(HlsSampleStreamWrapper chunkSource, int trackGroupIndex) {
        this.wrapper = chunkSource;
        this.trackGroupIndex = trackGroupIndex;
        sampleQueueIndex = -1;
    }

    @Override
	public final void maybeThrowError() throws IOException {
        int i = this.sampleQueueIndex;
        HlsSampleStreamWrapper wrapper = this.wrapper;
        // The -2 state is reported as a SampleQueueMappingException whose message is built from
        // the group at trackGroupIndex.
        if (i == -2) {
            wrapper.assertIsPrepared();
            StringBuilder sb = new StringBuilder("Unable to bind a sample queue to TrackGroup with MIME type ");
            sb.append(wrapper.trackGroups.a(this.trackGroupIndex).d[0].n);
            sb.append(".");
            throw new SampleQueueMappingException(sb.toString());
        }
        // An unbound stream only surfaces wrapper errors. The -3 state throws nothing. A bound
        // stream checks the wrapper and then calls y() on its own queue.
        if (i == -1) {
            wrapper.maybeThrowError();
        } else if (i != -3) {
            wrapper.maybeThrowError();
            wrapper.sampleQueues[i].y();
        }
    }

    public final void bindSampleQueue() {
        // Binding is one-shot: a second call fails this state check.
        Checks.checkState(this.sampleQueueIndex == -1);
        HlsSampleStreamWrapper wrapper = this.wrapper;
        wrapper.assertIsPrepared();
        // getClass() serves as a null check, throwing NullPointerException if the mapping array is
        // absent.
        wrapper.trackGroupToSampleQueueIndex.getClass();
        int[] trackGroupToSampleQueue = wrapper.trackGroupToSampleQueueIndex;
        int i = this.trackGroupIndex;
        int i2 = trackGroupToSampleQueue[i];
        // A mapping of -1 means the group has no queue. Optional groups become -3, and any other
        // group becomes -2, so maybeThrowError throws for it.
        if (i2 == -1) {
            this.sampleQueueIndex = wrapper.optionalTrackGroups.contains(wrapper.trackGroups.a(i)) ? -3 : -2;
        } else {
            boolean[] enabledStates = wrapper.sampleQueuesEnabledStates;
            // Another stream already owns this queue, so this one fails with -2. Otherwise the
            // flag is set here to claim the queue.
            if (enabledStates[i2]) {
                this.sampleQueueIndex = -2;
            } else {
                enabledStates[i2] = true;
                this.sampleQueueIndex = i2;
            }
        }
    }

    public final boolean isSampleQueueBound() {
        int i = this.sampleQueueIndex;
        // Only an index of 0 or more counts as bound.
        return (i == -1 || i == -3 || i == -2) ? false : true;
    }

    @Override
	public final boolean isReady() {
        // The -3 state is always ready. A bound stream is ready only when no reset is pending and
        // w(loadingFinished) is true on its queue.
        if (this.sampleQueueIndex != -3) {
            if (isSampleQueueBound()) {
                int i = this.sampleQueueIndex;
                HlsSampleStreamWrapper wrapper = this.wrapper;
                if (!wrapper.isPendingReset() && wrapper.sampleQueues[i].w(wrapper.loadingFinished)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
	public final int skipData(long j) {
        if (!isSampleQueueBound()) {
            return 0;
        }
        int i = this.sampleQueueIndex;
        HlsSampleStreamWrapper wrapper = this.wrapper;
        int i2 = 0;
        if (!wrapper.isPendingReset()) {
            androidx.media3.exoplayer.source.p sampleQueue = wrapper.sampleQueues[i];
            i2 = sampleQueue.t(j, wrapper.loadingFinished);
            ArrayList<HlsMediaChunk> mediaChunks = wrapper.mediaChunks;
            HlsMediaChunk lastChunk = null;
            boolean isCollection = mediaChunks instanceof Collection;
            if (isCollection) {
                if (!mediaChunks.isEmpty()) {
                    lastChunk = (HlsMediaChunk) ListUtils.elementFromEnd(1, mediaChunks);
                }
            } else {
                Iterator<HlsMediaChunk> it = mediaChunks.iterator();
                if (it.hasNext()) {
                    HlsMediaChunk next = it.next();
                    while (it.hasNext()) {
                        next = it.next();
                    }
                    lastChunk = next;
                }
            }
            // An unpublished last chunk caps the skip so it stops short of that chunk's first
            // sample. For example, with a count of 50 from t(), getFirstSampleIndex 120 and r()
            // 100, only 20 are skipped.
            if (lastChunk != null && !lastChunk.published) {
                i2 = Math.min(i2, lastChunk.getFirstSampleIndex(i) - sampleQueue.r());
            }
            sampleQueue.G(i2);
        }
        return i2;
    }

    @Override
	public final int readData(ValuePair formatHolder, DecoderInputBuffer decoderInputBuffer, int i) {
        int i2 = this.sampleQueueIndex;
        // The -3 state calls a(4) on the buffer and returns -4 without touching any queue.
        if (i2 == -3) {
            decoderInputBuffer.a(4);
            return -4;
        } else if (!isSampleQueueBound()) {
            return -3;
        } else {
            int i4 = this.sampleQueueIndex;
            HlsSampleStreamWrapper wrapper = this.wrapper;
            if (wrapper.isPendingReset()) {
                return -3;
            }
            ArrayList<HlsMediaChunk> mediaChunks = wrapper.mediaChunks;
			// Discards leading chunks up to the first one whose uid equals A() of an enabled
			// queue; the last chunk is never removed. For example, with uids [5,6,7] and an
			// enabled queue at 6, chunk 5 is dropped. When the new head's format differs from the
			// last one sent downstream, the dispatcher is notified.
			if (!mediaChunks.isEmpty()) {
				int i5 = 0;
				loop0:
				while (i5 < mediaChunks.size() - 1) {
					int i6 = mediaChunks.get(i5).uid;
					int length = wrapper.sampleQueues.length;
					for (int i7 = 0; i7 < length; i7++) {
						if (wrapper.sampleQueuesEnabledStates[i7] && wrapper.sampleQueues[i7].A() == i6) {
							break loop0;
						}
					}
					i5++;
				}
				TrackSelectionIds.removeRange(mediaChunks, 0, i5);
				HlsMediaChunk chunk = mediaChunks.get(0);
				androidx.media3.common.a format = chunk.trackFormat;
				if (!format.equals(wrapper.downstreamTrackFormat)) {
					wrapper.eventDispatcher.a(wrapper.trackType, format, chunk.trackSelectionReason, chunk.trackSelectionData, chunk.startTimeUs);
				}
				wrapper.downstreamTrackFormat = format;
			}
			// Nothing is read while the head chunk is unpublished.
			if (!mediaChunks.isEmpty()) {
				if (!mediaChunks.get(0).published) {
					return -3;
				}
			}
            androidx.media3.exoplayer.source.p sampleQueue = wrapper.sampleQueues[i4];
            int readResult = sampleQueue.B(formatHolder, decoderInputBuffer, i, wrapper.loadingFinished);
            // For the primary queue, the read format is combined via d() with the trackFormat of
            // the chunk whose uid matches the queue's A(). If no chunk matches, i8 ends at size(),
            // and the non-null upstreamTrackFormat is used instead.
            if (readResult == -5) {
                androidx.media3.common.a format2 = (androidx.media3.common.a) formatHolder.second;
                format2.getClass();
                if (i4 == wrapper.primarySampleQueueIndex) {
                    int chunkUid = MathUtils.checkedCast(wrapper.sampleQueues[i4].A());
                    int i8 = 0;
                    while (true) {
                        if (i8 >= mediaChunks.size()) {
                            i8 = mediaChunks.size();
                            break;
                        } else if (mediaChunks.get(i8).uid == chunkUid) {
                            break;
                        } else {
                            i8++;
                        }
                    }
                    androidx.media3.common.a chunkFormat;
                    if (i8 < mediaChunks.size()) {
                        chunkFormat = mediaChunks.get(i8).trackFormat;
                    } else {
                        chunkFormat = wrapper.upstreamTrackFormat;
                        chunkFormat.getClass();
                    }
                    format2 = format2.d(chunkFormat);
                }
                formatHolder.second = format2;
                return -5;
            }
            // Every result other than -5 is returned unchanged.
            return readResult;
        }
    }
}
