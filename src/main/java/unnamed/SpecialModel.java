/*
 * Immutable value class holding a type, an id, a title and two ints, icon and text. equals,
 * hashCode and toString are all built from these five fields. equals and hashCode both use every
 * field and treat null the same way, so equal models always have the same hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SpecialModel {

    public final String type;

    public final String id;

    public final int icon;

    public final int text;

    public final String title;

    /**
     * The parameter order differs from the field order: the two ints come first, then type, id and
     * title.
     */
    public SpecialModel(int icon, int text, String type, String id, String title) {
        this.type = type;
        this.id = id;
        this.icon = icon;
        this.text = text;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpecialModel)) {
            return false;
        }
        SpecialModel specialModel = (SpecialModel) obj;
        // Strings are compared null-safely, so two models that both hold null in the same field
        // still match.
        if (!Intrinsics.areEqual(this.type, specialModel.type) || !Intrinsics.areEqual(this.id, specialModel.id) || this.icon != specialModel.icon || this.text != specialModel.text || !Intrinsics.areEqual(this.title, specialModel.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null type, id or title
        // contributes 0.
        int hash = ((((((this.type == null ? 0 : this.type.hashCode()) * 31) + (this.id == null ? 0 : this.id.hashCode())) * 31 + this.icon) * 31) + this.text) * 31;
        String str = this.title;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Produces text such as SpecialModel(type=a, id=null, icon=2, text=3, title=t), where a
        // null field prints as null.
        StringBuilder sb = new StringBuilder("SpecialModel(type=");
        sb.append(this.type);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(")");
        return sb.toString();
    }
}
