/*
 * A composable that draws a rounded, bordered row holding a share icon and a label, with colors
 * chosen by the dark or light theme. Tapping it opens CommentActivity for the given legacy id. It
 * follows Compose's restartable protocol: per-argument bits in `changed` decide whether the body
 * can be skipped, an interaction source is remembered across recompositions, and a restart scope
 * reruns the function with the same arguments when it is invalidated.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.BorderModifierNodeElement;

import com.evnetia.androidside.ui.view.dashboard.home.comment.CommentActivity;

public final class CommentShareButtonKt {
    public static final void CommentShareButton(final Modifier modifier, final Long legacyId, Composer composer, final int changed) {
        Intrinsics.f(modifier, "modifier");
        ComposerImpl composerImpl = composer.o(-732406066);
        int dirty = changed;
        // Each argument owns a bit group in `changed`. When the caller has not settled it, the
        // composer compares it with the previous composition: 4 or 2 mean changed or unchanged for
        // modifier, and 32 or 16 mean the same for legacyId.
        if ((changed & 14) == 0) {
            dirty |= composerImpl.F(modifier) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.F(legacyId) ? 32 : 16;
        }
        // The value 18 is 2 + 16, meaning both arguments were reported unchanged with no other
        // masked flag set. In that case, if the composer allows skipping, the previous output is
        // kept.
        if ((dirty & 91) == 18 && composerImpl.q()) {
            composerImpl.t();
        } else {
            // The context is read from the composition and captured by the click lambda so it can
            // start the activity.
            final Context context = (Context) composerImpl.C(androidx.compose.ui.platform.d.b_4);
            Modifier filled = modifier.d(androidx.compose.foundation.layout.d.a_4);
            float cornerRadius = 8;
            // The clip comes first so the border and background applied after it follow the same
            // 8-unit rounded corner.
            Modifier clipped = UiSupport.clipTo(filled, CornerShapes.rounded(cornerRadius));

            long borderColor = ThemeState.isDark(composerImpl) ? AppColors.neutral : AppColors.borderLight;
            RoundedShape shape = CornerShapes.rounded(cornerRadius);
            SolidBrush brush = new SolidBrush(borderColor);
            // A 2-unit border in the theme's color is drawn, then the background is filled in the
            // same rounded shape.
            Modifier decorated = androidx.compose.foundation.a.b(clipped.d(new BorderModifierNodeElement(2, brush, shape)),
                    ThemeState.isDark(composerImpl) ? AppColors.backgroundDark : AppColors.neutral, CornerShapes.rounded(cornerRadius));
            composerImpl.G(-621092856);
            // The slot is empty only on the first composition, so a single DefaultInteractions
            // instance is created, stored and reused on later passes.
            Object remembered = composerImpl.e();
            if (remembered == Composer.a.a) {
                remembered = new DefaultInteractions();
                composerImpl.A(remembered);
            }
            Interactions interactions = (Interactions) remembered;
            composerImpl.R(false);
            Modifier clickable = androidx.compose.foundation.d.a(decorated, interactions, Indications.ripple(), false, new Function0() {
                @Override
                public final Object invoke() {
                    Long l = legacyId;
                    // A null legacyId makes the tap do nothing, although the row still shows a
                    // ripple.
                    if (l != null) {
                        Intent intent = new Intent(context, CommentActivity.class);
                        intent.putExtra("arg_legacy_id", l.longValue());
                        // With CLEAR_TOP, an existing CommentActivity in the task has the
                        // activities above it finished instead of stacking another copy.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    }
                    return Unit.a;
                }
            }, 28);

            float spacing = 12;
            Modifier padded = androidx.compose.foundation.layout.c.b(clickable, spacing);
            // A row arranged from the start: the icon comes first, then the text.
            RowPolicy measurePolicy = RowLayouts.measurePolicy(Arrangements.start, composerImpl, 48);
            int keyHash = composerImpl.P;
            CompositionLocals locals = composerImpl.N();
            Modifier materialized = ModifierComposition.materialize(composerImpl, padded);
            UiNodes.companion.getClass();
            NodeFactories.Creator factory = UiNodes.Companion.factory;
            // Nodes can only be emitted through a UI node applier. Any other applier is reported
            // and ends in a throw.
            if (!(composerImpl.a_4 instanceof NodeOperations)) {
                UiSupport.reportInvalidApplier();
                throw null;
            }
            composerImpl.p();
            if (composerImpl.O) {
                composerImpl.k(factory);
            } else {
                composerImpl.y();
            }
            NodeUpdater.apply(composerImpl, UiNodes.Companion.setMeasurePolicy, measurePolicy);
            NodeUpdater.apply(composerImpl, UiNodes.Companion.setLocals, locals);
            UiNodes.Companion.HashSetter setKeyHash = UiNodes.Companion.setKeyHash;
            if (composerImpl.O || !Intrinsics.a(composerImpl.e(), keyHash)) {
                CompositionHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            NodeUpdater.apply(composerImpl, UiNodes.Companion.setModifier, materialized);
            // The share icon, with "comment" as its content description.
            ImageComposables.image(Painters.resource(com.evnetia.androidside.R.drawable.ic_share_comment, composerImpl), "comment", null, null, null, 0, null, composerImpl, 56, 124);

            TypeStyle baseStyle = TextStyles.body();
            composerImpl.G(1040733503);
            // The body style recolored to the primary text color. Below, it is sized to 14 and
            // given a start padding of 12 so the label sits apart from the icon.
            TypeStyle textStyle = TypeStyle.copy(baseStyle, AppColors.textPrimary, 0L, null, null, 0L, 0L, null, null, 16777214);
            composerImpl.R(false);
            TextComposables.text(TextStyles.withSize(textStyle, 14), StringResources.get(com.evnetia.androidside.R.string.discover_share_comment, composerImpl), androidx.compose.foundation.layout.c.e(Modifier.a.a, spacing, 0, 0, 0, 14), 0, 0, null, 0, null, null, composerImpl, 384, 504);
            composerImpl.R(true);
        }
        // When a restart scope exists, an invalidation reruns this function with the same modifier
        // and legacyId, passing flags derived from changed with bit 1 set.
        RestartScope scope = composerImpl.V();
        if (scope != null) scope.block = new Function2() {
            @Override
            public final Object invoke(Object restartComposer, Object restartFlags) {
                CommentShareButtonKt.CommentShareButton(modifier, legacyId, (Composer) restartComposer, Logger4.updateFlags(changed | 1));
                return Unit.a;
            }
        };
    }
}
