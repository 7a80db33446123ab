/*
 * Produces a value on each zzb call according to type, mostly by wrapping what provider.zzb
 * returns in a new object. provider is cast to the subtype each case expects, so a mismatched pair
 * throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

public final class SwitchProvider implements tG2 {
    public final int type;
    public final DG2 provider;

    public SwitchProvider(DG2 provider, int type) {
        this.type = type;
        this.provider = provider;
    }

    @Override
    public final Object zzb() {
        switch (this.type) {
            case 0:
                return new v22(((vG2) this.provider).zzb());
            case 1: {
                Z52 source = (Z52) this.provider.zzb();
                // Cases 1 and 5 pass executor rW1.a to xA0.w before using it, while case 3 uses
                // rW1.f directly.
                nW1 executor = rW1.a;
                xA0.w(executor);
                return new S52(source, executor);
            }
            case 2:
                return new W52(((BG2) this.provider).zzb());
            case 3:
                return new S52((So2) this.provider.zzb(), rW1.f);
            case 4:
                // The result is REWARDED_INTERSTITIAL only when a().o.a equals 3.
                return ((N32) this.provider).a().o.a == 3 ? HI1.REWARDED_INTERSTITIAL : HI1.REWARD_BASED_VIDEO_AD;
            case 5: {
                ba2 source = (ba2) this.provider.zzb();
                nW1 executor = rW1.a;
                xA0.w(executor);
                return new S52(source, executor);
            }
            case 6:
                return new Yj2((Bundle) ((J32) this.provider).a.c);
            // Any type other than 0 to 6 lands here.
            default:
                return new Ro2(new Qo2(), ((Po2) this.provider).zzb());
        }
    }
}
