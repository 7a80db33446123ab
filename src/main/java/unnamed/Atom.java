/*
 * Represents a tree of typed boxes: each atom carries an int type code, ContainerAtom holds child
 * leaves and containers plus a duration, and LeafAtom holds a MediaChunk payload. Lookups scan
 * only a container's direct children, so callers descend one findContainer call at a time. Type
 * codes print as four characters via fourCc.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class Atom {
    public final int type;

    public Atom(int type) {
        this.type = type;
    }

    /**
     * Masking after the shift drops sign extension, so 0x81000000 gives 0x81 (129) rather than a
     * negative value.
     */
    public static int getHighByte(int number) {
        return number >> 24 & 0xFF;
    }

    /**
     * Emits one char per byte, high byte first; for example 0x61626364 becomes "abcd".
     */
    public static String fourCc(int type) {
        return new StringBuilder(4).append((char)(type >> 24 & 0xFF)).append((char)(type >> 16 & 0xFF)).append((char)(type >> 8 & 0xFF)).append((char)(type & 0xFF)).toString();
    }

    @Override
    public String toString() {
        return Atom.fourCc(this.type);
    }

    public static final class ContainerAtom
    extends Atom {
        public final long duration;
        /**
         * Both lists hold raw elements that findLeaf and findContainer cast, so adding another
         * type makes those lookups throw ClassCastException.
         */
        public final ArrayList leaves;
        public final ArrayList containers;

        /**
         * Linear scan that returns the first direct child with the given type, or null; with
         * duplicates the earliest added wins.
         */
        public final ContainerAtom findContainer(int type) {
            ArrayList containers = this.containers;
            int size = containers.size();
            for (int i = 0; i < size; i++) {
                ContainerAtom atom = (ContainerAtom)containers.get(i);
                if (atom.type == type) {
                    return atom;
                }
            }
            return null;
        }

        public final LeafAtom findLeaf(int type) {
            ArrayList leaves = this.leaves;
            int size = leaves.size();
            for (int i = 0; i < size; i++) {
                LeafAtom atom = (LeafAtom)leaves.get(i);
                if (atom.type == type) {
                    return atom;
                }
            }
            return null;
        }

        public ContainerAtom(int type, long duration) {
            super(type);
            this.duration = duration;
            this.leaves = new ArrayList();
            this.containers = new ArrayList();
        }

        @Override
        public final String toString() {
            String string = Atom.fourCc(this.type);
            String string2 = Arrays.toString(this.leaves.toArray());
            String string3 = Arrays.toString(this.containers.toArray());
            // The builder is presized from 22, the combined length of the two labels, plus the
            // three strings.
            return new StringBuilder(StringUtil.sumLength(StringUtil.sumLength(StringUtil.sumLength(22, string), string2), string3)).append(string).append(" leaves: ").append(string2).append(" containers: ").append(string3).toString();
        }
    }

    public static final class LeafAtom
    extends Atom {
        public final MediaChunk payload;

        public LeafAtom(int type, MediaChunk payload) {
            super(type);
            this.payload = payload;
        }
    }
}
