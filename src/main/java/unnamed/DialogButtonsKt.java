/*
 * Draws a column holding up to two dialog buttons, written out as a Compose composable in its
 * low-level form. The caller's change flags and default bits are folded into a dirty mask, and
 * when nothing changed and the composer is skipping, the body is skipped. Otherwise defaults are
 * applied, a layout node is created or reused and given its measure policy, locals, key hash and
 * modifier, and the buttons are drawn. A restart lambda is then stored that reruns the function
 * with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.FillElement;

public final class DialogButtonsKt {

  /**
   * Shows the positive button and, below it, the negative button; either text may be null to
   * leave its button out.
   */
  public static final void DialogButtons(String positiveText, String negativeText, Function0<UnitValue> onPositive, Function0<UnitValue> onNegative, Modifier2 modifier, UiComposer composer, int changed, int defaultIntBits) {

    UiComposerImpl restartComposer = composer.startRestartGroup(-1718831600);
    int dirty = changed;
    // Each argument has a bit in defaultIntBits: 1 for positive text, 2 for negative text, 4 for
    // onPositive, 8 for onNegative and 16 for modifier; a set bit means the caller left that
    // argument out.
    int defaultIntBit0or1 = defaultIntBits & 1;

    // Each argument owns a three-bit field in dirty, at bits 1-3, 4-6, 7-9, 10-12 and 13-15; a
    // defaulted argument gets field value 6 and skips the comparison.
    if (defaultIntBit0or1 != 0) {
      dirty |= 6;
    }

    else if ((changed & 14) == 0) {
      if (restartComposer.changed(positiveText)) {
        dirty |= 4;
      } else {
        dirty |= 2;
      }
    }

    int defaultIntBit2 = defaultIntBits & 2;

    if (defaultIntBit2 != 0) {
      dirty |= 48;
    }

    else if ((changed & 112) == 0) {
      if (restartComposer.changed(negativeText)) {
        dirty |= 32;
      } else {
        dirty |= 16;
      }
    }

    int i2 = defaultIntBits & 4;
    if (i2 != 0) {
      dirty |= 384;
    }

    else if ((changed & 896) == 0) {
      // Callbacks are compared by instance rather than by equals.
      if (restartComposer.changedInstance(onPositive)) {
        dirty |= 256;
      } else {
        dirty |= 128;
      }
    }

    int i3 = defaultIntBits & 8;
    if (i3 != 0) {
      dirty |= 3072;
    }

    else if ((changed & 7168) == 0) {
      if (restartComposer.changedInstance(onNegative)) {
        dirty |= 2048;
      } else {
        dirty |= 1024;
      }
    }

    int i4 = defaultIntBits & 16;
    if (i4 != 0) {
      dirty |= 24576;
    }

    else if ((57344 & changed) == 0) {
      if (restartComposer.changed(modifier)) {
        dirty |= 16384;
      } else {
        dirty |= 8192;
      }
    }

    // The mask tests bit 0 plus the lowest and highest bit of each field; when every field is 2
    // (same) or 6 (defaulted) and bit 0 is clear, the result is 9362 and the body may be skipped.
    if ((dirty & 46811) == 9362 && restartComposer.getSkipping()) {
      restartComposer.skipToGroupEnd();
    }

    else {
      // Set once the negative button has been placed inside the positive button's group.
      UnitValue negativeShown = null;

      // Defaulted arguments take their defaults only past the skip test: null for texts and
      // callbacks, the Modifier2 companion instance for modifier.
      if (defaultIntBit0or1 != 0) {
        positiveText = null;
      }
      if (defaultIntBit2 != 0) {
        negativeText = null;
      }

      if (i2 != 0) {
        onPositive = null;
      }

      if (i3 != 0) {
        onNegative = null;
      }

      Modifier2 defaultModifier = Modifier2.Companion.INSTANCE;
      if (i4 != 0) {
        modifier = defaultModifier;
      }

      FillElement fillElement = androidx.compose.foundation.layout.d.a_4;
      Modifier2 filledModifier = modifier.then(fillElement);

      Arrangements.VerticalArrangement arrangement = Arrangements.DEFAULT_VERTICAL;

      ColumnPolicy measurePolicy = ColumnPolicies.create(((Alignments.Companion) null).start, restartComposer, 0);

      int keyHash = restartComposer.compoundKeyHash;
      LocalsMap locals = restartComposer.currentLocals();
      Modifier2 materializedModifier = Modifiers.materialize(restartComposer, filledModifier);

      LayoutNodeOps.companion.getClass();
      NodeFactory.Constructor nodeConstructor = LayoutNodeOps.Ops.constructor;

      // A layout node can only be built with a node-aware applier, so anything else raises an
      // error before a node is touched.
      if (!(restartComposer.applier instanceof NodeOperations)) {
        ComposeErrors.invalidApplier();
        throw null;
      }

      restartComposer.startReusableNode();

      // A node is created only while inserting; on recomposition the existing node is reused.
      if (restartComposer.inserting) {
        restartComposer.createNode(nodeConstructor);
      }

      else {
        restartComposer.useNode();
      }

      NodeUpdater.set(restartComposer, LayoutNodeOps.Ops.setMeasurePolicy, measurePolicy);

      NodeUpdater.set(restartComposer, LayoutNodeOps.Ops.setLocals, locals);

      LayoutNodeOps.Ops.KeyHashSetter keyHashSetter = LayoutNodeOps.Ops.setKeyHash;

      // The key hash is written only for a new node or when the remembered value differs from it.
      if (restartComposer.inserting || !NullChecks.areEqual(restartComposer.rememberedValue(), keyHash)) {
        StringUtils3.applyKeyHash(keyHash, restartComposer, keyHash, keyHashSetter);
      }

      NodeUpdater.set(restartComposer, LayoutNodeOps.Ops.setModifier, materializedModifier);

      restartComposer.startReplaceableGroup(-1211348195);

      // With positive text present, the negative button is drawn inside the same group, with its
      // own modifier, and negativeShown records that.
      if (positiveText != null) {

        // Shifting by 3 moves the onPositive field from bits 7-9 into bits 4-6 of the button's
        // flags; for example a changed flag of 256 becomes 32, and 384 sets a fixed field on top.
        PositiveDialogButton.render(((dirty >> 3) & 112) | 384, 24, restartComposer, onPositive, fillElement, null, positiveText, false);

        restartComposer.startReplaceableGroup(-1211344237);

        if (negativeText != null) {
          // Shifting by 6 moves the onNegative field from bits 10-12 to bits 4-6, so 2048 becomes
          // 32.
          NegativeDialogButton.render(((dirty >> 6) & 112) | 384, 24, restartComposer, onNegative, androidx.compose.foundation.layout.c.e(fillElement, 0.0f, 12, 0.0f, 0.0f, 13), null, negativeText, false);
          negativeShown = UnitValue.INSTANCE;
        }

        restartComposer.end(false);
      }

      restartComposer.end(false);

      restartComposer.startReplaceableGroup(-1211348463);
      // negativeShown is still null when no negative button was drawn above, so if negativeText is
      // set, positiveText was null and the negative button is drawn alone with the plain fill
      // element.
      if (negativeShown == null) {

        restartComposer.startReplaceableGroup(-1211334306);

        if (negativeText != null) {
          NegativeDialogButton.render(((dirty >> 6) & 112) | 384, 24, restartComposer, onNegative, fillElement, null, negativeText, false);
          UnitValue result = UnitValue.INSTANCE;
        }

        restartComposer.end(false);
      }

      restartComposer.end(false);
      // Closes the outer replaceable group and then the layout node.
      restartComposer.end(true);
    }

    RestartScope scope = restartComposer.endRestartGroup();
    if (scope != null) {
      // The lambda captures the arguments after defaulting and passes defaultIntBits again, so a
      // rerun defaults the same arguments.
      scope.updateBlock = new DialogButtonsLambda(positiveText, negativeText, onPositive, onNegative, modifier, changed, defaultIntBits);
    }
  }

  /**
   * Restart lambda of arity 2 that holds one call's arguments.
   */
  public static final class DialogButtonsLambda extends LambdaBase implements SuspendFunction2 {
    final String positiveText;
    final String negativeText;
    final Function0<UnitValue> onPositive;
    final Function0<UnitValue> onNegative;
    final Modifier2 modifier;
    final int changed;
    final int defaultBits;

    public DialogButtonsLambda(String positiveText, String negativeText, Function0<UnitValue> onPositive, Function0<UnitValue> onNegative,
                               Modifier2 modifier, int changed, int defaultBits) {
      super(2);
      this.positiveText = positiveText;
      this.negativeText = negativeText;
      this.onPositive = onPositive;
      this.onNegative = onNegative;
      this.modifier = modifier;
      this.changed = changed;
      this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer) composerArg;
      ((Number) changedArg).intValue();
      // Sets bit 0 in the original change flags before updating them; the flag argument passed in
      // is ignored.
      DialogButtons(positiveText, negativeText, onPositive, onNegative, modifier, composer, Logger3.updateChangedFlags(changed | 1), defaultBits);
      return UnitValue.INSTANCE;
    }
  }
}
