/*
 * Appends to the given list a copy of the node's current text layout whose style carries the
 * resolved color, and returns whether there was a layout to copy.
 */
package unnamed;

import java.util.List;

public final class ParagraphAppender extends ArityLambda implements SingleArgFunction {
    final androidx.compose.foundation.text.modifiers.b outer;

    public ParagraphAppender(androidx.compose.foundation.text.modifiers.b modifier) {
        super(1);
        this.outer = modifier;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        androidx.compose.foundation.text.modifiers.b node = this.outer;
        // With no layout yet, the list is left unchanged and false is returned.
        TextLayoutSnapshot textLayoutResult = node.s1().n;
        if (textLayoutResult != null) {
            AnnotatedText text = textLayoutResult.input.text;

            TextStyleSpec style = node.o;
            ColorSource colorSource = node.y;
            // The color comes from the color source when one is set, otherwise
            // TimeFormat.unspecified, and copyWith applies it to the node's style.
            TextStyleSpec textStyleNew2 = TextStyleSpec.copyWith(style, colorSource != null ? colorSource.color() : TimeFormat.unspecified, 0L, null, null, null, 0L, null, 0, 0L, 16777214);
            FontFamilies.Resolver fontFamilyResolver = textLayoutResult.input.fontResolver;
            long constraints = textLayoutResult.input.constraints;
            List<AnnotatedText.Range<PlaceholderSpec>> listOf = textLayoutResult.input.placeholders;
            int maxLines = textLayoutResult.input.maxLines;
            boolean softWrap = textLayoutResult.input.softWrap;
            int overflow = textLayoutResult.input.overflow;
            ScreenDensity density = textLayoutResult.input.density;
            Direction layoutDirection = textLayoutResult.input.direction;
            // Every other layout input is carried over, and the new snapshot reuses the old
            // paragraphs and size instead of measuring again.
            LayoutInput newInputNew = new LayoutInput(text, textStyleNew2, listOf, maxLines, softWrap, overflow, density, layoutDirection, fontFamilyResolver, constraints);
            TextLayoutSnapshot textLayoutResultNew = new TextLayoutSnapshot(newInputNew, textLayoutResult.paragraphs, textLayoutResult.size);
            list.add(textLayoutResultNew);
        }
        return textLayoutResult != null;
    }
}
