/*
 * Constraint check for unmetered networks: b accepts work specs whose workSpec.j.a is UNMETERED,
 * or TEMPORARILY_UNMETERED from SDK 30 on, and c returns true when workInfo.a is false or
 * workInfo.c is true.
 */
package unnamed;

import android.os.Build;

public final class UnmeteredConstraintController extends Cw {
    @Override

    public final boolean b(wj1 workSpec) {
        I90.f(workSpec, "workSpec");
        Bs0 type = workSpec.j.a;
        Bs0 unmetered = Bs0.UNMETERED;
        if (type == unmetered) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= 30 && type == Bs0.TEMPORARILY_UNMETERED) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean c(Object obj) {
        ws0 workInfo = (ws0) obj;
        I90.f(workInfo, "value");
        if (!workInfo.a || workInfo.c) {
            return true;
        }
        return false;
    }
    public UnmeteredConstraintController(Fw fw) {
        super(fw);
    }
}
