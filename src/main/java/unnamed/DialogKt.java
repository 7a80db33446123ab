/*
 * Shows composable content in a platform dialog window. Dialog creates one DialogWrapper per
 * parent view and density and builds its composition at once. Compose-style change flags decide
 * when to skip a pass, when to rebuild the wrapper, and when to rebuild the show and update
 * effects. The show effect displays the wrapper and returns a disposable for it. The update effect
 * pushes the dismiss callback, properties and layout direction after each composition. Content
 * lays out one node whose single child is the caller's content, and Dialog composes its body
 * through it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.view.View;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public final class DialogKt {
    /**
     * $changed packs three flag bits per parameter above bit 0, and each bit of $default marks an
     * omitted argument. Bits are filled in per parameter: 4 if the composer saw a new value, 2 if
     * not, and all bits set for defaults.
     */
    public static final void Dialog(Function0<Unit> onDismissRequest, DialogProperties properties, SuspendFunction2<? super Composer, ? super Integer, Unit> content, Composer composer, int $changed, int $default) {
        ComposerImpl composer2 = composer.startRestartGroup(-2032877254);
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = (composer2.changedInstance(onDismissRequest) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Kept because it is used twice: to mark the flags and, after the skip test, to build the
        // default properties.
        int propertiesDefault = $default & 2;
        DialogProperties properties2;
        if (propertiesDefault != 0) {
            $dirty |= 0x30;
            properties2 = properties;
        } else if (($changed & 0x30) == 0) {
            properties2 = properties;
            $dirty |= composer2.changed(properties) ? 32 : 16;
        } else {
            properties2 = properties;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= composer2.changedInstance(content) ? 256 : 128;
        }
        // Mask 0x93 tests bit 0 and the low flag bit of each parameter. Example: dismiss unchanged
        // (2), properties defaulted (0x30), content unchanged (0x80) gives 0xB2, and 0xB2 & 0x93 =
        // 0x92 = 146, so the pass is skipped. A changed argument (4 in its field) clears its low
        // bit and forces a full pass.
        if (($dirty & 0x93) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (propertiesDefault != 0) {
                // Default properties are built only on a pass that is not skipped.
                properties2 = new DialogProperties(7, false, false);
            }
            // The value read from this composition local is cast to View and becomes the dialog's
            // parent view.
            View parentView = (View) composer2.consume(androidx.compose.ui.platform.d.f_2);
            Density density = (Density) composer2.consume(CompositionLocals.LocalDensity);
            Direction layoutDirection = (Direction) composer2.consume(CompositionLocals.LocalLayoutDirection);
            ComposerImpl.CompositionContextImpl parent = composer2.buildContext();
            // Keeps the latest content in state, so the dialog's composition, built only once,
            // always draws the current content without recreating the wrapper.
            MutableState currentContent$delegate = StateUtils.rememberUpdatedState(content, composer2);
            // The dialog id comes from UuidFactory on the first composition and is remembered
            // after that.
            UUID uuid = (UUID) DataStoreFactory.rememberSaveable(new Object[0], null, UuidFactory.instance, composer2, 3072, 6);
            // Only a new parent view or density forces a new wrapper; layout direction reaches an
            // existing wrapper through updateParameters instead.
            boolean invalid = composer2.changed(parentView) | composer2.changed(density);
            Object remembered = composer2.rememberedValue();
            Composer.Companion.Empty empty = Composer.Companion.empty;
            if (invalid || remembered == empty) {
                DialogWrapper created = new DialogWrapper(onDismissRequest, properties2, parentView, layoutDirection, density, uuid);
                // Dialog body: the current content inside a semantics-marked container
                final class DialogContent extends Lambda implements SuspendFunction2 {
                    final StateValue<SuspendFunction2<Composer, Integer, Unit>> $currentContent$delegate;

                    public DialogContent(MutableState state) {
                        super(2);
                        $currentContent$delegate = state;
                    }

                    @Override
                    public final Object invoke(Object o, Object o1) {
                        Composer innerComposer = (Composer) o;
                        // Same skip rule as Dialog for the body's own flags: the force bit is
                        // clear and the low bit is set.
                        if ((((Number) o1).intValue() & 3) == 2 && innerComposer.getSkipping()) {
                            innerComposer.skipToGroupEnd();
                        } else {
                            AtomicInteger lastId = IdGenerator.lastId;
                            // Flags 48 set the content's field, so Content neither compares it
                            // nor, with $default 0, replaces the given modifier.
                            DialogKt.Content(new AppendedSemanticsElement(DialogSemanticsLambda.instance, false),
                                    ComposableLambdas.composableLambda(-533674951, $currentContent$delegate.getValue(), innerComposer), innerComposer, 48, 0);
                        }
                        return Unit.INSTANCE;
                    }
                }
                DialogContent contentLambda = new DialogContent(currentContent$delegate);
                // Wraps the body lambda so that it can be stored in the layout's content state.
                ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(488261145, true, contentLambda);
                DialogLayout layout = created.dialogLayout;
                // The parent context must be set before createComposition, so the dialog's
                // composition inherits this one's locals.
                layout.setParentCompositionContext(parent);
                layout.content.setValue(composableLambda);
                layout.shouldCreateCompositionOnAttachedToWindow = true;
                // Creating the composition needs a parent context or a view attached to a window;
                // without either, it fails with IllegalStateException.
                if (layout.parentContext == null && !layout.isAttachedToWindow()) {
                    throw new IllegalStateException("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference."
                            .toString());
                }
                // The composition is created at once, and the wrapper is then remembered so later
                // passes reuse it.
                layout.createComposition();
                composer2.updateRememberedValue(created);
                remembered = created;
            }
            DialogWrapper result = (DialogWrapper) remembered;
            // The show effect is rebuilt only for a new wrapper instance, so each show lambda
            // shows the wrapper it captured.
            boolean dialogChanged = composer2.changedInstance(result);
            Object effect = composer2.rememberedValue();
            if (dialogChanged || effect == empty) {
                // Shows the dialog and disposes it when leaving the composition
                final class ShowDialogEffect extends Lambda implements OneArgFunction {
                    final DialogWrapper $dialog;

                    public ShowDialogEffect(DialogWrapper wrapper) {
                        super(1);
                        $dialog = wrapper;
                    }

                    @Override
                    public final Object invoke(Object o) {
                        DisposableEffectScope scope = (DisposableEffectScope) o;
                        $dialog.show();
                        DialogWrapper shown = $dialog;
                        // The returned disposable holds this same wrapper, so the wrapper that was
                        // shown is the one disposed.
                        return new DialogDisposable(shown);
                    }
                }
                effect = new ShowDialogEffect(result);
                composer2.updateRememberedValue(effect);
            }
            // Keyed on the wrapper: replacing it disposes the old effect and shows the new dialog.
            Effects.disposableEffect(result, (OneArgFunction) effect, composer2);
            // (dirty & 0xe) == 4 means a new dismiss callback and (dirty & 0x70) == 32 means new
            // properties. Because the lambda captures these values, it must be rebuilt whenever
            // any of them changes, or stale values would be pushed.
            boolean paramsChanged = composer2.changedInstance(result) | ($dirty & 0xe) == 4 | ($dirty & 0x70) == 32 | composer2.changed(layoutDirection);
            Object update = composer2.rememberedValue();
            if (paramsChanged || update == empty) {
                // Pushes the latest parameters into the dialog after each composition
                final class UpdateDialogEffect extends Lambda implements Function0 {
                    final DialogWrapper $dialog;
                    final Function0<Unit> $onDismissRequest;
                    final DialogProperties $properties;
                    final Direction $layoutDirection;

                    public UpdateDialogEffect(DialogWrapper wrapper, Function0<Unit> dismiss, DialogProperties dialogProperties, Direction direction) {
                        super(0);
                        $dialog = wrapper;
                        $onDismissRequest = dismiss;
                        $properties = dialogProperties;
                        $layoutDirection = direction;
                    }

                    @Override
                    public final Object invoke() {
                        $dialog.updateParameters($onDismissRequest, $properties, $layoutDirection);
                        return Unit.INSTANCE;
                    }
                }
                update = new UpdateDialogEffect(result, onDismissRequest, properties2, layoutDirection);
                composer2.updateRememberedValue(update);
            }
            // Recorded on every full pass, even when the lambda is reused, so the parameters are
            // applied after each composition that runs.
            composer2.recordSideEffect((Function0) update);
        }
        // A null scope means nothing can restart this call; otherwise the scope gets a block that
        // reruns Dialog with the same arguments.
        RecomposeScopeImpl endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartDialog extends Lambda implements SuspendFunction2 {
                final Function0<Unit> $onDismissRequest;
                final DialogProperties $properties;
                final SuspendFunction2<Composer, Integer, Unit> $content;
                final int $$changed;
                final int $$default;

                public RestartDialog(Function0<Unit> dismiss, DialogProperties dialogProperties, SuspendFunction2<? super Composer, ? super Integer, Unit> body, int changedFlags, int defaultFlags) {
                    super(2);
                    $onDismissRequest = dismiss;
                    $properties = dialogProperties;
                    $content = (SuspendFunction2<Composer, Integer, Unit>) body;
                    $$changed = changedFlags;
                    $$default = defaultFlags;
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer restartComposer = (Composer) o;
                    ((Number) o1).intValue();
                    // Sets bit 0, which the skip test requires to be clear, on the original flags
                    // before passing them through Logger3.updateChangedFlags. The original
                    // $default is kept, so omitted arguments are resolved again.
                    DialogKt.Dialog($onDismissRequest, $properties, $content, restartComposer, Logger3.updateChangedFlags($$changed | 1), $$default);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateBlock = new RestartDialog(onDismissRequest, properties2, content, $changed, $default);
        }
    }

    /**
     * Emits one layout node that measures with MaxSizeMeasurePolicy and carries the given modifier
     * and the current composition locals, then composes content inside it as its child.
     */
    public static final void Content(Modifier2 modifier, SuspendFunction2 content, Composer composer, int $changed, int $default) {
        ComposerImpl composer3 = composer.startRestartGroup(-1177876616);
        int modifierDefault = $default & 1;
        int $dirty;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = (composer3.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= composer3.changedInstance(content) ? 32 : 16;
        }
        // Mask 0x13 covers the force bit and the low bit of both parameters' fields; 18 means
        // neither changed.
        if (($dirty & 0x13) == 18 && composer3.getSkipping()) {
            composer3.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                // An omitted modifier becomes the empty Modifier2 companion instance.
                modifier = Modifier2.Companion.INSTANCE;
            }
            MaxSizeMeasurePolicy maxSizeMeasurePolicy = MaxSizeMeasurePolicy.INSTANCE;
            int keyHash = composer3.compoundKeyHash;
            PersistentLocalMap localMap = composer3.currentCompositionLocalMap();
            Modifier2 materializedModifier = ModifierMaterializer.materialize(composer3, modifier);
            UiNode.Companion.getClass();
            LayoutNode.Factory constructor = UiNode.Setters.constructor;
            // Moves the content's flags from dirty bits 4 to 6 into bits 7 to 9 and adds 6.
            // Example: dirty 0x34 gives 0x34 >> 3 & 0xe = 6, and 6 << 6 & 0x380 = 0x180, so the
            // value is 0x186. Then 0x186 >> 6 & 0xe passes 6 to content.
            int $changed2 = ($dirty << 3 & 0x70 | ($dirty >> 3 & 0xe | 0x180)) << 6 & 0x380 | 6;
            // Nodes can only be emitted through an Applier; otherwise this path ends by throwing.
            if (!(composer3.applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer3.startReusableNode();
            // On first insertion a fresh node is built from the factory; on later passes the
            // existing node is reused.
            if (composer3.inserting) {
                composer3.createNode(constructor);
            } else {
                composer3.useNode();
            }
            NodeUpdater.set(composer3, UiNode.Setters.setMeasurePolicy, maxSizeMeasurePolicy);
            NodeUpdater.set(composer3, UiNode.Setters.setCompositionLocalMap, localMap);
            UiNode.Setters.KeyHashSetter setCompositeKeyHash = UiNode.Setters.setCompositeKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids a redundant update.
            if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), keyHash)) {
                CompositeKeyHelper.update(keyHash, composer3, keyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(composer3, UiNode.Setters.setModifier, materializedModifier);
            content.invoke(composer3, $changed2 >> 6 & 0xe);
            // Closes the node group opened by startReusableNode; without it the group stack would
            // be unbalanced.
            composer3.end(true);
        }
        RecomposeScopeImpl endRestartGroup = composer3.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the resolved modifier, but $default is unchanged, so a
            // default modifier is replaced again on restart.
            endRestartGroup.updateBlock = new ContentRestartLambda(modifier, content, $changed, $default);
        }
    }
}
