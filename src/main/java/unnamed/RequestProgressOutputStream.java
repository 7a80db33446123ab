/*
 * Output stream that keeps no data and only adds each write's length to a per-request progress
 * record and to a running total. setCurrentRequest picks which request later writes are charged
 * to. Records are created on a request's first write and kept in a map, so switching back to a
 * request resumes its record.
 */
package unnamed;

import android.os.Handler;

import com.facebook.GraphRequest;

import java.io.OutputStream;
import java.util.HashMap;

public final class RequestProgressOutputStream extends OutputStream implements RequestOutputStream {

    public final Handler callbackHandler;
    public final HashMap progressMap;

    public GraphRequest currentRequest;

    public RequestProgress currentProgress;

    public int totalProgress;

    public RequestProgressOutputStream(Handler handler) {
        this.callbackHandler = handler;
        this.progressMap = new HashMap();
    }

    @Override
    public final void setCurrentRequest(GraphRequest graphRequest) {
        this.currentRequest = graphRequest;
        // A null request clears current progress, and writes are then ignored until another
        // request is set.
        this.currentProgress = graphRequest != null ? (RequestProgress) this.progressMap.get(graphRequest) : null;
    }

    public final void addProgress(long size) {
        GraphRequest graphRequest = this.currentRequest;
        if (graphRequest == null) {
            return;
        }
        if (this.currentProgress == null) {
            RequestProgress requestProgress = new RequestProgress(this.callbackHandler, graphRequest);
            this.currentProgress = requestProgress;
            this.progressMap.put(graphRequest, requestProgress);
        }
        RequestProgress progress = this.currentProgress;
        if (progress != null) {
            progress.progress += size;
        }
        // The total spans all requests. For example, writing 100 bytes under one request and 50
        // under another gives 150.
        this.totalProgress += (int) size;
    }

    @Override
    public final void write(byte[] buffer) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        addProgress(buffer.length);
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        // Only length counts; offset is ignored and the bytes are not kept.
        addProgress(length);
    }

    @Override
    public final void write(int b) {
        // A single-byte write counts as 1.
        addProgress(1L);
    }
}
