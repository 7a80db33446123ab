package com.evnetia.androidside.ads;

import android.view.View;

import unnamed.I90;
import unnamed.Ra1;
import unnamed.ad0;
import unnamed.fY;

public final class IsViewVisible extends ad0 implements fY<Ra1, Boolean> {
    final View view;

    public IsViewVisible(View view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Boolean invoke(Ra1 unit) {
        Ra1 it = unit;
        I90.f(it, "it");
        // True only while the view is VISIBLE (0); INVISIBLE and GONE both give false.
        return Boolean.valueOf(this.view.getVisibility() == 0);
    }
}
