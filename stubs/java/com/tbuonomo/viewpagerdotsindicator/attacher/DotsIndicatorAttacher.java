/*
 * Stand-in for the dotsindicator library's DotsIndicatorAttacher (see BaseDotsIndicator.kt): joins an
 * indicator to a pageable view through the Pager that a subclass builds, and redraws the dots when
 * the view's adapter changes.
 */
package com.tbuonomo.viewpagerdotsindicator.attacher;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class DotsIndicatorAttacher<Attachable, Adapter> {

    public abstract BaseDotsIndicator.Pager buildPager(Attachable attachable, Adapter adapter);

    public abstract Adapter getAdapterFromAttachable(Attachable attachable);

    public abstract void registerAdapterDataChangedObserver(Attachable attachable, Adapter adapter,
            Function0<Unit> onChanged);

    public final void setup(BaseDotsIndicator indicator, Attachable attachable) {
        Adapter adapter = getAdapterFromAttachable(attachable);
        if (adapter == null) {
            throw new IllegalStateException("Set an adapter on the pager before attaching the dots indicator");
        }
        indicator.setPager(buildPager(attachable, adapter));
        registerAdapterDataChangedObserver(attachable, adapter, () -> {
            indicator.post(indicator::refreshDots);
            return Unit.INSTANCE;
        });
    }
}
