/*
 * Creates a Renderer from a name, a render size and an ad type.
 */
package unnamed;

public interface RendererFactory {
    Renderer createRenderer(String name, RenderSize size, AdType adType);
}
