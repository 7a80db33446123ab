/*
 * Compose function that draws an optional title and an optional description in one layout node,
 * both through eu0.a, and supports skipping and restarting. It first builds a dirty bit set from
 * the changed and defaults masks, three bits per parameter, and skips the body when every
 * parameter is marked unchanged. Otherwise it fills in defaulted parameters, emits the layout node
 * with its measure policy, locals, key hash and modifier, and emits only the texts that are not
 * null. Last, it registers a lambda with the restart scope that calls this function again with the
 * same arguments.
 */
package unnamed;

public final class TitleAndDescriptionKt {
    public static final void titleAndDescription(String title, String description, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty;
        ComposerImpl composerImpl = composer.o(650502869);
        int titleDefault = defaults & 1;
        if (titleDefault != 0) {
            // Title takes bits 1 to 3, description bits 4 to 6 and modifier bits 7 to 9; a
            // defaulted parameter gets 6, 48 or 384 in its slot, and otherwise the composer's
            // comparison gives 4 if the value changed and 2 if not.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.F(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int descriptionDefault = defaults & 2;
        if (descriptionDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.F(description) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.F(modifier) ? 256 : 128;
        }
        // 731 keeps bit 0 and two bits of each slot. With nothing changed, dirty is 2 | 16 | 128 =
        // 146 and the body is skipped when q() is true; a changed title gives 4 instead of 2, so
        // the match fails and the body runs.
        if ((dirty & 731) != 146 || !composerImpl.q()) {
            if (titleDefault != 0) {
                title = null;
            }
            if (descriptionDefault != 0) {
                description = null;
            }
            if (modifierDefault != 0) {
                modifier = Modifier.Companion.a;
            }
            ti.a verticalAlignment = ((R4.a) null).m;
            yb$h arrangement = yb.a;
            Ir measurePolicy = Gr.a(verticalAlignment, composerImpl, 48);
            int compositeKeyHash = composerImpl.P;
            tz0 localMap = composerImpl.N();
            Modifier materializedModifier = pu.c(composerImpl, modifier);
            nu.c0.getClass();
            Bd0$a factory = nu.a.b_4;
            if (!(composerImpl.a_4 instanceof pb)) {
                WN.u();
                throw null;
            }
            composerImpl.p();
            if (composerImpl.O) {
                composerImpl.k(factory);
            } else {
                composerImpl.y();
            }
            U81.h(composerImpl, nu.a.f, measurePolicy);
            U81.h(composerImpl, nu.a.e_3, localMap);
            nu$a$a setCompositeKeyHash = nu.a.g;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.e(), compositeKeyHash)) {
                l5.l(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            U81.h(composerImpl, nu.a.d_3, materializedModifier);
            composerImpl.G(251817019);
            if (title != null) {
                // Shifting dirty left by 3 moves the title's bits into the second-parameter slot,
                // since title is eu0.a's second argument; the modifier's bits already sit in the
                // third slot.
                eu0.a(kZ0.i(kZ0.a(kZ0.e(), composerImpl), 24), title, modifier, 0, 0, null, 0L, null, null, composerImpl, ((dirty << 3) & 112) | (dirty & 896), 504);
            }
            com.evnetia.androidside.R(false);
            composerImpl.G(251823010);
            if (description != null) {
                eu0.a(kZ0.i(kZ0.b(kZ0.e(), composerImpl), 14), description, androidx.compose.foundation.layout.c.e(modifier, 0.0f, 8, 0.0f, 0.0f, 13), 0, 0, new a41(3), 0L, null, null, composerImpl, dirty & 112, 472);
            }
            com.evnetia.androidside.R(false);
            com.evnetia.androidside.R(true);
        } else {
            composerImpl.t();
        }
        KG0 scope = composerImpl.V();
        if (scope != null) {
            // Re-invokes this composable when the scope recomposes
            final class RestartLambda extends Lambda implements Function2 {
                final String $title;
                final String $description;
                final Modifier $modifier;
                final int $$changed;
                final int $$default;

                public RestartLambda(String titleArg, String descriptionArg, Modifier modifierArg, int changedArg, int defaultArg) {
                    super(2);
                    this.$title = titleArg;
                    this.$description = descriptionArg;
                    this.$modifier = modifierArg;
                    this.$$changed = changedArg;
                    this.$$default = defaultArg;
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    TitleAndDescriptionKt.titleAndDescription(this.$title, this.$description, this.$modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                    return Unit.INSTANCE;
                }
            }
            scope.d = new RestartLambda(title, description, modifier, changed, defaults);
        }
    }
}
