/*
 * When invoked, opens the URI of a successful link result through the given UriOpener, and returns
 * VoidResult.INSTANCE whatever the outcome.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class OpenLinkAction extends LambdaBase implements Function0 {
  final LinkContainer outer;
  final AnnotatedText.Range<UriResult> range;
  final UriOpener uriHandler;

  public OpenLinkAction(LinkContainer linkContainer, AnnotatedText.Range<UriResult> range, UriOpener uriHandler) {
    super(0);
    this.outer = linkContainer;
    this.range = range;
    this.uriHandler = uriHandler;
  }

  @Override
  public final Object invoke() {
    LinkContainer container = this.outer;
    UriResult link = this.range.item;
    UriOpener opener = this.uriHandler;
    // Null-checks the container; a null one throws before the link is examined.
    container.getClass();
    // Failure results are only null-checked and other values are skipped, so nothing is opened for
    // them.
    if (link instanceof UriResult.Success) {
      link.getClass();
      try {
        opener.openUri(((UriResult.Success) link).uri);
      } catch (IllegalArgumentException e) {
        // A link that cannot be opened is ignored.
      }
    } else if (link instanceof UriResult.Failure) {
      link.getClass();
    }
    return VoidResult.INSTANCE;
  }
}
