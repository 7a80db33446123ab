/*
 * Draws one article as a card that opens the article when tapped, with a top image, a hashtag and
 * a category that each open their own screen, then title, description, metadata and a footer with
 * the update date and reaction, save and share controls. ArticleCard reads the Android context
 * once and emits the layout nodes in that order, each through the same sequence of measure policy,
 * local values, key hash and modifier. The local Lambda classes capture the context and the
 * article, so each click starts its activity later, from a click handler and not while the card is
 * being drawn. After the last node, ArticleActionsUpdater is attached so the card can run again
 * with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;

import com.evnetia.androidside.api.category.CategoryModel;
import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.androidside.api.common.CategoryEntityModel;
import com.evnetia.androidside.api.common.DateModel;
import com.evnetia.androidside.api.common.HashTagItem;
import com.evnetia.androidside.api.common.IconModel;
import com.evnetia.androidside.api.common.ImageKt;
import com.evnetia.androidside.api.common.ImageModel;
import com.evnetia.androidside.api.common.ReactionModel;
import com.evnetia.androidside.ui.view.dashboard.category.feed.CategoryFeedActivity;
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity;
import com.evnetia.androidside.ui.view.tag.TagArticlesActivity;

import java.util.List;

public final class ArticleCardKt {
    /**
     * tab, article and both click callbacks are checked first, while reactionModel may be null, in
     * which case the reaction chip is left out. $$changed goes back into a later call through
     * ArticleActionsUpdater with its lowest bit set.
     */
    public static final void ArticleCard(final ArticleTab tab, final ArticleModel article, final ReactionModel reactionModel, final Function0<Unit> onClickedEmoji, final Function0<Unit> onClickedSave, Composer composer, final int $$changed) {
        Intrinsics.f(tab, "tab");
        Intrinsics.f(article, "article");
        Intrinsics.f(onClickedEmoji, "onClickedEmoji");
        Intrinsics.f(onClickedSave, "onClickedSave");
        ComposerImpl composerImpl = composer.o(516853047);
        final Context context = (Context) composerImpl.C(androidx.compose.ui.platform.d.b_4);
        Modifier2.Identity identity = Modifier2.Identity.INSTANCE;
        // paddingVertical (12) is also the corner radius used for the card clip, the border
        // outline, the background shape and two corners of the image.
        float paddingHorizontal = (float) 20;
        float paddingVertical = (float) 12;
        // cardModifier is the base that the click handling, the border and the background are
        // chained onto, in that order.
        Modifier2 cardModifier = ComposeSupport.clip(androidx.compose.foundation.layout.c.e(identity, paddingHorizontal, paddingVertical, paddingHorizontal, 0.0f, 8), RoundedShapes.rounded(paddingVertical));
        float borderSize = (float) 1;
        composerImpl.G(813832835);
        // A new PressInteractionsImpl is made only when the value read back is the Composer.a.a
        // marker. Otherwise the value already held is cast and used as the interaction source for
        // the card's click.
        Object rememberedInteraction = composerImpl.e();
        if (rememberedInteraction == Composer.a.a) {
            rememberedInteraction = new PressInteractionsImpl();
            composerImpl.A(rememberedInteraction);
        }
        PressInteractions interactionSource = (PressInteractions) rememberedInteraction;
        composerImpl.R(false);

        // Runs when the card is tapped, using the context and article captured when the card was
        // drawn.
        final class OpenArticleAction extends Lambda implements Function0 {
            final ArticleModel $article;
            final Context $context;

            public OpenArticleAction(Context context2, ArticleModel article2) {
                super(0);
                $article = article2;
                $context = context2;
            }

            @Override
            public final Object invoke() {
                // An article with no legacy id is not opened, and the tap just returns Unit.
                Number longLegacyId = $article.getLegacyId();
                if (longLegacyId != null) {
                    long articleId = longLegacyId.longValue();
                    Context context2 = $context;
                    // The intent carries a one-element list with this article's id, so an id of 42
                    // gives the list [42].
                    Intent intent = ArticleActivity.Companion.createIntent(context2, ListsExt.listOf(new Long[]{articleId}), 0L, null, 12);
                    // setFlags replaces every flag createIntent may have set and leaves only
                    // FLAG_ACTIVITY_CLEAR_TOP, so activities stacked above an ArticleActivity
                    // already in the task are finished.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context2.startActivity(intent);
                }
                return Unit.a;
            }
        }
        // A new OpenArticleAction is built on each pass, so the tap always uses the current
        // article and context, together with the interaction source and the default indication.
        Modifier2 clickableCard = androidx.compose.foundation.d.a(cardModifier, interactionSource, Indications.defaultIndication(), false, new OpenArticleAction(context, article), 28);
        // In dark theme the border takes AppColors.neutral, the same value the light-theme
        // background uses. In light theme it takes borderLight.
        long highlightBorderColor = ThemeState.isDarkTheme(composerImpl) ? AppColors.neutral : AppColors.borderLight;
        RoundedShape cardShape = RoundedShapes.rounded(paddingVertical);

        // Holds every argument of ArticleCard so the card can be drawn again with the same inputs.
        // Only the Composer given as the first argument is new, and the second int argument is
        // read and ignored.
        final class ArticleActionsUpdater extends Lambda implements Function2 {
            final ArticleTab $tab;
            final ArticleModel $article;
            final ReactionModel $maxReaction;
            final Function0<Unit> $onClickedEmoji;
            final Function0<Unit> $onClickedSave;
            final int $$changed;

            public ArticleActionsUpdater(ArticleTab articleTab, ArticleModel articleModel2, ReactionModel reactionModel2, Function0<Unit> onClickedEmoji2, Function0<Unit> onClickedSave2, int changed2) {
                super(2);
                $tab = articleTab;
                $article = articleModel2;
                $maxReaction = reactionModel2;
                $onClickedEmoji = onClickedEmoji2;
                $onClickedSave = onClickedSave2;
                $$changed = changed2;
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // $$changed gets bit 0 forced on before ChangedFlags.update, so a caller value of
                // 6 becomes 7.
                ArticleCardKt.ArticleCard($tab, $article, $maxReaction, $onClickedEmoji, $onClickedSave, composer2, ChangedFlags.update($$changed | 1));
                return Unit.a;
            }
        }
        // The 1-wide border follows the rounded-12 outline in highlightBorderColor. The colour
        // after it depends on the theme: backgroundDark in dark mode, neutral otherwise.
        Modifier2 cardBackground = androidx.compose.foundation.a.b(clickableCard.then(new BorderModifierNodeElement(borderSize, new SolidBrush(highlightBorderColor), cardShape)), ThemeState.isDarkTheme(composerImpl) ? AppColors.backgroundDark : AppColors.neutral, RoundedShapes.rounded(paddingVertical));
        Arrangements.Horizontal arrangement = Arrangements.start;
        // static field, read through a typed null reference
        BiasAlignments.Horizontal startAlignment = ((Alignments.Defaults) null).start;
        // Each layout node below gathers its measure policy, the composer's P value, its local
        // values and a modifier materialized against the composer first, then writes them to the
        // node through NodeUpdater.set.
        ColumnMeasurePolicy cardPolicy = ColumnPolicies.columnMeasurePolicy(startAlignment, composerImpl, 0);
        int cardKeyHash = composerImpl.P;
        LocalValuesMap cardLocals = composerImpl.N();
        Modifier2 cardContent = ComposedModifiers.materialize(composerImpl, cardBackground);
        UiLayoutNode.Factory nodeFactory = UiNodes.Ops.constructor;
        NodeApplier applier = composerImpl.a_4;
        // applier is declared as NodeApplier, so this instanceof test fails only when it is null.
        // In that case ComposeSupport.invalidApplier runs, and if it returns, throw null raises a
        // NullPointerException.
        if (!(applier instanceof NodeApplier)) {
            ComposeSupport.invalidApplier();
            throw null;
        }
        composerImpl.p();
        if (composerImpl.O) {
            composerImpl.k(nodeFactory);
        } else {
            composerImpl.y();
        }
        UiNodes.Ops.MeasurePolicySetter setMeasurePolicy = UiNodes.Ops.setMeasurePolicy;
        NodeUpdater.set(composerImpl, setMeasurePolicy, cardPolicy);
        UiNodes.Ops.LocalValuesSetter setLocalValues = UiNodes.Ops.setLocalValues;
        NodeUpdater.set(composerImpl, setLocalValues, cardLocals);
        UiNodes.Ops.KeyHashSetter setKeyHash = UiNodes.Ops.setKeyHash;
        // The same test guards the key hash of every node below. The write through
        // KeyHashes.updateKeyHash happens when composerImpl.O is true or when Intrinsics.a, given
        // the read-back value and the captured hash, returns false.
        if (composerImpl.O || !Intrinsics.a(composerImpl.e(), Integer.valueOf(cardKeyHash))) {
            KeyHashes.updateKeyHash(cardKeyHash, composerImpl, cardKeyHash, setKeyHash);
        }
        UiNodes.Ops.ModifierSetter setModifier = UiNodes.Ops.setModifier;
        NodeUpdater.set(composerImpl, setModifier, cardContent);
        ImageModel image = article.getImage();
        // With no image the URL is null, and that null goes straight to RemoteImages.image.
        String standardImage = image != null ? ImageKt.getStandardImage(image) : null;
        FillElement fillMaxWidth = androidx.compose.foundation.layout.d.a_4;
        Modifier2 imageModifier = androidx.compose.foundation.layout.d.b(fillMaxWidth, 193);
        float paddingStart = (float) 0;
        // The clip's corner sizes are 12, 12, 0, 0, so two corners match the card's radius and the
        // other two stay square.
        RemoteImages.image(standardImage, "article image", ComposeSupport.clip(imageModifier, new RoundedShape(new DpCornerSize(paddingVertical), new DpCornerSize(paddingVertical), new DpCornerSize(paddingStart), new DpCornerSize(paddingStart))), ContentScales.Presets.crop, composerImpl, 1572912, 1976);
        Modifier2 contentPadding = androidx.compose.foundation.layout.c.e(identity, paddingVertical, 16, paddingVertical, 0.0f, 8);
        ColumnMeasurePolicy contentPolicy = ColumnPolicies.columnMeasurePolicy(startAlignment, composerImpl, 0);
        int contentKeyHash = composerImpl.P;
        LocalValuesMap contentLocals = composerImpl.N();
        Modifier2 contentModifier = ComposedModifiers.materialize(composerImpl, contentPadding);
        if (!(applier instanceof NodeApplier)) {
            ComposeSupport.invalidApplier();
            throw null;
        }
        composerImpl.p();
        if (composerImpl.O) {
            composerImpl.k(nodeFactory);
        } else {
            composerImpl.y();
        }
        NodeUpdater.set(composerImpl, setMeasurePolicy, contentPolicy);
        NodeUpdater.set(composerImpl, setLocalValues, contentLocals);
        if (composerImpl.O || !Intrinsics.a(composerImpl.e(), Integer.valueOf(contentKeyHash))) {
            KeyHashes.updateKeyHash(contentKeyHash, composerImpl, contentKeyHash, setKeyHash);
        }
        NodeUpdater.set(composerImpl, setModifier, contentModifier);
        // The tag and category row and the footer row both use Arrangements.spaceBetween with flag
        // 54.
        Arrangements.HorizontalOrVertical spaceBetween = Arrangements.spaceBetween;
        RowMeasurePolicy rowContentAlignment = RowPolicies.rowMeasurePolicy(spaceBetween, composerImpl, 54);
        int tagsKeyHash = composerImpl.P;
        LocalValuesMap tagsLocals = composerImpl.N();
        Modifier2 tagsModifier = ComposedModifiers.materialize(composerImpl, fillMaxWidth);
        if (!(applier instanceof NodeApplier)) {
            ComposeSupport.invalidApplier();
            throw null;
        }
        composerImpl.p();
        if (composerImpl.O) {
            composerImpl.k(nodeFactory);
        } else {
            composerImpl.y();
        }
        NodeUpdater.set(composerImpl, setMeasurePolicy, rowContentAlignment);
        NodeUpdater.set(composerImpl, setLocalValues, tagsLocals);
        if (composerImpl.O || !Intrinsics.a(composerImpl.e(), Integer.valueOf(tagsKeyHash))) {
            KeyHashes.updateKeyHash(tagsKeyHash, composerImpl, tagsKeyHash, setKeyHash);
        }
        NodeUpdater.set(composerImpl, setModifier, tagsModifier);
        List<HashTagItem> hashtags = article.getHashtags();
        HashTagItem firstTag;
        // firstTag stays null when the article has no hashtag list.
        if (hashtags != null) {
            firstTag = (HashTagItem) CollectionsExt.getOrNull(0, hashtags);
        } else {
            firstTag = null;
        }
        AppTextStyle tagStyle = TextStyles.withFontSize(TextStyles.withAccentColor(TextStyles.small(), composerImpl), 12);
        String tagName;
        // With no tag the text is empty and its tap does nothing. A tag whose name is null still
        // opens TagArticlesActivity, with that null name.
        if (firstTag == null || (tagName = firstTag.getName()) == null) {
            tagName = "";
        }

        // Runs when the hashtag text is tapped. It captures the tag chosen on this pass, which may
        // be null.
        final class OpenTagAction extends Lambda implements Function0 {
            final HashTagItem $tag;
            final Context $context;

            public OpenTagAction(HashTagItem hashTagItem, Context context2) {
                super(0);
                $tag = hashTagItem;
                $context = context2;
            }

            @Override
            public final Object invoke() {
                HashTagItem tag = $tag;
                if (tag != null) {
                    Context context2 = $context;
                    // The tag's id and name go into the intent, and the last argument is always
                    // null here.
                    Intent intent = TagArticlesActivity.Companion.createIntent(context2, tag.getId(), tag.getName(), null);
                    // As with the article, only FLAG_ACTIVITY_CLEAR_TOP is left on the intent.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context2.startActivity(intent);
                }
                return Unit.a;
            }
        }
        StyledTexts.text(tagStyle, tagName, androidx.compose.foundation.d.b(identity, new OpenTagAction(firstTag, context)), 0, 0, null, 0L, null, null, composerImpl, 0, 504);
        List<CategoryEntityModel> breadcrumb = article.getBreadcrumb();
        CategoryEntityModel category;
        // The breadcrumb's first entry comes first. The categories list is used only when the
        // breadcrumb is null or gives no first entry, so a null breadcrumb with categories [A, B]
        // picks A.
        if (breadcrumb == null || (category = (CategoryEntityModel) CollectionsExt.getOrNull(0, breadcrumb)) == null) {
            List<CategoryEntityModel> categories = article.getCategories();
            if (categories != null) {
                category = (CategoryEntityModel) CollectionsExt.getOrNull(0, categories);
            } else {
                category = null;
            }
        }
        AppTextStyle categoryStyle = TextStyles.withFontSize(TextStyles.withSecondaryColor(TextStyles.small(), composerImpl), 12);
        String categoryName;
        if (category == null || (categoryName = category.getName()) == null) {
            categoryName = "";
        }

        // Runs when the category text is tapped, using the category chosen on this pass, which may
        // be null.
        final class OpenCategoryAction extends Lambda implements Function0 {
            final CategoryEntityModel $category;
            final Context $context;

            public OpenCategoryAction(CategoryEntityModel categoryEntityModel, Context context2) {
                super(0);
                $category = categoryEntityModel;
                $context = context2;
            }

            @Override
            public final Object invoke() {
                CategoryEntityModel category = $category;
                if (category != null) {
                    Context context2 = $context;
                    // A category with an empty id is treated like no category and no screen opens.
                    // Unlike the article and tag actions, no intent flags are set here.
                    if (category.getId().length() > 0) {
                        String name;
                        // CategoryModel gets the id and the name, with "" in place of a null name,
                        // and null for the two other object fields.
                        context2.startActivity(CategoryFeedActivity.Companion.createIntent(context2, new CategoryModel(category.getId(), null, (name = category.getName()) == null ? "" : name, null, 10, null)));
                    }
                }
                return Unit.a;
            }
        }
        StyledTexts.text(categoryStyle, categoryName, androidx.compose.foundation.d.b(identity, new OpenCategoryAction(category, context)), 0, 0, null, 0L, null, null, composerImpl, 0, 504);
        composerImpl.R(true);
        // The title uses the heading style at size 18 in the primary colour, and the description
        // below uses the body style at size 15.
        StyledTexts.text(TextStyles.withFontSize(TextStyles.withPrimaryColor(TextStyles.heading(), composerImpl), 18), article.getTitle(), androidx.compose.foundation.layout.c.e(identity, 0.0f, paddingVertical, 0.0f, 0.0f, 13), 0, 0, null, 0L, null, null, composerImpl, 384, 504);
        StyledTexts.text(TextStyles.withFontSize(TextStyles.withBodyColor(TextStyles.body(), composerImpl), 15), article.getDescription(), androidx.compose.foundation.layout.c.e(identity, 0.0f, paddingVertical, 0.0f, 0.0f, 13), 3, 2, null, 0L, null, null, composerImpl, 28032, 480);
        ArticleMeta.content(article, composerImpl, 8);
        Modifier2 footerPadding = androidx.compose.foundation.layout.c.c(fillMaxWidth, 0.0f, paddingHorizontal, 1);
        RowMeasurePolicy columnContentAlignment = RowPolicies.rowMeasurePolicy(spaceBetween, composerImpl, 54);
        int footerKeyHash = composerImpl.P;
        LocalValuesMap footerLocals = composerImpl.N();
        Modifier2 footerModifier = ComposedModifiers.materialize(composerImpl, footerPadding);
        if (!(applier instanceof NodeApplier)) {
            ComposeSupport.invalidApplier();
            throw null;
        }
        composerImpl.p();
        if (composerImpl.O) {
            composerImpl.k(nodeFactory);
        } else {
            composerImpl.y();
        }
        NodeUpdater.set(composerImpl, setMeasurePolicy, columnContentAlignment);
        NodeUpdater.set(composerImpl, setLocalValues, footerLocals);
        if (composerImpl.O || !Intrinsics.a(composerImpl.e(), Integer.valueOf(footerKeyHash))) {
            KeyHashes.updateKeyHash(footerKeyHash, composerImpl, footerKeyHash, setKeyHash);
        }
        NodeUpdater.set(composerImpl, setModifier, footerModifier);
        AppTextStyle dateStyle = TextStyles.withFontSize(TextStyles.withSecondaryColor(TextStyles.small(), composerImpl), 12);
        DateModel dates = article.getDates();
        String updated;
        String formattedDate;
        // The footer date is the updated value passed through DateFormatter.format. It is empty
        // when dates or its updated value is null.
        if (dates != null && (updated = dates.getUpdated()) != null) {
            formattedDate = DateFormatter.format(updated);
        } else {
            formattedDate = "";
        }
        StyledTexts.text(dateStyle, formattedDate, null, 0, 0, null, 0L, null, null, composerImpl, 0, 508);
        // The action controls sit 8 apart, with AlignmentDefaults.center as the second spacing
        // argument.
        RowMeasurePolicy actionsPolicy = RowPolicies.rowMeasurePolicy(new Arrangements.Spaced(8, AlignmentDefaults.center), composerImpl, 54);
        int actionsKeyHash = composerImpl.P;
        LocalValuesMap actionsLocals = composerImpl.N();
        Modifier2 actionsModifier = ComposedModifiers.materialize(composerImpl, identity);
        if (!(applier instanceof NodeApplier)) {
            ComposeSupport.invalidApplier();
            throw null;
        }
        composerImpl.p();
        if (composerImpl.O) {
            composerImpl.k(nodeFactory);
        } else {
            composerImpl.y();
        }
        NodeUpdater.set(composerImpl, setMeasurePolicy, actionsPolicy);
        NodeUpdater.set(composerImpl, setLocalValues, actionsLocals);
        if (composerImpl.O || !Intrinsics.a(composerImpl.e(), Integer.valueOf(actionsKeyHash))) {
            KeyHashes.updateKeyHash(actionsKeyHash, composerImpl, actionsKeyHash, setKeyHash);
        }
        NodeUpdater.set(composerImpl, setModifier, actionsModifier);
        composerImpl.G(-380788302);
        // The reaction and save controls appear only for tabs other than SPECIAL_FOR_YOU. The
        // share icon further down is emitted for every tab.
        if (tab != ArticleTab.SPECIAL_FOR_YOU) {
            composerImpl.G(-380787366);
            // The reaction chip is emitted only when a reactionModel was passed in.
            if (reactionModel != null) {
                // emojiSize (2) is both the clip radius inside EmojiClickModifier and the padding
                // value around the chip.
                float emojiSize = (float) 2;
                // Called with the modifier, a Composer and an int it ignores. It builds a rounded
                // clip of radius $size, gets or creates its own interaction source the same way
                // the card does, and wraps onClickedEmoji in an EmojiClickCallback.
                final class EmojiClickModifier extends Lambda implements Function3 {
                    final float $size;
                    final Function0 $onClickedEmoji;

                    public EmojiClickModifier(float size, Function0 onClick) {
                        super(3);
                        $size = size;
                        $onClickedEmoji = onClick;
                    }

                    @Override
                    public final Object c(Object obj, Object obj2, Object obj3) {
                        Modifier2 composed = (Modifier2) obj;
                        Composer composer3 = (Composer) obj2;
                        ((Number) obj3).intValue();
                        Intrinsics.f(composed, "$this$composed");
                        composer3.G(-1063271841);
                        Modifier2 modifier = ComposeSupport.clip(Modifier2.Identity.INSTANCE, RoundedShapes.rounded($size));
                        IndicationFactory pressedAlpha = Indications.defaultIndication();
                        composer3.G(77959410);
                        Object rememberedInteraction = composer3.e();
                        if (rememberedInteraction == Composer.a.a) {
                            rememberedInteraction = new PressInteractionsImpl();
                            composer3.A(rememberedInteraction);
                        }
                        PressInteractions interactionSource = (PressInteractions) rememberedInteraction;
                        composer3.z();
                        Modifier2 modifier2 = androidx.compose.foundation.d.a(modifier, interactionSource, pressedAlpha, false, new EmojiClickCallback($onClickedEmoji), 28);
                        composer3.z();
                        return modifier2;
                    }
                }
                Modifier2 padding = androidx.compose.foundation.layout.c.b(ComposedModifiers.composed(identity, new EmojiClickModifier(emojiSize, onClickedEmoji)), emojiSize);
                RowMeasurePolicy emojiPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, composerImpl, 48);
                int emojiKeyHash = composerImpl.P;
                LocalValuesMap emojiLocals = composerImpl.N();
                Modifier2 emojiModifier = ComposedModifiers.materialize(composerImpl, padding);
                if (!(applier instanceof NodeApplier)) {
                    ComposeSupport.invalidApplier();
                    throw null;
                }
                composerImpl.p();
                if (composerImpl.O) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.y();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, emojiPolicy);
                NodeUpdater.set(composerImpl, setLocalValues, emojiLocals);
                if (composerImpl.O || !Intrinsics.a(composerImpl.e(), Integer.valueOf(emojiKeyHash))) {
                    KeyHashes.updateKeyHash(emojiKeyHash, composerImpl, emojiKeyHash, setKeyHash);
                }
                NodeUpdater.set(composerImpl, setModifier, emojiModifier);
                IconModel icons = reactionModel.getIcons();
                // A reaction with no icons passes null as the image URL.
                RemoteImages.image(icons != null ? icons.getPng() : null, "reaction image", androidx.compose.foundation.layout.d.c(identity, 24), null, composerImpl, 432, 2040);
                // The count is shown as its decimal string, so 17 is drawn as "17".
                StyledTexts.text(TextStyles.withFontSize(TextStyles.withSecondaryColor(TextStyles.small(), composerImpl), 12), String.valueOf(reactionModel.getCount()), androidx.compose.foundation.layout.c.e(identity, 4, 0.0f, 0.0f, 0.0f, 14), 0, 0, null, 0L, null, null, composerImpl, 384, 504);
                composerImpl.R(true);
                Unit unit = Unit.a;
            }
            composerImpl.R(false);
            // saveSize (4) is the clip radius of the save tap area and the leading offset of the
            // save label. The padding around the control is 2.
            float saveSize = (float) 4;
            // Built the same way as EmojiClickModifier, but its click runs SaveClickCallback,
            // which wraps onClickedSave.
            final class SaveClickModifier extends Lambda implements Function3 {
                final float $size;
                final Function0 $onClickedSave;

                public SaveClickModifier(float size, Function0 onClick) {
                    super(3);
                    $size = size;
                    $onClickedSave = onClick;
                }

                @Override
                public final Object c(Object obj, Object obj2, Object obj3) {
                    Modifier2 composed = (Modifier2) obj;
                    Composer composer3 = (Composer) obj2;
                    ((Number) obj3).intValue();
                    Intrinsics.f(composed, "$this$composed");
                    composer3.G(-1063271841);
                    Modifier2 modifier = ComposeSupport.clip(Modifier2.Identity.INSTANCE, RoundedShapes.rounded($size));
                    IndicationFactory pressedAlpha = Indications.defaultIndication();
                    composer3.G(77959410);
                    Object rememberedInteraction = composer3.e();
                    if (rememberedInteraction == Composer.a.a) {
                        rememberedInteraction = new PressInteractionsImpl();
                        composer3.A(rememberedInteraction);
                    }
                    PressInteractions interactionSource = (PressInteractions) rememberedInteraction;
                    composer3.z();
                    Modifier2 modifier2 = androidx.compose.foundation.d.a(modifier, interactionSource, pressedAlpha, false, new SaveClickCallback($onClickedSave), 28);
                    composer3.z();
                    return modifier2;
                }
            }
            Modifier2 padding2 = androidx.compose.foundation.layout.c.b(ComposedModifiers.composed(identity, new SaveClickModifier(saveSize, onClickedSave)), (float) 2);
            RowMeasurePolicy savePolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, composerImpl, 48);
            int saveKeyHash = composerImpl.B();
            LocalValuesMap saveLocals = composerImpl.N();
            Modifier2 saveModifier = ComposedModifiers.materialize(composerImpl, padding2);
            if (!(applier instanceof NodeApplier)) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composerImpl.p();
            if (composerImpl.O) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.y();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, savePolicy);
            NodeUpdater.set(composerImpl, setLocalValues, saveLocals);
            if (composerImpl.O || !Intrinsics.a(composerImpl.e(), Integer.valueOf(saveKeyHash))) {
                KeyHashes.updateKeyHash(saveKeyHash, composerImpl, saveKeyHash, setKeyHash);
            }
            NodeUpdater.set(composerImpl, setModifier, saveModifier);
            // isFavorite is tested against Boolean.TRUE three times: for the icon, the label style
            // and the label text. On a match the control gets ic_saved_article, the accent colour
            // and discover_saved_article. Otherwise it gets ic_save_article, the secondary colour
            // and discover_save_article.
            Boolean favorite = article.isFavorite();
            Boolean isTrue = Boolean.TRUE;
            IconPainter saveIcon;
            if (Intrinsics.a(favorite, isTrue)) {
                composerImpl.G(-1071364910);
                saveIcon = Painters.fromResource(com.evnetia.androidside.R.drawable.ic_saved_article, composerImpl);
                composerImpl.R(false);
            } else {
                composerImpl.G(-1071238957);
                saveIcon = Painters.fromResource(com.evnetia.androidside.R.drawable.ic_save_article, composerImpl);
                composerImpl.R(false);
            }
            IconViews.icon(saveIcon, "save", null, null, null, 0.0f, null, composerImpl, 56, 124);
            AppTextStyle saveStyle;
            if (Intrinsics.a(article.isFavorite(), isTrue)) {
                composerImpl.G(-1070923284);
                saveStyle = TextStyles.withFontSize(TextStyles.withAccentColor(TextStyles.small(), composerImpl), 12);
                composerImpl.R(false);
            } else {
                composerImpl.G(-1070822906);
                saveStyle = TextStyles.withFontSize(TextStyles.withSecondaryColor(TextStyles.small(), composerImpl), 12);
                composerImpl.R(false);
            }
            String saveLabel;
            if (Intrinsics.a(article.isFavorite(), isTrue)) {
                composerImpl.G(-1070656529);
                saveLabel = StringResources.get(com.evnetia.androidside.R.string.discover_saved_article, composerImpl);
                composerImpl.R(false);
            } else {
                composerImpl.G(-1070527600);
                saveLabel = StringResources.get(com.evnetia.androidside.R.string.discover_save_article, composerImpl);
                composerImpl.R(false);
            }
            StyledTexts.text(saveStyle, saveLabel, androidx.compose.foundation.layout.c.e(identity, saveSize, 0.0f, 0.0f, 0.0f, 14), 0, 0, null, 0L, null, null, composerImpl, 384, 504);
            composerImpl.R(true);
        }
        composerImpl.R(false);
        // shareSize (4) is the clip radius of the share tap area, the same as the save control.
        float shareSize = (float) 4;

        // Built like the other click modifiers, but it captures the context and article and makes
        // a ShareArticleCallback from them on each pass.
        final class ShareClickModifier extends Lambda implements Function3 {
            final float $size;
            final ArticleModel $article;
            final Context $context;

            public ShareClickModifier(float size, ArticleModel articleModel2, Context context2) {
                super(3);
                $size = size;
                $article = articleModel2;
                $context = context2;
            }

            @Override
            public final Object c(Object obj, Object obj2, Object obj3) {
                Modifier2 composed = (Modifier2) obj;
                Composer composer3 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.f(composed, "$this$composed");
                composer3.G(-1063271841);
                Modifier2 modifier = ComposeSupport.clip(Modifier2.Identity.INSTANCE, RoundedShapes.rounded($size));
                IndicationFactory pressedAlpha = Indications.defaultIndication();
                composer3.G(77959410);
                Object rememberedInteraction = composer3.e();
                if (rememberedInteraction == Composer.a.a) {
                    rememberedInteraction = new PressInteractionsImpl();
                    composer3.A(rememberedInteraction);
                }
                PressInteractions interactionSource = (PressInteractions) rememberedInteraction;
                composer3.z();
                Context context2 = $context;
                ArticleModel articleModel2 = $article;
                Modifier2 modifier2 = androidx.compose.foundation.d.a(modifier, interactionSource, pressedAlpha, false, new ShareArticleCallback(context2, articleModel2), 28);
                composer3.z();
                return modifier2;
            }
        }
        // The share icon uses the clip radius 4 and padding 2, which matches the save control.
        IconViews.icon(Painters.fromResource(com.evnetia.androidside.R.drawable.ic_share_gray, composerImpl), "share", androidx.compose.foundation.layout.c.b(ComposedModifiers.composed(identity, new ShareClickModifier(shareSize, article, context)), 2), null, null, 0.0f, null, composerImpl, 56, 120);
        composerImpl.R(true);
        composerImpl.R(true);
        composerImpl.R(true);
        composerImpl.R(true);
        RestartScope endRestartGroup = composerImpl.V();
        // When composerImpl.V() returns a scope, its block is set to a fresh ArticleActionsUpdater
        // that holds this call's arguments, so the next run uses the latest values.
        if (endRestartGroup != null) {
            endRestartGroup.block = new ArticleActionsUpdater(tab, article, reactionModel, onClickedEmoji, onClickedSave, $$changed);
        }
    }
}
