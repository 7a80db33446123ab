/*
 * Shows text collapsed to a fixed number of lines, with a bold see-more label laid over the end of
 * the last line, and expands to the full text when the label is tapped. The first layout pass
 * writes the text layout and the label size into state. A launched effect then finds where the
 * label fits, stores that offset and trims the text so the label does not cover it. Tapping sets
 * expanded and drops the trimmed text, which also removes the label.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize

@Composable
fun ExpandableText(
    text: String,
    modifier: Modifier = Modifier,
    minimizedMaxLines: Int = 1

) {

  // Keyed on text, so a new string throws away the trimmed version; expanded is not keyed, so it
  // stays set when the text changes.
  var cutText by remember(text) { mutableStateOf<String?>(null) }
  var expanded by remember { mutableStateOf(false) }
  // Filled by the onTextLayout callbacks below; each new layout or label size restarts the effect.
  val textLayoutResultState = remember { mutableStateOf<TextLayoutResult?>(null) }
  val seeMoreSizeState = remember { mutableStateOf<IntSize?>(null) }
  val seeMoreOffsetState = remember { mutableStateOf<Offset?>(null) }

  val textLayoutResult = textLayoutResultState.value
  val seeMoreSize = seeMoreSizeState.value
  val readMoreOffset = seeMoreOffsetState.value

  // Cuts the text so that the "see more" label fits behind the last visible line.
  LaunchedEffect(text, expanded, textLayoutResult, seeMoreSize) {
    val lastLineIndex = minimizedMaxLines - 1
    // Trims only when collapsed, when both measurements exist, and when the layout used exactly
    // minimizedMaxLines lines with the last one cut off by an ellipsis.
    if (!expanded && textLayoutResult != null && seeMoreSize != null &&
        minimizedMaxLines == textLayoutResult.lineCount &&
        textLayoutResult.isLineEllipsized(lastLineIndex)) {
      // Starts one past the visible end of the last line because the loop decrements before its
      // first check.
      var lastCharIndex = textLayoutResult.getLineEnd(lastLineIndex, true) + 1
      var charRect: Rect
      do {
        lastCharIndex -= 1
        // Walks back until a character's left edge leaves room for the label; with a 300 px wide
        // layout and an 80 px label it stops at the first character whose left is at most 220.
        charRect = textLayoutResult.getCursorRect(lastCharIndex)
      } while (charRect.left > textLayoutResult.size.width - seeMoreSize.width)
      // The label's left edge lines up with that character and its bottom with the line's bottom.
      seeMoreOffsetState.value = Offset(charRect.left, charRect.bottom - seeMoreSize.height)
      cutText = text.substring(startIndex = 0, endIndex = lastCharIndex)
    }
  }
  Box(modifier) {
    val textStyle = if (isSystemInDarkTheme()) {
      withFontSize(darkTextStyle(baseTextStyle()), 12)
    } else {
      withFontSize(lightTextStyle(baseTextStyle()), 12)
    }
    val textToShow = cutText ?: text
    val displayMaxLines = if (expanded) Int.MAX_VALUE else minimizedMaxLines
    AppText(
        style = textStyle,
        text = textToShow,
        maxLines = displayMaxLines,
        overflow = TextOverflow.Ellipsis,
        onTextLayout = {
          textLayoutResultState.value = it
        }
    )
    if (!expanded) {
      val density = LocalDensity.current
      val seeMoreStyle = withFontSize(
          linkTextStyle(TextStyle(fontWeight = FontWeight.Bold, fontFamily = appFontFamily)), 12)
      val toggleModifier = if (readMoreOffset != null) {
        with(density) { Modifier.offset(x = readMoreOffset.x.toDp(), y = readMoreOffset.y.toDp()) }
      } else {
        Modifier
      }
      val onClick = {
        expanded = true
        cutText = null
      }
      // Hidden until the position behind the cut text is known.
      val modifierFinal = toggleModifier
          .clickable(onClick = onClick)
          .alpha(if (readMoreOffset != null) 1f else 0f)
      AppText(
          style = seeMoreStyle,
          text = "... Devamını Gör",
          modifier = modifierFinal,
          onTextLayout = { seeMoreSizeState.value = it.size }
      )
    }
  }
}
