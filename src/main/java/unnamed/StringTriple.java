/*
 * Mutable holder for three strings, each null until it is assigned.
 */
package unnamed;

public final class StringTriple {

    public String first;

    public String second;

    public String third;
}
