/*
 * Concrete RendererBase subclass that adds no members, fields or overrides.
 */
package unnamed;

public class DefaultRendererBase extends RendererBase {
}
