/*
 * On each a(HashMap) call, checks the Boolean that SJ1.d.c.a returns for flag lL1.O8. Only when it
 * is true does it pass source.a(true), through dw2.r, to kw2.C.
 */
package unnamed;

import java.util.HashMap;

public final class ConfigUpdateHandler implements q02 {
    public final We2 source;

    public ConfigUpdateHandler(We2 source) {
        this.source = source;
    }

    @Override
    public final void a(HashMap map) {
        WK1 flag = lL1.O8;
        if (((Boolean) SJ1.d.c.a(flag)).booleanValue()) {
            kw2.C(dw2.r(this.source.a(true)), Throwable.class, w02.b, rW1.a);
        }
    }
}
