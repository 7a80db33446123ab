/*
 * Creates an AdRequestHandler from a width and an ad unit id.
 */
package unnamed;

public interface ItemFactory {
  AdRequestHandler create(int width, String adUnitId);
}
