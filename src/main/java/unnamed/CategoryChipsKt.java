/*
 * Compose UI for a category filter. CategoryFilter draws a padded, full-width Surface; its content
 * lambda lays out an "all" chip, one chip per visible category and a show more / show less toggle.
 * CategoryChip draws a single chip. An isOpened state, remembered in the composition, decides
 * whether every category is listed or only a leading slice. Taps go to SelectAllCategoriesAction
 * or to SelectCategoryAction, which receive onItemSelected together with the items or the index
 * and item. Both functions set a restart block on their scope so the runtime can recompose them
 * alone with the same arguments.
 */
package unnamed;

import androidx.compose.animation.AnimationModifierKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import com.evnetia.androidside.api.category.CategoriesItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CategoryChipsKt {
	public static final void CategoryFilter(List<CategoriesItem> items, Function2<? super Integer, ? super CategoriesItem, Unit> onItemSelected, Composer composer, int i) {
		Intrinsics.checkNotNullParameter(items, "items");
		Intrinsics.checkNotNullParameter(onItemSelected, "onItemSelected");
		ComposerImpl composerImpl = composer.startRestartGroup(1551472511);
		composerImpl.startReplaceableGroup(-110846648);
		// The expanded flag lives in the composition's slot table, so it survives recomposition
		// and starts out false, meaning collapsed.
		Object rememberedValue2 = composerImpl.rememberedValue();
		if (rememberedValue2 == Composer.Companion.Empty) {
			rememberedValue2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, StructuralEqualityPolicy.INSTANCE);
			composerImpl.updateRememberedValue(rememberedValue2);
		}
		MutableState<Boolean> isOpened = (MutableState<Boolean>) rememberedValue2;
		composerImpl.end(false);
		Modifier2.Identity identity = Modifier2.Identity.INSTANCE;
		float startPadding;
		// Applies the same horizontal inset of 20 on both sides of the Surface.
		float endPadding = startPadding = 20;

		// Content of the flow row: the chips, followed by the "show more / show less" toggle
		final class CategoryRowContent extends Lambda implements Function3 {
			final List<CategoriesItem> $items;
			final MutableState<Boolean> $isOpened$delegate;
			final Function2<Integer, CategoriesItem, Unit> $onItemSelected;

			public CategoryRowContent(List<CategoriesItem> list, MutableState<Boolean> state, Function2<? super Integer, ? super CategoriesItem, Unit> onSelected) {
				super(3);
				$items = list;
				$isOpened$delegate = state;
				$onItemSelected = (Function2<Integer, CategoriesItem, Unit>) onSelected;
			}

			@Override
			public final Object invoke(Object obj, Object obj2, Object obj3) {
				RowScope FlowRow = (RowScope) obj;
				Composer nq = (Composer) obj2;
				int changed = ((Number) obj3).intValue();
				Intrinsics.checkNotNullParameter(FlowRow, "$this$FlowRow");
				// The body runs unless the runtime reports the inputs unchanged and the composer
				// is skipping; in that case it jumps straight to the group end.
				if ((changed & 81) != 16 || !nq.getSkipping()) {
					List<CategoriesItem> list2;
					if ($isOpened$delegate.getValue().booleanValue()) {
						list2 = $items;
					} else {
						// Counts the selected categories, throwing if the count wraps negative, so
						// the collapsed view can be widened to fit them.
						Iterable<CategoriesItem> $this$count$iv = $items;
						int count$iv;
						if (($this$count$iv instanceof Collection) && ((Collection) $this$count$iv).isEmpty()) {
							count$iv = 0;
						} else {
							count$iv = 0;
							for (CategoriesItem element$iv : $this$count$iv) {
								if (element$iv.isSelected() && ++count$iv < 0) {
									throw new ArithmeticException("Count overflow has happened.");
								}
							}
						}
						// Collapsed: show at least 8 chips, or as many as there are selected ones
						list2 = CollectionsKt.take($items, count$iv < 8 ? 8 : count$iv);
					}
					Modifier2.Identity modifier = Modifier2.Identity.INSTANCE;
					float mediumSpacing = 12;
					float smallSpacing = 8;
					Modifier2 allChipModifier = PaddingKt.e(modifier, 0.0F, 0.0F, mediumSpacing, smallSpacing, 3);
					String allText = StringResources_androidKt.stringResource(com.evnetia.androidside.R.string.discover_categories_all, nq);
					ArrayList<CategoriesItem> unselected = new ArrayList<>();
					for (CategoriesItem item : $items) {
						if (!item.isSelected()) {
							unselected.add(item);
						}
					}
					// The "all" chip shows as selected when no category is selected, which also
					// holds for an empty list.
					CategoryChipsKt.CategoryChip(allChipModifier, allText, unselected.size() == $items.size(), new SelectAllCategoriesAction($items, $onItemSelected), nq, 6);
					nq.startReplaceableGroup(1287153953);
					// The loop is bounded by list2's size but reads from $items; this works
					// because list2 is either $items itself or a prefix of it, so each index names
					// the same category in both.
					int size = list2.size();
					for (int index = 0; index < size; index++) {
						CategoriesItem category = $items.get(index);
						String name = category.getName();
						nq.startReplaceableGroup(1287156795);
						// A category whose name is null gets no chip, but its index is still used,
						// so SelectCategoryAction always receives positions in the full items
						// list.
						if (name != null) {
							CategoryChipsKt.CategoryChip(PaddingKt.e(modifier, 0.0F, 0.0F, mediumSpacing, smallSpacing, 3), category.getName(), category.isSelected(), new SelectCategoryAction($onItemSelected, index, category), nq, 6);
						}
						nq.endReplaceableGroup();
					}
					nq.endReplaceableGroup();
					// The toggle's click handling comes from ToggleOpenedModifier, which is handed
					// the same isOpened state the chip list reads.
					Modifier2 toggleModifier = ComposedModifierKt.composed(SizeKt.b(modifier, 36), new ToggleOpenedModifier(2, $isOpened$delegate));
					float toggleStart;
					float toggleEnd = toggleStart = 4;
					Modifier2 paddedToggle = PaddingKt.e(toggleModifier, toggleStart, 0.0F, toggleEnd, 0.0F, 10);
					Alignment.Vertical centerVertically = Alignment.CenterVertically;
					// Builds the toggle as an inline Box layout node: the node is created on first
					// insertion and reused on later passes, and the composite key hash is written
					// again only when it differs from the remembered one.
					MeasurePolicy measurePolicy = BoxKt.rememberBox(centerVertically, nq, 54);
					int compoundKeyHash = nq.getCompoundKeyHash();
					PersistentCompositionLocalMap localMap = nq.getCurrentCompositionLocalMap();
					Modifier2 materialized = ComposedModifierKt.materializeModifier(nq, paddedToggle);
					LayoutNode.NodeConstructor constructor = ComposeUiNode.Companion.Constructor;
					// A non-UI applier can't host layout nodes, so composition stops here.
					if (!(nq.getApplier() instanceof Applier)) {
						ComposablesKt.invalidApplier();
						throw null;
					}
					nq.startNode();
					if (nq.getInserting()) {
						nq.createNode(constructor);
					} else {
						nq.useNode();
					}
					Updater.set(nq, ComposeUiNode.Companion.SetMeasurePolicy, measurePolicy);
					Updater.set(nq, ComposeUiNode.Companion.SetResolvedCompositionLocals, localMap);
					ComposeUiNode.Companion.CompositeKeyHashSetter setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
					if (nq.getInserting() || !Intrinsics.areEqual(nq.rememberedValue(), compoundKeyHash)) {
						nq.updateRememberedValue(compoundKeyHash);
						nq.apply(compoundKeyHash, setCompositeKeyHash);
					}
					Updater.set(nq, ComposeUiNode.Companion.SetModifier, materialized);
					// The arrow icon and link label both follow isOpened; the icon's content
					// description and the label use the same string resource.
					if ($isOpened$delegate.getValue()) {
						nq.startReplaceableGroup(1271024581);
						IconKt.Icon(PainterResources_androidKt.painterResource(com.evnetia.androidside.R.drawable.ic_arrow_up_blue, nq),
								StringResources_androidKt.stringResource(com.evnetia.androidside.R.string.discover_categories_show_less, nq),
								SizeKt.d(modifier, mediumSpacing), null, null, 0.0F, null, nq, 392, 120);
						TextKt.Text(TextStyles.withFontSize(TextStyles.withAccentColor(TextStyles.linkStyle(), nq), 12),
								StringResources_androidKt.stringResource(com.evnetia.androidside.R.string.discover_categories_show_less, nq),
								PaddingKt.e(modifier, smallSpacing, 0.0F, 0.0F, 0.0F, 14), 0, 0, null, 0L,
								null, null, nq, 384, 504);
						nq.endReplaceableGroup();
					} else {
						nq.startReplaceableGroup(1271563144);
						IconKt.Icon(PainterResources_androidKt.painterResource(com.evnetia.androidside.R.drawable.ic_arrow_down_blue, nq),
								StringResources_androidKt.stringResource(com.evnetia.androidside.R.string.discover_categories_show_more, nq),
								SizeKt.d(modifier, mediumSpacing), null, null, 0.0F, null, nq, 392, 120);
						TextKt.Text(TextStyles.withFontSize(TextStyles.withAccentColor(TextStyles.linkStyle(), nq), 12),
								StringResources_androidKt.stringResource(com.evnetia.androidside.R.string.discover_categories_show_more, nq),
								PaddingKt.e(modifier, smallSpacing, 0.0F, 0.0F, 0.0F, 14), 0, 0, null, 0L,
								null, null, nq, 384, 504);
						nq.endReplaceableGroup();
					}
					nq.endNode();
				} else {
					nq.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
		}
		SurfaceKt.Surface(AnimationModifierKt.a(PaddingKt.e(identity, startPadding, 0.0F, endPadding, 0.0F, 10))
				.then(SizeKt.FillWholeMaxWidth), null, null, 0, 0, null,
				ComposableLambdaKt.composableLambda(-345397830, new CategoryRowContent(items, isOpened, onItemSelected), composerImpl), composerImpl, 1572864, 62);
		ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
		if (endRestartGroup != null) {
			final class CategoryFilterRestart extends Lambda implements Function2 {
				final List<CategoriesItem> $items;
				final Function2<Integer, CategoriesItem, Unit> $onItemSelected;
				final int $$changed;

				public CategoryFilterRestart(List<CategoriesItem> list, Function2<? super Integer, ? super CategoriesItem, Unit> onSelected, int changed) {
					super(2);
					$items = list;
					$onItemSelected = (Function2<Integer, CategoriesItem, Unit>) onSelected;
					$$changed = changed;
				}

				@Override
				public final Object invoke(Object p1, Object p2) {
					Composer nq4 = (Composer) p1;
					((Number) p2).intValue();
					CategoryChipsKt.CategoryFilter($items, $onItemSelected, nq4, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
					return Unit.INSTANCE;
				}
			}
			endRestartGroup.block = new CategoryFilterRestart(items, onItemSelected, i);
		}
	}

	/**
	 * $dirty holds a bit field for each of the four parameters; when the caller passes no known
	 * state for one, it is compared with the previous composition and marked changed or unchanged.
	 */
	public static final void CategoryChip(Modifier2 modifier, String text, boolean selected, Function0<Unit> onClicked, Composer composer, int i) {
		Intrinsics.checkNotNullParameter(modifier, "modifier");
		Intrinsics.checkNotNullParameter(text, "text");
		Intrinsics.checkNotNullParameter(onClicked, "onClicked");
		ComposerImpl composerImpl = composer.startRestartGroup(895142392);
		int $dirty = i;
		if ((i & 14) == 0) {
			$dirty |= composerImpl.changed(modifier) ? 4 : 2;
		}
		if ((i & 112) == 0) {
			$dirty |= composerImpl.changed(text) ? 32 : 16;
		}
		if ((i & 896) == 0) {
			$dirty |= composerImpl.changed(selected) ? 256 : 128;
		}
		if ((i & 7168) == 0) {
			$dirty |= composerImpl.changedInstance(onClicked) ? 2048 : 1024;
		}
		// The whole chip is skipped only when all four parameters are unchanged and the composer
		// allows skipping.
		if (($dirty & 5851) == 1170 && composerImpl.getSkipping()) {
			composerImpl.skipToGroupEnd();
		} else {
			Modifier2 modifier2;
			// A selected chip gets a theme-dependent background with rounded corners and a
			// 1.5-wide border drawn with a two-colour horizontal gradient in the same shape.
			if (selected) {
				composerImpl.startReplaceableGroup(1769739040);
				long background = ExceptionUtils.isDark(composerImpl) ? lBackground.parseColorArgb("#25354B") : Colors.SelectedLight;
				float radius = 8;
				Modifier2 withBackground = BackgroundKt.b(modifier, background, ShapesKt.roundedCorners(radius));
				long startColor = lBackground.parseColorArgb("#306AFF");
				Color start = new Color(startColor);
				long endColor = lBackground.parseColorArgb("#CC4AD4");
				LinearGradient brush = Brush.Companion.horizontalGradient(ArraysKt.asList(new Color[]{start, new Color(endColor)}));
				RoundedCornerShape shape = ShapesKt.roundedCorners(radius);
				modifier2 = withBackground.then(new BorderModifierNodeElement((float) 1.5, brush, shape));
				composerImpl.end(false);
			} else {
				// An unselected chip gets a solid 1.5-wide border, with both its background and
				// border colour chosen by dark mode.
				composerImpl.startReplaceableGroup(1770198367);
				long background = ExceptionUtils.isDark(composerImpl) ? Colors.UnselectedDark : lBackground.parseColorArgb("#EEF0F4");
				float radius = 8;
				Modifier2 withBackground = BackgroundKt.b(modifier, background, ShapesKt.roundedCorners(radius));
				float borderWidth = (float) 1.5;
				long borderColor = lBackground.parseColorArgb(ExceptionUtils.isDark(composerImpl) ? "#425D74" : "#E2E5ED");
				RoundedCornerShape shape = ShapesKt.roundedCorners(radius);
				SolidColor solidColor = new SolidColor(borderColor);
				modifier2 = withBackground.then(new BorderModifierNodeElement(borderWidth, solidColor, shape));
				composerImpl.end(false);
			}
			Alignment.Vertical centerVertically = Alignment.CenterVertically;
			Modifier2 sized = SizeKt.b(modifier2, 36);
			// This size is used as the corner radius of the click clip and as the size of the add
			// icon.
			float smallSize = 8;

			// Clips the chip to its rounded shape and makes it clickable with a ripple
			final class ChipClickModifier extends Lambda implements Function3 {
				final float $size;
				final Function0 $onClicked$inlined;

				public ChipClickModifier(float size, Function0 clickAction) {
					super(3);
					$size = size;
					$onClicked$inlined = clickAction;
				}

				@Override
				public final Object invoke(Object p1, Object p2, Object p3) {
					Modifier2 composed = (Modifier2) p1;
					Composer nq2 = (Composer) p2;
					((Number) p3).intValue();
					Intrinsics.checkNotNullParameter(composed, "$this$composed");
					nq2.startReplaceableGroup(-1063271841);
					// The click area is clipped to the same rounded shape, so the ripple stays
					// inside the chip's corners.
					Modifier2 clipped = ComposablesKt.clip(Modifier2.Identity.INSTANCE, ShapesKt.roundedCorners($size));
					Indication indication = RippleKt.ripple();
					nq2.startReplaceableGroup(77959410);
					// The interaction source is remembered so that one instance serves the
					// clickable across recompositions.
					Object rememberedValue2 = nq2.rememberedValue();
					if (rememberedValue2 == Composer.Companion.Empty) {
						rememberedValue2 = new MutableInteractionSourceImpl();
						nq2.updateRememberedValue(rememberedValue2);
					}
					MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedValue2;
					nq2.endReplaceableGroup();
					Modifier2 clickable = ClickableKt.a(clipped, interactionSource, indication, false, new ClickCallback($onClicked$inlined), 28);
					nq2.endReplaceableGroup();
					return clickable;
				}
			}
			Modifier2 padded = PaddingKt.c(ComposedModifierKt.composed(sized, new ChipClickModifier(smallSize, onClicked)), 12, 0.0F, 2);
			MeasurePolicy measurePolicy = BoxKt.rememberBox(centerVertically, composerImpl, 54);
			int compoundKeyHash = composerImpl.compoundKeyHash;
			PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalScope();
			Modifier2 materialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
			LayoutNode.NodeConstructor constructor = ComposeUiNode.Companion.Constructor;
			// The same node setup as the toggle in CategoryFilter: create on insert, reuse
			// otherwise, and update the key hash only when it changed.
			if (!(composerImpl.applier instanceof Applier)) {
				ComposablesKt.invalidApplier();
				throw null;
			}
			composerImpl.startNode();
			if (composerImpl.inserting) {
				composerImpl.createNode(constructor);
			} else {
				composerImpl.useNode();
			}
			Updater.set(composerImpl, ComposeUiNode.Companion.SetMeasurePolicy, measurePolicy);
			Updater.set(composerImpl, ComposeUiNode.Companion.SetResolvedCompositionLocals, localMap);
			ComposeUiNode.Companion.CompositeKeyHashSetter setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
			if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
				ComposeNodeKt.updateCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
			}
			Updater.set(composerImpl, ComposeUiNode.Companion.SetModifier, materialized);
			Modifier2.Identity identity = Modifier2.Identity.INSTANCE;
			// Unselected chips lead with an add icon; selected chips get a 4-wide spacer in its
			// place, plus a matching spacer after the text.
			if (!selected) {
				composerImpl.startReplaceableGroup(-1326299757);
				IconKt.Icon(PainterResources_androidKt.painterResource(com.evnetia.androidside.R.drawable.ic_add_black, composerImpl), null,
						SizeKt.d(identity, smallSize), null, null, 0.0F, null, composerImpl, 440, 120);
				composerImpl.end(false);
			} else {
				composerImpl.startReplaceableGroup(-1326081393);
				DividerKt.Spacer(composerImpl, SizeKt.d(identity, 4));
				composerImpl.end(false);
			}
			// Passing $dirty & 112 forwards the text parameter's change bits, the same field
			// tested at 317, so Text can skip when the label is unchanged.
			TextKt.Text(TextStyles.withFontSize(TextStyles.withPrimaryColor(TextStyles.chipStyle(), composerImpl), 12), text, null, 0, 0, null, 0L, null, null, composerImpl, $dirty & 112, 508);
			composerImpl.startReplaceableGroup(-1982433919);
			if (selected) {
				DividerKt.Spacer(composerImpl, SizeKt.d(identity, 4));
			}
			composerImpl.end(false);
			// Closes the layout node opened by startNode above.
			composerImpl.end(true);
		}
		ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
		if (endRestartGroup != null) {
			final class CategoryChipRestart extends Lambda implements Function2 {
				final Modifier2 $modifier;
				final String $text;
				final boolean $selected;
				final Function0<Unit> $onClicked;
				final int $$changed;

				public CategoryChipRestart(Modifier2 chipModifier, String chipText, boolean isSelected, Function0<Unit> clickAction, int changed) {
					super(2);
					$modifier = chipModifier;
					$text = chipText;
					$selected = isSelected;
					$onClicked = clickAction;
					$$changed = changed;
				}

				@Override
				public final Object invoke(Object p1, Object p2) {
					Composer nq2 = (Composer) p1;
					((Number) p2).intValue();
					CategoryChipsKt.CategoryChip($modifier, $text, $selected, $onClicked, nq2, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
					return Unit.INSTANCE;
				}
			}
			// The restart block re-invokes CategoryChip with the captured arguments and the
			// original flags, with bit 1 set through updateChangedFlags.
			endRestartGroup.block = new CategoryChipRestart(modifier, text, selected, onClicked, i);
		}
	}
}
