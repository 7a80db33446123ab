/*
 * Holds the date TextView, looked up once when created, that ChatAdapter fills for date rows.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evnetia.androidside.R

class DateViewHolder(v: View) : RecyclerView.ViewHolder (v){
    val dateView: TextView = v.findViewById<View>(R.id.date) as TextView

}
