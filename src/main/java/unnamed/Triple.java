/*
 * Serializable value class of three fields with equality, hash and an "(a, b, c)" string form, any
 * of which may be null.
 */
package unnamed;

import java.io.Serializable;

public final class Triple<A, B, C> implements Serializable {
    private final A first;
    private final B second;
    private final C third;

    /**
     * Takes three Strings and stores them as A, B and C through unchecked casts, so a mismatched
     * type argument only fails later when a getter's result is used.
     */
    public Triple(String first, String second, String third) {
        this.first = (A) first;
        this.second = (B) second;
        this.third = (C) third;
    }

    public final A getFirst() {
        return this.first;
    }

    public final B getSecond() {
        return this.second;
    }

    public final C getThird() {
        return this.third;
    }

    public String toString() {
        return "(" + this.first + ", " + this.second + ", " + this.third + ')';
    }

    /**
     * Equal when all three fields match in order, with Intrinsics.areEqual treating two nulls as
     * equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Triple)) {
            return false;
        } else {
            Triple triple = (Triple)other;
            if (!Intrinsics.areEqual(this.first, triple.first)) {
                return false;
            } else if (!Intrinsics.areEqual(this.second, triple.second)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.third, triple.third);
            }
        }
    }

    /**
     * Computes (h1 * 31 + h2) * 31 + h3 with null fields counted as 0; field hashes 1, 2 and 3
     * give (31 + 2) * 31 + 3 = 1026.
     */
    public int hashCode() {
        A first = this.first;
        int result = (first != null ? first.hashCode() : 0) * 31;
        B second = this.second;
        result = (second != null ? second.hashCode() : 0) + result;
        C third = this.third;
        int thirdHash = third != null ? third.hashCode() : 0;
        return result * 31 + thirdHash;
    }
}
