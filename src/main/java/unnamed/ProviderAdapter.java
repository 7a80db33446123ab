/*
 * Provider whose get() either makes a new instance of a held Class through its public no-argument
 * constructor (kind 0) or wraps a held Context in a new oE (any other kind).
 */
package unnamed;

import android.content.Context;

public final class ProviderAdapter implements m01 {
    public final int kind;
    public final Object source;

    public ProviderAdapter(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // unnamed.m01
    public final Object get() {
        switch (kind) {
            case 0:
                Class factoryClass = (Class) this.source;
                try {
                    // Each call makes a new instance, and any reflection failure, such as a
                    // missing no-argument constructor, is rethrown as IllegalStateException.
                    return (androidx.media3.exoplayer.source.i.a) factoryClass.getConstructor(null).newInstance(null);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            default:
                return new oE((Context) this.source);
        }
    }
}
