/*
 * Maps each in2 request to a new qG1 for the stored context, copying B, the text of C, the ad
 * config's a and the signals provider's f onto it.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcbt;

public final class RequestInfoMapper implements us2 {
    public final Context context;
    public final zzcbt adConfig;
    public final wn2 signalsProvider;

    public RequestInfoMapper(Context context, zzcbt adConfig, wn2 signalsProvider) {
        this.context = context;
        this.adConfig = adConfig;
        this.signalsProvider = signalsProvider;
    }

    @Override
    public final Object apply(Object obj) {
        in2 request = (in2) obj;
        qG1 info = new qG1(this.context);
        info.c = request.B;
        // C must be non-null, since toString is called on it.
        info.f = request.C.toString();
        info.e = this.adConfig.a;
        info.d = this.signalsProvider.f;
        return info;
    }
}
