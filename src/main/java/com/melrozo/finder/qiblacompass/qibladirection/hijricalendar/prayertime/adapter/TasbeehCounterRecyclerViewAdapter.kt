/*
 * Binds a list of tasbeeh entries to recycler rows that show the name, content and
 * transliteration, and passes share and text-to-speech taps to listeners supplied by the caller. A
 * single adapter-level position marks the row whose audio is playing. A play tap changes that
 * position and asks RecyclerView to rebind the affected rows, so each row picks up its new play
 * state. Tapping a whole row opens the detail activity with the entry's fields as extras. Play
 * taps are logged to Firebase Analytics, and the first tap goes under a separate event name
 * guarded by a SharedPreferences flag.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.adapter

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.TasbeehCounterDetail
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.TasbeehCounterRecyclerViewItemBinding
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.TasbeehCounterModelClass

class TasbeehCounterRecyclerViewAdapter(
    private val tasbeehList: List<TasbeehCounterModelClass>,
    private val shareClickListener: ShareClickListener,
    private val ttsClickListener: TtsClickListener,
    private val context: Context
) : RecyclerView.Adapter<TasbeehCounterRecyclerViewAdapter.TasbeehViewHolder>() {
    //Tracking Event
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    // Use SharedPreferences to store logging flags
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences("event_logs", Context.MODE_PRIVATE)

    /**
     * Every holder shares this one value, so at most one row counts as playing at a time.
     */
    private var currentlyPlayingPosition: Int = -1  // Track which item is playing TTS (-1 means none)

    inner class TasbeehViewHolder(val binding: TasbeehCounterRecyclerViewItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(tasbeeh: TasbeehCounterModelClass) {
            binding.dikharNameText.text = tasbeeh.name
            binding.contentText.text = tasbeeh.content
            binding.transliterationText.text = tasbeeh.transliteration

            binding.apply {
                shareImageView.setOnClickListener {
                    shareClickListener.onShareClick(tasbeeh)
                }
            }

            // Check if this item is playing
            val isPlaying = this.absoluteAdapterPosition == currentlyPlayingPosition
            // The click lambda captures isPlaying at bind time, so it stays correct only because
            // each tap calls notifyItemChanged, which rebinds the row and captures a fresh value.
            binding.playImageView.setOnClickListener {
                if (isPlaying) {
                    // Stop TTS for this item
                    ttsClickListener.onTtsClick(tasbeeh.content, false, binding.playImageView, absoluteAdapterPosition)
                    // The position is cleared before the rebind so the rebound row reads as not
                    // playing.
                    currentlyPlayingPosition = -1
                    notifyItemChanged(absoluteAdapterPosition)  // Refresh UI for this item
                } else {
                    // Play TTS for this item and refresh any previously playing item
                    if (currentlyPlayingPosition != -1) {
                        // Rebinding happens after this handler returns, so the old row already
                        // sees the new position. For example, with row 2 playing and row 5 tapped,
                        // row 2 rebinds with isPlaying false.
                        notifyItemChanged(currentlyPlayingPosition)  // Refresh UI for the previously playing item
                    }
                    ttsClickListener.onTtsClick(tasbeeh.content, true, binding.playImageView, absoluteAdapterPosition)
                    // The position is stored before the notify call so the rebound row sees itself
                    // as playing.
                    currentlyPlayingPosition = absoluteAdapterPosition
                    notifyItemChanged(absoluteAdapterPosition)  // Refresh UI for the new playing item
                }

                // Log the button click event in Firebase
                if ((!sharedPreferences.getBoolean("tasbeehCounterPlayButtonFirstEvent", false))) {
                    // The flag is set only after this event, so every later tap logs the regular
                    // event instead.
                    firebaseAnalytics.logEvent("tasbeehCounterPlayButtonFirstEvent", Bundle())
                    // apply() writes the flag asynchronously without blocking the click.
                    sharedPreferences.edit().putBoolean("tasbeehCounterPlayButtonFirstEvent", true).apply()
                } else{
                    firebaseAnalytics.logEvent("tasbeehCounterPlayButtonRegularEvent", Bundle())
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TasbeehViewHolder {
        // The row is inflated without attaching it to the parent, because RecyclerView adds the
        // view itself.
        val binding = TasbeehCounterRecyclerViewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TasbeehViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TasbeehViewHolder, position: Int) {
        val tasbeeh = tasbeehList[position]
        holder.bind(tasbeeh)

        // This listener is reset on every bind, so it always opens the entry currently shown in
        // that row.
        holder.itemView.setOnClickListener {
            val intent = Intent(context, TasbeehCounterDetail::class.java)
            intent.putExtra("name", tasbeeh.name)
            intent.putExtra("content", tasbeeh.content)
            intent.putExtra("transliteration", tasbeeh.transliteration)
            intent.putExtra("translation", tasbeeh.translation)
            intent.putExtra("reference", tasbeeh.reference)
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return tasbeehList.size
    }

    /**
     * isPlaying is true to start speech and false to stop it, and the row's play icon is passed
     * along for the listener to update.
     */
    interface TtsClickListener {
        fun onTtsClick(text: String, isPlaying: Boolean, playImageView: ImageView, adapterPosition: Int)
    }

    interface ShareClickListener {
        fun onShareClick(tasbeeh: TasbeehCounterModelClass)
    }
}
