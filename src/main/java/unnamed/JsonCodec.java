/*
 * Pairs writing a T to a JsonTokenWriter with reading one back from a JsonTokenReader.
 */
package unnamed;

public abstract class JsonCodec<T> {
    public abstract void write(JsonTokenWriter writer, T value);

    public abstract T read(JsonTokenReader reader);
}
