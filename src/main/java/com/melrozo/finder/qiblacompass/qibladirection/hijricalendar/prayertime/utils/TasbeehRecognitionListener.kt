/*
 * Counts spoken repetitions of one expected phrase. The top candidate of each final speech result
 * is compared word by word with the expected text, and a close enough match increments the view
 * model's counters. After every result or error, the restart callback from the caller is invoked,
 * so the listening loop is driven from outside. Loudness changes drive the wave view, and the
 * other recognizer events are ignored.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.utils

import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.viewmodels.TasbeehCounterViewModel

class TasbeehRecognitionListener(
    private val viewModel: TasbeehCounterViewModel,
    private val expectedAzkaar: String,
    private val voiceWaveView: VoiceWaveView,
    private val restartListening: () -> Unit
) : RecognitionListener {

    private val NOISE_THRESHOLD = 3 // Adjust based on testing

    override fun onResults(results: Bundle?) {
        val matches = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        if (!matches.isNullOrEmpty()) {
            val recognizedText = matches[0]
            if (compareWords(recognizedText, expectedAzkaar)) {
                viewModel.incrementCounters()
            }
        }
        restartListening()
    }

    override fun onError(error: Int) {
        restartListening()
    }



    override fun onRmsChanged(rmsdB: Float) {
        // Levels above the threshold are scaled by five, so 10 dB gives a wave height of 50;
        // quieter input flattens the wave.
        if (rmsdB > NOISE_THRESHOLD) {
            voiceWaveView.setWaveHeight(rmsdB * 5)  // Adjust wave response
        } else {
            voiceWaveView.setWaveHeight(0f)  // Ignore noise
        }
    }


    override fun onBeginningOfSpeech() {}
    override fun onEndOfSpeech() {}
    override fun onReadyForSpeech(params: Bundle?) {}
    override fun onBufferReceived(buffer: ByteArray?) {}
    override fun onPartialResults(partialResults: Bundle?) {}
    override fun onEvent(eventType: Int, params: Bundle?) {}

    private fun compareWords(recognized: String, expected: String): Boolean {
        val recognizedCleaned = removeDiacritics(recognized)
        val expectedCleaned = removeDiacritics(expected)

        val recognizedWords = recognizedCleaned.split(" ")
        val expectedWords = expectedCleaned.split(" ")

        // zip pairs words by position and stops at the shorter list, so extra recognized words are
        // ignored and missing words count as misses.
        val matchCount = recognizedWords.zip(expectedWords).count { (rec, exp) ->
            levenshteinDistance(rec, exp) <= 2 // Allow minor spelling differences
        }

        // With four expected words the bar is 3.2, so all four must match; with five words, four
        // matches are enough.
        return matchCount >= expectedWords.size * 0.8 // 80% threshold
    }

    private fun removeDiacritics(input: String): String {
        return input.replace("[\u064B-\u0652\u0640]".toRegex(), "") // Removes Arabic diacritics
    }

    private fun levenshteinDistance(s1: String, s2: String): Int {
        val dp = Array(s1.length + 1) { IntArray(s2.length + 1) }
        // Distance from a prefix to the empty string is the prefix length
        for (i in 0..s1.length) dp[i][0] = i
        for (j in 0..s2.length) dp[0][j] = j
        for (i in s1.indices) {
            for (j in s2.indices) {
                // Each cell holds the edit distance between the first i+1 and j+1 characters.
                // Equal characters carry the diagonal value over; otherwise one insertion,
                // deletion or substitution is added. For example, "abc" against "abd" ends at 1.
                dp[i + 1][j + 1] = if (s1[i] == s2[j]) dp[i][j]
                else 1 + minOf(dp[i][j + 1], dp[i + 1][j], dp[i][j])
            }
        }
        return dp[s1.length][s2.length]
    }
}
