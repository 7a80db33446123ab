/*
 * Generic contract for editing an ordered sequence of nodes by index, with range moves and
 * removals and calls to end a batch.
 */
package unnamed;

public interface NodeOperations<N> {

    N current();

    void clear();

    void flush();

    void move(int from, int to, int count);

    void endBatch();

    void append(N node);

    void insert(int index, N node);

    void removeRange(int index, int count);

    void set(int index, N node);

}
