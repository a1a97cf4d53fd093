package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.adapter

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.muslimcommunityapp.adds.Native.AdmobNativeAds
import com.example.muslimcommunityapp.adds.Native.NativeCallBack
import com.example.muslimcommunityapp.adds.Native.NativeType
import com.google.android.gms.ads.AdError
import com.google.firebase.analytics.FirebaseAnalytics
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.DuaRecyclerViewItemBinding
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.Dua

/**
 * Interleaves duas with native ad rows, one ad after every two duas. context must be an Activity
 * because the ad loader casts it.
 */
class DuaRecyclerViewAdapter(
    private val duaList: List<Dua>,
    private val textToSpeech: TextToSpeech,
    private val context: Context,
    private val adId: String,
    private val appPurchased: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private lateinit var sharedPreferences: SharedPreferences
    companion object {
        const val VIEW_TYPE_DUA = 1
        const val VIEW_TYPE_AD = 2
    }

    /**
     * Holds the adapter position of the row whose button shows pause, not the index in duaList. -1
     * means nothing is playing.
     */
    private var currentlyPlayingPosition = -1 // Initialize to an invalid position

    init {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        sharedPreferences = context.getSharedPreferences("event_logs", Context.MODE_PRIVATE)
        // Set the utterance progress listener for TextToSpeech
        textToSpeech.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {
            }

            // Rebinding the row resets its icon to play, since bind always sets the play image.
            // The engine calls this on its own thread, so the list is changed on the main thread.
            override fun onDone(utteranceId: String?) {
                (context as Activity).runOnUiThread {
                    if (currentlyPlayingPosition != -1) {
                        notifyItemChanged(currentlyPlayingPosition) // Notify change for the correct position
                        currentlyPlayingPosition = -1 // Reset the currently playing position
                    }
                }
            }

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) {
            }
        })
    }

    // Every third position shows an ad
    override fun getItemViewType(position: Int): Int {
        // Positions 2, 5, 8, … are ads. For example, 0 and 1 are duas and 2 is an ad.
        return if ((position + 1) % 3 == 0) {
            VIEW_TYPE_AD
        } else {
            VIEW_TYPE_DUA
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_DUA) {
            val binding = DuaRecyclerViewItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            DuaViewHolder(binding)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.native_container,
                parent, false
            )
            AdViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DuaViewHolder) {
            // Maps the adapter position to an index in duaList by skipping the ads before it.
            val duaPosition = getDuaPosition(position)
            val dua = duaList[duaPosition]
            holder.bind(dua)
            // A row bound again while its dua is still speaking keeps the pause icon.
            if (position == currentlyPlayingPosition) holder.binding.playButton.setImageResource(R.drawable.xmlpausebutton)
            holder.binding.playButton.setOnClickListener {
                // Read at click time rather than bind time so it matches the row's current
                // position. It is in the same adapter-position space as currentlyPlayingPosition.
                val clickedPosition = holder.absoluteAdapterPosition

                // Log first and subsequent button click events based on specific keys in SharedPreferences
                if (!sharedPreferences.getBoolean("duaAndAzkaarPlayButtonFirstEvent", false)) {
                    // First-time click event
                    firebaseAnalytics.logEvent("duaAndAzkaarPlayButtonFirstEvent", Bundle())
                    sharedPreferences.edit().putBoolean("duaAndAzkaarPlayButtonFirstEvent", true).apply()
                } else {
                    // Subsequent click events
                    firebaseAnalytics.logEvent("duaAndAzkaarPlayButtonRegularEvent", Bundle())
                }

                // Stops only if speech is still running. If it has already finished, onDone has
                // reset the position to -1.
                if (currentlyPlayingPosition == clickedPosition) {
                    // If the clicked dua is already playing, stop it
                    if (textToSpeech.isSpeaking) {
                        textToSpeech.stop()
                        holder.binding.playButton.setImageResource(R.drawable.playbuttonreciter) // Update the button to "play" state
                        currentlyPlayingPosition = -1 // Reset the currently playing position
                    }
                } else {
                    // Stop any other playing dua
                    if (currentlyPlayingPosition != -1) {
                        // Rebinding the previous row puts its icon back to play. QUEUE_FLUSH in
                        // the speak call cuts off that row's speech.
                        notifyItemChanged(currentlyPlayingPosition) // Reset the button for the previous dua
                    }

                    // Play the clicked dua
                    // The utterance id makes the engine report onDone when the dua is spoken.
                    textToSpeech.speak(dua.content, TextToSpeech.QUEUE_FLUSH, null, "DuaUtterance")
                    holder.binding.playButton.setImageResource(R.drawable.xmlpausebutton) // Update the button to "pause" state
                    currentlyPlayingPosition = clickedPosition // Update the currently playing position
                }
            }

            // Apply animation
            val animation =
                AnimationUtils.loadAnimation(holder.itemView.context, R.anim.slide_in_left_fade)
            holder.itemView.startAnimation(animation)
        } else if (holder is AdViewHolder) {
            // A new ad request is made every time an ad row is bound, including when it scrolls
            // back into view.
            AdmobNativeAds.loadNativeAds(
                context as Activity, holder.adContainer, adId, 1, appPurchased, NativeType.BANNER,
                true, object : NativeCallBack {
                    override fun onPreloaded() {
                        Log.d("DuaRecyclerViewAdapter", "Ad pre-loaded"+position)
                    }

                    override fun onAdLoaded() {
                        Log.d("DuaRecyclerViewAdapter", "Ad successfully loaded"+position)
                    }
                    override fun onAdFailedToLoad(adError: AdError) {
                        Log.e("DuaRecyclerViewAdapter", "Ad failed to load: ${adError.message}")
                    }

                    override fun onAdImpression() {
                        Log.d("DuaRecyclerViewAdapter", "Ad impression recorded"+position)
                    }

                    override fun onAdClicked() {

                    }
                })
        }
    }

    override fun getItemCount(): Int {
        // Calculate the number of ads to add based on the number of duas
        val adCount = (duaList.size - 1) / 2
        return duaList.size + adCount
    }

    private fun getDuaPosition(position: Int): Int {
        // For example, position 3 gives 3 - 1 = 2 and position 6 gives 6 - 2 = 4.
        val adCount = (position + 1) / 3
        return position - adCount
    }

    class DuaViewHolder(val binding: DuaRecyclerViewItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The displayed number is one-based and skips ads. Position 4 shows 4 - 1 + 1 = 4, the
         * same as getDuaPosition(4) + 1.
         */
        fun bind(dua: Dua) {
            binding.duaText.text = dua.content
            binding.duaReference.text = dua.reference

            // Get the adapter position
            val adapterPosition = bindingAdapterPosition

            // Calculate the number of ads before this position
            val adsBefore = adapterPosition / 3

            // Calculate the display number based on ad positions
            val displayNumber = adapterPosition - adsBefore + 1

            // Set the calculated number to the number text view
            binding.numberText.text = displayNumber.toString()

            binding.duaNameText.text = dua.name
            // The icon is reset because this holder may have been recycled from the row that was
            // playing.
            binding.playButton.setImageResource(R.drawable.playbuttonreciter) // Default play button

        }
    }

    class AdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val adContainer: FrameLayout = itemView.findViewById(R.id.container)

    }
}
