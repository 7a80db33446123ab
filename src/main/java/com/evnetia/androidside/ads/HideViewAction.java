/*
 * Zero-argument callback that stops any animation on the captured view and hides it with
 * visibility 8 (GONE); AdsBaseView installs it as adsLoaded.
 */
package com.evnetia.androidside.ads;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class HideViewAction extends Lambda<Unit> implements Function0<Unit> {
    final View view;

    public HideViewAction(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Unit invoke() {
        View view = this.view;
        view.clearAnimation();
        view.setVisibility(8);
        return Unit.INSTANCE;
    }
}
