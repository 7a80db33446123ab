/*
 * Listener whose behaviour depends on kind and on the runtime types of the two held objects. The
 * no-argument form holds two new TaskGroups, which applyTo, matchesAny and hasPending cast to.
 * onComplete removes a callback from a ks2's e list while holding its f lock. zza and zzb pass on
 * a failure or a result: kind 4 updates a jg2's h for an in2 and calls b with h.a() when h.e() is
 * true, and any other kind calls a vo2's f.c with an no2.
 */
package unnamed;

public final class DualTaskListener implements fw2, Nv0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DualTaskListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * With store true both groups get the context through a(); otherwise second gets it only when
     * first's b() returns false.
     */
    public void applyTo(Bd0 context, boolean store) {
        TaskGroup localA = (TaskGroup) this.second;
        TaskGroup localB = (TaskGroup) this.first;
        if (store) {
            localB.a(context);
            localA.a(context);
        } else if (!localB.b(context)) {
            localA.a(context);
        }
    }

    public boolean matchesAny(Bd0 context, boolean store) {
        boolean localA = ((TaskGroup) this.first).b(context);
        if (store) {
            return localA;
        }
        // With store false, second is checked only when first returns false, by short-circuit.
        return localA || ((TaskGroup) this.second).b(context);
    }

    public boolean hasPending() {
        return !((TaskGroup) this.second).c.isEmpty() || !((TaskGroup) this.first).c.isEmpty();
    }

    @Override // unnamed.Nv0
    public void onComplete(I31 taskResult) {
        ks2 stateMachine = (ks2) this.first;
        L31 taskCallback = (L31) this.second;
        synchronized (stateMachine.f) {
            stateMachine.e.remove(taskCallback);
        }
    }

    @Override // unnamed.fw2
    public void zza(Throwable throwable) {
        switch (this.kind) {
            case 4:
                // zza and zzb both lock the same jg2, so each update and its e() check run without
                // interleaving with another listener on that object.
                synchronized ((jg2) this.second) {
                    ((jg2) this.second).h.b((in2) this.first);
                    if (((jg2) this.second).h.e()) {
                        jg2 async = (jg2) this.second;
                        async.b(async.h.a());
                    }
                    return;
                }
            default:
                ((vo2) this.second).f.c.V((no2) this.first, throwable);
                return;
        }
    }

    @Override // unnamed.fw2
    public void zzb(Object obj) {
        switch (this.kind) {
            case 4:
                jg2 async = (jg2) this.second;
                Bg2 state = (Bg2) obj;
                synchronized (async) {
                    ((jg2) this.second).h.c(state, (in2) this.first);
                    if (((jg2) this.second).h.e()) {
                        jg2 async2 = (jg2) this.second;
                        async2.b(async2.h.a());
                    }
                    return;
                }
            default:
                ((vo2) this.second).f.c.o0((no2) this.first);
                return;
        }
    }

    // Same as the three-argument form, but the two targets are passed in reverse order.
    public DualTaskListener(int kind, Object secondTarget, Object firstTarget, boolean reversed) {
        this.kind = kind;
        this.second = secondTarget;
        this.first = firstTarget;
    }

    /**
     * Defaults to kind 0 with two empty TaskGroups, the form that applyTo, matchesAny and
     * hasPending need.
     */
    public DualTaskListener() {
        this.kind = 0;
        this.first = new TaskGroup();
        this.second = new TaskGroup();
    }
}
