/*
 * A background task that turns its JSON view hierarchy into a string and applies it to matching
 * registry entries. doInBackground compares the JSON with the one last stored in the shared
 * holder, stores it if different and returns its text, or null when unchanged. onPostExecute
 * passes that result to updateViewHierarchy, which pushes a non-empty string to each entry whose
 * key is in nodeIds and whose state is not newer than this task.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class ViewHierarchyTask extends BaseTask {
   public ViewHierarchyTask(JsonHolder holder, HashSet nodeIds, JSONObject object, long timestamp) {
      super(holder, nodeIds, object, timestamp);
   }

   @Override
   public final void updateViewHierarchy(String hierarchy) {
      if (!TextUtils.isEmpty(hierarchy)) {
         ViewHierarchyRegistry registry = ViewHierarchyRegistry.instance;
         if (registry != null) {
            Iterator iterator = Collections.unmodifiableCollection(registry.entries)
               .iterator();

            while(iterator.hasNext()) {
               RegistryEntry entry = (RegistryEntry) iterator.next();
               if (this.nodeIds.contains(entry.key)) {
                  EntryState state = entry.state;
                  // Keeps a stale task from overwriting newer data: with a timestamp of 100, an
                  // entry with lastSeen 120 is skipped, while lastSeen 100 or 90 gets the
                  // hierarchy.
                  if (this.timestamp >= state.lastSeen) {
                     state.status = 2;
                     ViewBridge.send(state.getView(), "setNativeViewHierarchy", hierarchy);
                  }
               }
            }
         }
      }

      // Runs even when the hierarchy was null or empty and nothing was pushed.
      super.updateViewHierarchy(hierarchy);
   }

   @Override
   public final Object doInBackground(Object[] params) {
      JsonHolder holder = this.holder;
      JSONObject previous = (JSONObject) holder.json;
      JSONObject current = this.object;
      // A null return means the hierarchy is unchanged; updateViewHierarchy treats it as empty and
      // pushes nothing.
      if (JsonUtils.equals(current, previous)) {
         return null;
      } else {
         // The holder is updated here, before any push, so the next task compares against this
         // JSON.
         holder.json = current;
         return current.toString();
      }
   }

   @Override
   public final void onPostExecute(Object result) {
      this.updateViewHierarchy((String) result);
   }
}
