/*
 * Turns one Resource into another for a target width and height; it is also a KeyDigest.
 */
package unnamed;

public interface ResourceTransformation<T> extends KeyDigest {
    Resource transform(com.bumptech.glide.c context, Resource resource, int width, int height);
}
