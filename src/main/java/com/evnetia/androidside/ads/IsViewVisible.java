/*
 * One-argument predicate that ignores its Unit input apart from a non-null check and reports
 * whether the captured view is currently visible, meaning visibility 0 (VISIBLE).
 */
package com.evnetia.androidside.ads;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class IsViewVisible extends Lambda<Boolean> implements Function1<Unit, Boolean> {
    final View view;

    public IsViewVisible(View view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Boolean invoke(Unit unit) {
        Unit it = unit;
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(this.view.getVisibility() == 0);
    }
}
