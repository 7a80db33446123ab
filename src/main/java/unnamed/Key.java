/*
 * Names keyboard and remote keys as long codes and wraps one code in a Key value object. The
 * static block fills each named constant from KeyCodes.fromNativeKeyCode, or from
 * StringUtil.createKeyCodes for groups of five native codes. Key instances compare and hash by
 * their code alone. isSameKey offers the same comparison on raw longs without creating objects.
 */
package unnamed;

public final class Key {
    /**
     * Stored as an int set to 0, unlike the long constants below that are built by KeyCodes.
     */
    public static final int UNKNOWN;

    /**
     * Each named long below holds the value that KeyCodes.fromNativeKeyCode returned for its
     * native code during class initialisation.
     */
    public static final long BACK;
    public static final long DIRECTION_UP;
    public static final long DIRECTION_DOWN;
    public static final long DIRECTION_LEFT;
    public static final long DIRECTION_RIGHT;
    public static final long DIRECTION_CENTER;

    public static final long TAB;
    public static final long ENTER;
    public static final long ESCAPE;

    public static final long PAGE_UP;
    public static final long PAGE_DOWN;

    public static final long NUMPAD_ENTER;
    /**
     * The only state of a Key; equals, hashCode and toString all derive from it.
     */
    public final long keyCode;
    static {
        // Runs once, the first time Key is used, so every named constant is assigned before any
        // code can read it. Each final field must be assigned exactly once here.
        UNKNOWN = 0;
        KeyCodes.fromNativeKeyCode(0);
        KeyCodes.fromNativeKeyCode(1);
        KeyCodes.fromNativeKeyCode(2);
        KeyCodes.fromNativeKeyCode(3);
        BACK = KeyCodes.fromNativeKeyCode(4);
        StringUtil.createKeyCodes(259, 260, 261, 262, 263);
        StringUtil.createKeyCodes(280, 281, 282, 283, 5);
        KeyCodes.fromNativeKeyCode(6);
        DIRECTION_UP = KeyCodes.fromNativeKeyCode(19);
        DIRECTION_DOWN = KeyCodes.fromNativeKeyCode(20);
        DIRECTION_LEFT = KeyCodes.fromNativeKeyCode(21);
        DIRECTION_RIGHT = KeyCodes.fromNativeKeyCode(22);
        DIRECTION_CENTER = KeyCodes.fromNativeKeyCode(23);
        StringUtil.createKeyCodes(268, 269, 270, 271, 24);
        StringUtil.createKeyCodes(25, 26, 27, 28, 7);
        StringUtil.createKeyCodes(8, 9, 10, 11, 12);
        StringUtil.createKeyCodes(13, 14, 15, 16, 81);
        StringUtil.createKeyCodes(69, 17, 70, 18, 29);
        StringUtil.createKeyCodes(30, 31, 32, 33, 34);
        StringUtil.createKeyCodes(35, 36, 37, 38, 39);
        StringUtil.createKeyCodes(40, 41, 42, 43, 44);
        StringUtil.createKeyCodes(45, 46, 47, 48, 49);
        StringUtil.createKeyCodes(50, 51, 52, 53, 54);
        StringUtil.createKeyCodes(55, 56, 57, 58, 59);
        KeyCodes.fromNativeKeyCode(60);
        TAB = KeyCodes.fromNativeKeyCode(61);
        KeyCodes.fromNativeKeyCode(62);
        KeyCodes.fromNativeKeyCode(63);
        KeyCodes.fromNativeKeyCode(64);
        KeyCodes.fromNativeKeyCode(65);
        ENTER = KeyCodes.fromNativeKeyCode(66);
        KeyCodes.fromNativeKeyCode(67);
        KeyCodes.fromNativeKeyCode(112);
        ESCAPE = KeyCodes.fromNativeKeyCode(111);
        StringUtil.createKeyCodes(113, 114, 115, 116, 117);
        StringUtil.createKeyCodes(118, 119, 120, 121, 122);
        StringUtil.createKeyCodes(123, 124, 277, 278, 279);
        StringUtil.createKeyCodes(68, 71, 72, 76, 73);
        StringUtil.createKeyCodes(74, 75, 77, 78, 79);
        KeyCodes.fromNativeKeyCode(80);
        KeyCodes.fromNativeKeyCode(82);
        KeyCodes.fromNativeKeyCode(83);
        KeyCodes.fromNativeKeyCode(84);
        PAGE_UP = KeyCodes.fromNativeKeyCode(92);
        PAGE_DOWN = KeyCodes.fromNativeKeyCode(93);
        StringUtil.createKeyCodes(94, 95, 96, 97, 98);
        StringUtil.createKeyCodes(99, 100, 101, 102, 103);
        StringUtil.createKeyCodes(104, 105, 106, 107, 108);
        StringUtil.createKeyCodes(109, 110, 188, 189, 190);
        StringUtil.createKeyCodes(191, 192, 193, 194, 195);
        StringUtil.createKeyCodes(196, 197, 198, 199, 200);
        StringUtil.createKeyCodes(201, 202, 203, 125, 131);
        StringUtil.createKeyCodes(132, 133, 134, 135, 136);
        StringUtil.createKeyCodes(137, 138, 139, 140, 141);
        StringUtil.createKeyCodes(142, 143, 144, 145, 146);
        StringUtil.createKeyCodes(147, 148, 149, 150, 151);
        StringUtil.createKeyCodes(152, 153, 154, 155, 156);
        KeyCodes.fromNativeKeyCode(157);
        KeyCodes.fromNativeKeyCode(158);
        KeyCodes.fromNativeKeyCode(159);
        NUMPAD_ENTER = KeyCodes.fromNativeKeyCode(160);
        StringUtil.createKeyCodes(161, 162, 163, 126, 127);
        StringUtil.createKeyCodes(85, 86, 130, 87, 88);
        StringUtil.createKeyCodes(89, 90, 128, 222, 129);
        StringUtil.createKeyCodes(226, 272, 273, 274, 275);
        StringUtil.createKeyCodes(91, 164, 165, 166, 167);
        StringUtil.createKeyCodes(168, 169, 170, 171, 172);
        StringUtil.createKeyCodes(173, 174, 175, 176, 177);
        StringUtil.createKeyCodes(178, 179, 180, 181, 182);
        StringUtil.createKeyCodes(183, 184, 185, 186, 187);
        StringUtil.createKeyCodes(204, 205, 206, 207, 208);
        StringUtil.createKeyCodes(209, 210, 211, 212, 213);
        StringUtil.createKeyCodes(214, 215, 216, 217, 218);
        StringUtil.createKeyCodes(219, 220, 221, 223, 224);
        StringUtil.createKeyCodes(276, 225, 229, 230, 231);
        StringUtil.createKeyCodes(232, 233, 234, 235, 236);
        StringUtil.createKeyCodes(237, 238, 239, 240, 241);
        StringUtil.createKeyCodes(242, 243, 244, 245, 246);
        StringUtil.createKeyCodes(247, 248, 249, 250, 251);
        StringUtil.createKeyCodes(252, 253, 254, 255, 256);
        StringUtil.createKeyCodes(257, 258, 264, 265, 266);
        StringUtil.createKeyCodes(267, 284, 285, 286, 287);
        KeyCodes.fromNativeKeyCode(288);
    }

    /**
     * Accepts any long without checking it against the named constants.
     */
    public Key(long j) {
        this.keyCode = j;
    }

    /**
     * Compares two raw codes with ==, so it matches equals on two Keys built from the same codes.
     */
    public static final boolean isSameKey(long j, long j2) {
        return j == j2;
    }

    /**
     * Returns false for null or for any non-Key object; two Keys are equal when their codes match.
     */
    public final boolean equals(Object obj) {
        return (obj instanceof Key) && this.keyCode == ((Key) obj).keyCode;
    }

    public final int hashCode() {
        long j = this.keyCode;
        // Folds the high 32 bits into the low 32 with XOR. For keyCode 0x1_0000_0004, the high
        // part 1 XOR the low part 4 gives 5. Equal codes therefore always give equal hashes.
        return (int) ((j ^ (j >>> 32)) & 4294967295L);
    }

    public final String toString() {
        // For keyCode 5 this yields "Key code: 5".
        return "Key code: " + this.keyCode;
    }
}
