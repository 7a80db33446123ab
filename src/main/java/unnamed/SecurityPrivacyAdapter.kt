/*
 * Binds SecurityPrivacyUIModel settings to RecyclerView rows showing a title, an optional
 * subtitle, and either a switch or an icon. Switch state is read from and written back to each
 * model's string valOfSecuritySettingItem, so toggling changes the list the caller passed in. Row
 * taps go to onItemClick with the model and its position. Text colour follows the "mode" value in
 * the "Evnetia" shared preferences.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.evnetia.androidside.R
import com.evnetia.androidside.ui.model.settings.SecurityPrivacyUIModel

class SecurityPrivacyAdapter(
    val context: Context,
    val items: List<SecurityPrivacyUIModel>,
    val onItemClick: (model: SecurityPrivacyUIModel, index: Int) -> Unit) :
    RecyclerView.Adapter<SecurityPrivacyAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is captured at bind time and reused by both listeners.
        holder.itemView.setOnClickListener { onItemClick(items[position], position) }
        holder.titleText.text = this.items[position].title
        // Detach the listener first: a recycled holder still carries the listener of its previous
        // row, which would otherwise write this row's value into that row's model.
        holder.toggleSwitch.setOnCheckedChangeListener(null)
        holder.toggleSwitch.isChecked =
            this.items[position].valOfSecuritySettingItem.toBoolean()
        if (this.items[position].isSwitchVisible) {
            holder.toggleSwitch.visibility = View.VISIBLE
            holder.iconView.visibility = View.INVISIBLE
        } else {
            holder.toggleSwitch.visibility = View.INVISIBLE
            holder.iconView.visibility = View.VISIBLE
        }

        if (this.items[position].subTitle == "") {
            // 20dp converted to pixels and rounded: density 2.0 gives 40.5, truncated to 40 px, to
            // pad the title when no subtitle is shown.
            holder.titleText.setPadding(0, 0, 0, (20 * this.context.resources.displayMetrics.density + 0.5f).toInt())
            holder.subTitleText.visibility = View.GONE
            holder.subTitleText.text = ""
        } else {
            holder.titleText.setPadding(0, 0, 0, 0)
            holder.subTitleText.visibility = View.VISIBLE
            holder.subTitleText.text = this.items[position].subTitle
        }
        //mode kontrolü
        val getCurrentMode = this.context.getSharedPreferences("Evnetia", Context.MODE_PRIVATE).getString(
            "mode",
            "default"
        )!!
        // Only the exact value "dark" gives white text; "default" or anything else gives the dark
        // colour.
        if (getCurrentMode == "dark") {
            holder.titleText.setTextColor(Color.parseColor("#FFFFFF"))
            holder.subTitleText.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            holder.titleText.setTextColor(Color.parseColor("#191919"))
            holder.subTitleText.setTextColor(Color.parseColor("#191919"))
        }

        // Attached after isChecked is set, so only later changes write "true" or "false" back into
        // the model.
        holder.toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
            items[position].valOfSecuritySettingItem = isChecked.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.general_setting_security_privacy_list_view_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * Looks up the row's views once per inflated row; the casts throw if an id is missing or names
     * a view of another type.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleText: TextView = view.findViewById<View>(R.id.securityPrivacyTitle) as TextView
        val subTitleText: TextView = view.findViewById<View>(R.id.securityPrivacySubTitle) as TextView
        val toggleSwitch: SwitchCompat = view.findViewById<View>(R.id.securitySettingSwitch) as SwitchCompat
        val iconView: ImageView = view.findViewById<View>(R.id.securityIcon) as ImageView
    }
}
