package com.evnetia.androidside.ads;

import android.view.View;

import unnamed.Ra1;
import unnamed.ad0;
import unnamed.dY;

public final class HideViewAction extends ad0 implements dY<Ra1> {
    final View view;

    public HideViewAction(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Ra1 invoke() {
        View view = this.view;
        view.clearAnimation();
        view.setVisibility(8);
        return Ra1.a;
    }
}
