/*
 * Lists ringtones as single-choice rows with a check-mark image, starting from the entry whose uri
 * equals selectedRingtoneUri. A tap moves the selection, redraws the old and new rows, and passes
 * the chosen ringtone to onRingtoneSelected. The adapter itself keeps only the selected index.
 */
package com.example.muslimcommunityapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.muslimcommunityapp.model.RingtoneModel
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R

class RingtoneAdapter(
    private val ringtones: List<RingtoneModel>,
    private val selectedRingtoneUri: String?,
    private val onRingtoneSelected: (RingtoneModel) -> Unit
) : RecyclerView.Adapter<RingtoneAdapter.RingtoneViewHolder>() {

    /**
     * indexOfFirst returns -1 when no uri matches, for example a null selectedRingtoneUri with no
     * null uri in the list; then no row is drawn as selected.
     */
    private var selectedPosition = ringtones.indexOfFirst { it.uri == selectedRingtoneUri }

    inner class RingtoneViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val textView: TextView = view.findViewById(R.id.ringtoneName)
        private val checkMark: ImageView = view.findViewById(R.id.checkMark)

        /**
         * position comes from onBindViewHolder and is also captured by the click listener at bind
         * time.
         */
        fun bind(ringtone: RingtoneModel, position: Int) {
            textView.text = ringtone.title

            // Update the check mark icon based on selection
            if (position == selectedPosition) {
                checkMark.setImageResource(R.drawable.selectedradiomethods)
            } else {
                checkMark.setImageResource(R.drawable.defaultradiomethods)
            }

            // Tapping the row that is already selected notifies the same index twice and still
            // fires the callback.
            itemView.setOnClickListener {
                // Unselect the previous selected item
                val previousSelectedPosition = selectedPosition
                selectedPosition = position

                // Notify the adapter to update UI
                notifyItemChanged(previousSelectedPosition)
                // Each notification rebinds its row, and bind then picks the check image from the
                // updated selectedPosition.
                notifyItemChanged(selectedPosition)

                onRingtoneSelected(ringtone) // Trigger the callback
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RingtoneViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_ringtone, parent, false)
        return RingtoneViewHolder(view)
    }

    override fun onBindViewHolder(holder: RingtoneViewHolder, position: Int) {
        holder.bind(ringtones[position], position)
    }

    override fun getItemCount() = ringtones.size
}
