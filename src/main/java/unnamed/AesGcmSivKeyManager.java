/*
 * Key manager for the AES-GCM-SIV key type whose type URL is returned by d, with key material
 * reported as SYMMETRIC. parseKey reads a key from its serialized form, validateKey runs two FZ2
 * checks on it, and h builds an iV2 holding i, then pairs it with i2 in an hR2.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesGcmSivKeyManager extends yR2 {
    @Override
    public final Cy1 parseKey(xw1 xw) {
        return SU2.r(xw, Vw1.a());
    }

    @Override
    public final void validateKey(Cy1 cy) throws GeneralSecurityException {
        // Any key that is not an SU2 fails this cast with ClassCastException.
        SU2 su2 = (SU2) cy;
        FZ2.b(su2.o());
        FZ2.a(su2.t().j());
    }

    public static hR2 h(int i, int i2) {
        jx1 builder = iV2.p();
        if (builder.c) {
            builder.i();
            builder.c = false;
        }
        iV2.t((iV2) builder.b, i);
        return new hR2((iV2) builder.e(), i2);
    }

    @Override
    public final ZW2 b() {
        return ZW2.SYMMETRIC;
    }

    @Override
    public final String d() {
        return "type.googleapis.com/google.crypto.tink.AesGcmSivKey";
    }

    @Override
    public final jR2 a() {
        return new gN2(0, iV2.class);
    }

    public AesGcmSivKeyManager(Class cls, cS2[] ss) {
        super(cls, ss);
    }
}
