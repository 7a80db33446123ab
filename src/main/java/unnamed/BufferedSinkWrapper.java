/*
 * Buffers writes in a ByteStringBuffer and forwards them to a DU0 sink. Each typed write method
 * checks the closed flag, appends to the buffer, then calls T(), which hands the sink only the
 * count returned by buffer.l(). D() and flush() hand over the whole count held in b, and flush()
 * also flushes the sink. close() drains the buffer, closes the sink and marks the wrapper closed
 * even if either step throws, then rethrows the first failure. After close, the checked methods
 * throw IllegalStateException.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferedSinkWrapper implements Rk {
    /**
     * Set only by close(); most write methods test it before touching the buffer or the sink.
     */
    public boolean closed;
    public final DU0 sink;
    public final ByteStringBuffer buffer;

    public BufferedSinkWrapper(DU0 sink) {
        I90.f(sink, "sink");
        this.sink = sink;
        this.buffer = new ByteStringBuffer();
    }

    @Override
    public final Rk D() {
        // Pushes the whole buffered count b to the sink but does not flush the sink itself; a zero
        // count skips the sink call.
        if (!this.closed) {
            ByteStringBuffer byteStringBuffer = this.buffer;
            long j = byteStringBuffer.b;
            if (j > 0) {
                this.sink.g0(byteStringBuffer, j);
            }
            return this;
        }
        throw new IllegalStateException("closed".toString());
    }

    @Override
    public final Rk D0(byte[] source) {
        I90.f(source, "source");
        if (!this.closed) {
            this.buffer.X(source);
            T();
            return this;
        }
        throw new IllegalStateException("closed".toString());
    }

    @Override
    public final Rk F(int i) {
        if (!this.closed) {
            this.buffer.p0(i);
            T();
            return this;
        }
        throw new IllegalStateException("closed".toString());
    }

    @Override
    public final Rk H0(int i, byte[] byteArray, int i2) {
        I90.f(byteArray, "source");
        if (!this.closed) {
            this.buffer.Y(byteArray, i, i2);
            T();
            return this;
        }
        throw new IllegalStateException("closed".toString());
    }

    @Override
    public final Rk K(int i) {
        if (!this.closed) {
            this.buffer.o0(i);
            T();
            return this;
        }
        throw new IllegalStateException("closed".toString());
    }

    @Override
    public final Rk K0(El byteString) {
        I90.f(byteString, "byteString");
        if (!this.closed) {
            this.buffer.U(byteString);
            T();
            return this;
        }
        throw new IllegalStateException("closed".toString());
    }

    @Override
    public final Rk N(int i) {
        if (!this.closed) {
            this.buffer.k0(i);
            T();
            return this;
        }
        throw new IllegalStateException("closed".toString());
    }

    @Override
    public final Rk Q0(long j) {
        if (!this.closed) {
            this.buffer.m0(j);
            T();
            return this;
        }
        throw new IllegalStateException("closed".toString());
    }

    @Override
    public final long S(XV0 source) {
        long j = 0;
        while (true) {
            // Requests up to 8192 bytes per call and emits after each chunk until the source
            // returns -1, then returns the total, e.g. chunks of 8192 and 100 then -1 give 8292.
            // An immediate -1 returns 0 without touching the sink, and a source that is not a
            // BufferSource fails the cast with ClassCastException.
            long h = ((BufferSource) source).h(this.buffer, 8192L);
            if (h != -1) {
                j += h;
                T();
            } else {
                return j;
            }
        }
    }

    @Override
    public final Rk T() {
        if (!this.closed) {
            ByteStringBuffer byteStringBuffer = this.buffer;
            // Only the l() count goes to the sink here, while D(), flush() and close() use the
            // full count b.
            long j = byteStringBuffer.l();
            if (j > 0) {
                this.sink.g0(byteStringBuffer, j);
            }
            return this;
        }
        throw new IllegalStateException("closed".toString());
    }

    @Override
    public final ByteStringBuffer b() {
        return this.buffer;
    }

    @Override
    public final g61 c() {
        return this.sink.c();
    }

    @Override
    public final void close() {
        DU0 sink = this.sink;
        if (this.closed) {
            return;
        }
        // Only the first failure is kept, so an error from closing the sink is dropped if draining
        // already failed.
        Throwable thrown = null;
        try {
            ByteStringBuffer byteStringBuffer = this.buffer;
            long j = byteStringBuffer.b;
            if (j > 0) {
                sink.g0(byteStringBuffer, j);
            }
        } catch (Throwable th) {
            thrown = th;
        }
        // The sink is closed even when draining threw, so a failed drain does not leave it open.
        try {
            sink.close();
        } catch (Throwable th2) {
            if (thrown == null) {
                thrown = th2;
            }
        }
        // closed is set before rethrowing, so a second close() returns at once instead of draining
        // or closing again.
        this.closed = true;
        if (thrown != null) {
            // sneakyThrow always throws, so this outer throw is never reached; it lets checked
            // exceptions from the sink pass without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Rk f0(String string) {
        I90.f(string, "string");
        if (!this.closed) {
            this.buffer.t0(string);
            T();
            return this;
        }
        throw new IllegalStateException("closed".toString());
    }

    @Override
    public final void flush() {
        if (!this.closed) {
            ByteStringBuffer byteStringBuffer = this.buffer;
            long j = byteStringBuffer.b;
            DU0 sink = this.sink;
            if (j > 0) {
                sink.g0(byteStringBuffer, j);
            }
            // Buffered bytes are handed over first so that sink.flush() covers them too.
            sink.flush();
            return;
        }
        throw new IllegalStateException("closed".toString());
    }

    @Override
    public final void g0(ByteStringBuffer source, long j) {
        I90.f(source, "source");
        if (!this.closed) {
            this.buffer.g0(source, j);
            T();
            return;
        }
        throw new IllegalStateException("closed".toString());
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    @Override
    public final Rk j0(long j) {
        if (!this.closed) {
            this.buffer.n0(j);
            T();
            return this;
        }
        throw new IllegalStateException("closed".toString());
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ")";
    }

    @Override
    public final int write(ByteBuffer source) {
        I90.f(source, "source");
        if (!this.closed) {
            ByteStringBuffer byteStringBuffer = this.buffer;
            // The count comes from the buffer's write, taken before T(), so emitting does not
            // change what the caller gets back.
            int written = byteStringBuffer.write(source);
            T();
            return written;
        }
        throw new IllegalStateException("closed".toString());
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is rethrown unchanged
        // whatever its type.
        throw (T) thrown;
    }
}
