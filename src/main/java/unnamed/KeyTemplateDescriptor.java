/*
 * Holds a key type URL and a numeric output prefix type code; toString prints both, with the code
 * shown by name.
 */
package unnamed;

public final class KeyTemplateDescriptor extends TypeTaggedBase {
    public final String typeUrl;
    public final int outputPrefixTypeCode;

    public KeyTemplateDescriptor(String str, int i) {
        super(27);
        this.typeUrl = str;
        this.outputPrefixTypeCode = i;
    }

    @Override
    public final String toString() {
        String str;
        // Codes are offset by 2: 3 gives TINK, 4 LEGACY, 5 RAW and 6 CRUNCHY; any other code, such
        // as 2 or 7, gives UNKNOWN.
        int i2 = this.outputPrefixTypeCode - 2;
        if (i2 == 1) {
            str = "TINK";
        } else if (i2 == 2) {
            str = "LEGACY";
        } else if (i2 == 3) {
            str = "RAW";
        } else if (i2 != 4) {
            str = "UNKNOWN";
        } else {
            str = "CRUNCHY";
        }
        return Strings.concat(new StringBuilder("(typeUrl="), this.typeUrl, ", outputPrefixType=", str, ")");
    }
}
