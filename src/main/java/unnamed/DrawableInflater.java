package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Static pass-throughs to Drawable and TypedArray methods.
 */
public final class DrawableInflater {

    /**
     * Uses createFromXmlInner to get a drawable from an xml file with the parser
     * @param r resources to load from
     * @param parser xmlpullparser interface
     * @param attrs attribute set
     * @param theme theme to apply
     * @return the parsed drawable result
     */
    public static Drawable createFromXml(Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        // Drawable.createFromXmlInner with a theme argument requires Android API 21 or later.
        return Drawable.createFromXmlInner(r, parser, attrs, theme);
    }

    /**
     * Returns the changing configurations of a typed array
     *
     * @param a a typed array
     * @return the changing configurations
     */
    public static int getConfigChanges(TypedArray a) {
        // TypedArray.getChangingConfigurations requires Android API 21 or later.
        return a.getChangingConfigurations();
    }

    /**
     * Inflates the drawable from xml
     * @param drawable is the Drawable
     * @param r resources to load from
     * @param parser xmlpullparser interface
     * @param attrs attribute set
     * @param theme theme to apply
     */
    public static void inflateDrawable(Drawable drawable, Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        drawable.inflate(r, parser, attrs, theme);
    }

}
