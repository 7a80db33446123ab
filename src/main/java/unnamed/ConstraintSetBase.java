/*
 * Abstract base for constraint entries that carry a view id, a parent id, a tag and a map of named
 * constraints. Subclasses supply cloning, name collection, custom-value application and attribute
 * loading.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

public abstract class ConstraintSetBase {
    public HashMap<String, androidx.constraintlayout.widget.a> constraints;
    /**
     * viewId and parentId start at -1 until copyFrom or a subclass sets them.
     */
    public int viewId = -1;
    public int parentId = -1;
    public String tag = null;

    /**
     * A Float is returned as is, and other numbers go through their string form: Integer 3 gives
     * 3.0f and Double 1.5 gives 1.5f.
     */
    public static float toFloat(Number number) {
        return number instanceof Float ? number.floatValue() : Float.parseFloat(number.toString());
    }

    public void addValues(HashMap<String, Integer> hashMap) {}

    public abstract void applyCustom(HashMap<String, lg1> hashMap);

    @Override
    public abstract ConstraintSetBase clone();

    public abstract void collectNames(HashSet<String> hashSet);

    /**
     * The constraints map is shared, not copied, so later changes to it show in both objects.
     * Returns this for chaining.
     */
    public ConstraintSetBase copyFrom(ConstraintSetBase other) {
        this.viewId = other.viewId;
        this.parentId = other.parentId;
        this.tag = other.tag;
        this.constraints = other.constraints;
        return this;
    }

    public abstract void loadFromAttributes(Context context, AttributeSet attributeSet);
}
