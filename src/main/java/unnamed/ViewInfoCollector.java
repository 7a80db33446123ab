/*
 * Collects view information as JSON, either written into a given parent object while a visitor
 * walks the tree or returned for a single view.
 */
package unnamed;

import android.view.View;

import org.json.JSONObject;

public interface ViewInfoCollector {
    void collectViewInfo(View rootView, JSONObject parentJson, ViewVisitor visitor, boolean shouldDecode, boolean hideWeb);

    JSONObject getViewInfo(View page);
}
