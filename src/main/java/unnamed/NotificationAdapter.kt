/*
 * Shows one row per notification type, each a text and a switch. setData replaces the whole list,
 * and updateNotificationPref changes one row, found by key, and redraws it. When the user flips a
 * switch, the bound listener writes the new state into that row's item and passes it to onToggle.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.evnetia.androidside.R

/** The notification types with a switch each; a switch the user turns goes to onToggle. */
class NotificationAdapter(val onToggle: (NotificationItem) -> Unit) :
    RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    private val items = mutableListOf<NotificationItem>()

    /**
     * Copies the given items into the adapter's own list, so later changes to newItems do not
     * change it. The item objects themselves are shared.
     */
    fun setData(newItems: List<NotificationItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /** Sets a type's switch to the given state (confirmed, or rolled back). */
    fun updateNotificationPref(type: String, isPreferred: Boolean) {
        // A type with no matching key gives -1, and nothing changes.
        val index = items.indexOfFirst { it.key == type }
        if (index >= 0) {
            items[index].enabled = isPreferred
            notifyItemChanged(index)
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_notification_preference, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.content.text = item.content
        // Clears the old listener first, so setting isChecked on a recycled holder does not call
        // onToggle for the item that holder showed before.
        holder.toggle.setOnCheckedChangeListener(null)
        holder.toggle.isChecked = item.enabled
        holder.toggle.setOnCheckedChangeListener { _, isChecked ->
            item.enabled = isChecked
            // onToggle gets the same object held in items, with enabled already updated.
            onToggle(item)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val content: TextView = view.findViewById(R.id.tvNotificationContent)!!
        val toggle: SwitchCompat = view.findViewById(R.id.swNotification)!!
    }
}
