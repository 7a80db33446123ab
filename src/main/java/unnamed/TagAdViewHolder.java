/*
 * RecyclerView holder that looks up the ad view and the logo view once, when it is built. Each
 * lookup is null-checked, so a layout missing either id fails in the constructor.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.evnetia.androidside.R;
import com.evnetia.androidside.util.widget.AdEvnetiaView;

public final class TagAdViewHolder extends RecyclerView.ViewHolder {
    public final AdEvnetiaView adView;

    public final View logoView;

    public TagAdViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.vPublisherAds);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        // The cast throws ClassCastException if vPublisherAds is not an AdEvnetiaView.
        this.adView = (AdEvnetiaView) findViewById;
        View findViewById2 = view.findViewById(R.id.imLogo);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.logoView = findViewById2;
    }
}
