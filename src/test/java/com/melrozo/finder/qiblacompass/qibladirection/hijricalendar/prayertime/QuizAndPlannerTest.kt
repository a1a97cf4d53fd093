/*
 * Drives the Islamic Quiz and Ramadan Planner screens under Robolectric. They are reached either
 * from their dashboard tiles through WorshipDriver or launched directly after
 * WorshipDriver.onboarded. Quiz tests click an option layout and read all four indicator
 * backgrounds to see which circle marks right, wrong or untouched, then submit and wait for the
 * next question to slide in. The last submit finishes the quiz and starts IslamicQuizResult with
 * the score extras. Planner tests count the article rows, tap a row's read button, and check the
 * intent and picture that RamadanPlannerResult receives.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.IslamicQuiz
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.IslamicQuizResult
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.RamadanPlanner
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.RamadanPlannerResult
import nl.dionsegijn.konfetti.xml.KonfettiView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class QuizAndPlannerTest {
    @Before
    fun servers() = WorshipDriver.startServers()

    /**
     * Both lists keep the 1..4 option order, so index n - 1 pairs an option layout with its
     * indicator.
     */
    private val options = listOf(R.id.option1Layout, R.id.option2Layout, R.id.option3Layout, R.id.option4Layout)
    private val indicators = listOf(R.id.optionIndicator1, R.id.optionIndicator2, R.id.optionIndicator3, R.id.optionIndicator4)

    private fun question(quiz: IslamicQuiz) = quiz.findViewById<TextView>(R.id.question).text.toString()

    /** Picks option [n] (1..4) and returns each indicator's picture. */
    private fun choose(quiz: IslamicQuiz, n: Int): List<Int> {
        quiz.findViewById<View>(options[n - 1]).performClick()
        // Reads every indicator after the click, so a test sees the chosen mark and the correct
        // mark together.
        return indicators.map { WorshipDriver.backgroundRes(quiz.findViewById<ImageView>(it)) }
    }

    private fun submit(quiz: IslamicQuiz) {
        quiz.findViewById<View>(R.id.submit).performClick()
        AppDriver.idle() // the next question slides in
    }

    @Test
    fun quizTileAsksTheQuestionsAndTheResultShowsTheScoreWithConfetti() {
        // The cast fails the test at once if the tile opens some other screen.
        val quiz = WorshipDriver.openTile(R.id.halalLayout, "Islamic Quiz") as IslamicQuiz
        AppDriver.idle()
        assertEquals("How many pillars of Islam are there?", question(quiz))
        assertEquals(listOf("Three", "Four", "Five", "Six"),
            listOf(R.id.option1, R.id.option2, R.id.option3, R.id.option4).map { quiz.findViewById<TextView>(it).text.toString() })

        val right = R.drawable.correct_option_circle
        val wrong = R.drawable.false_option_circle
        val plain = R.drawable.option_ciricle
        // Option 3 is the right answer, so only its indicator turns to the correct circle.
        assertEquals(listOf(plain, plain, right, plain), choose(quiz, 3))
        submit(quiz)
        assertEquals("In which month is fasting obligatory?", question(quiz))
        // Every indicator is plain again once the next question is shown.
        assertEquals(listOf(plain, plain, plain, plain), indicators.map { WorshipDriver.backgroundRes(quiz.findViewById(it)) })
        assertEquals(listOf(wrong, right, plain, plain), choose(quiz, 1)) // a wrong pick also shows the right one
        submit(quiz)
        choose(quiz, 1); submit(quiz) // right
        choose(quiz, 4); submit(quiz) // right
        assertEquals("Towards which city do Muslims face in prayer?", question(quiz))
        choose(quiz, 3)
        // The submit helper is not used here, so that the finishing state is checked straight
        // after the click.
        quiz.findViewById<View>(R.id.submit).performClick() // the last answer ends the quiz

        assertTrue(quiz.isFinishing)
        val result = AppDriver.next(quiz) as IslamicQuizResult
        // The picks were right, wrong, right, right, wrong: 3 right × 2 points = 6, with totals 5,
        // 3 and 2 shown on the result.
        assertEquals(6, result.intent.getIntExtra("score", -1))
        AppDriver.idle()
        assertEquals(listOf("6", "5", "3", "2"),
            listOf(R.id.scoreTextView, R.id.totalText, R.id.correctText, R.id.wrongText).map { result.findViewById<TextView>(it).text.toString() })
        assertTrue(AppDriver.visibleTexts(result).contains("Continue"))
        val confetti = result.findViewById<KonfettiView>(R.id.konfettiView)
        // KonfettiView keeps its particles private, so the list is read by reflection; this
        // depends on the field keeping the name particles.
        val pieces = KonfettiView::class.java.getDeclaredField("particles").apply { isAccessible = true }.get(confetti) as List<*>
        assertEquals(100, pieces.size) // the burst is in the air over the result
        result.findViewById<View>(R.id.continueButton).performClick()
        // Continue closes the result screen.
        assertTrue(result.isFinishing)
    }

    @Test
    fun eachRightAnswerScoresTwoOnePickPerQuestionAndSubmitNeedsAPick() {
        WorshipDriver.onboarded()
        // Launched directly, skipping the tile, once onboarding is marked done.
        val quiz = org.robolectric.Robolectric.buildActivity(IslamicQuiz::class.java).setup().get()
        AppDriver.idle()
        val progress = quiz.findViewById<ProgressBar>(R.id.progressBar)
        quiz.findViewById<View>(R.id.submit).performClick()
        // Submitting with nothing picked only shows a toast and leaves the first question in
        // place.
        assertEquals("Please select an option!", ShadowToast.getTextOfLatestToast())
        assertEquals("How many pillars of Islam are there?", question(quiz))

        choose(quiz, 3) // right
        val second = choose(quiz, 1) // a second pick for the same question is ignored
        // Indicator 1 stays plain, which shows the second pick for the question was not
        // registered.
        assertEquals(R.drawable.option_ciricle, second[0])
        submit(quiz)
        assertEquals(21, progress.progress) // 100 / 5 + 1 per answer
        for (pick in listOf(2, 1, 4, 2)) { choose(quiz, pick); submit(quiz) } // all right
        val result = shadowOf(quiz).nextStartedActivity
        // All five answers are right: 5 × 2 = 10.
        assertEquals(10, result.getIntExtra("score", -1))
        assertEquals(5, result.getIntExtra("correctAnswers", -1))
        assertEquals(0, result.getIntExtra("wrongAnswers", -1))
        assertEquals(5, result.getIntExtra("totalQuestions", -1))
    }

    @Test
    fun plannerTileListsTheArticlesAndReadOpensOneWithItsPicture() {
        val planner = WorshipDriver.openTile(R.id.prayerLayout, "Ramadan Planner") as RamadanPlanner
        AppDriver.idle()
        val list = planner.findViewById<RecyclerView>(R.id.ramzanPlannerRecyclerView)
        assertEquals(6, list.adapter!!.itemCount)
        // Position 1 is the second row, and numberText counts from 1, so it shows "2".
        val row = WorshipDriver.rowAt(list, 1)
        assertEquals("2", WorshipDriver.text(row, R.id.numberText))
        assertEquals("Fasting well", WorshipDriver.text(row, R.id.title))

        row.findViewById<View>(R.id.readButton).performClick()
        val article = AppDriver.next(planner) as RamadanPlannerResult
        AppDriver.idle()
        assertEquals("Fasting well", article.findViewById<TextView>(R.id.titleText).text.toString())
        assertTrue(article.findViewById<TextView>(R.id.contentText).text.startsWith("Eat suhoor shortly before dawn"))
        // The article receives its picture as a drawable resource id extra, not as a bitmap.
        assertEquals(R.drawable.fasting, article.intent.getIntExtra("imageResId", -1))
        WorshipDriver.await { article.findViewById<ImageView>(R.id.plannerImageView).drawable != null } // Glide shows the picture
    }

    @Test
    fun thePictureFollowsTheArticlePositionAndASixthFallsBackToTheFirst() {
        WorshipDriver.onboarded()
        val planner = org.robolectric.Robolectric.buildActivity(RamadanPlanner::class.java).setup().get()
        AppDriver.idle()
        val list = planner.findViewById<RecyclerView>(R.id.ramzanPlannerRecyclerView)
        // Taps each row's read button in turn and collects imageResId from each started intent.
        val pictures = (0 until 6).map { position ->
            WorshipDriver.rowAt(list, position).findViewById<View>(R.id.readButton).performClick()
            shadowOf(planner).nextStartedActivity.getIntExtra("imageResId", -1)
        }
        // Positions 0 to 4 each get their own picture, and position 5 gets month again, like
        // position 0.
        assertEquals(listOf(R.drawable.month, R.drawable.fasting, R.drawable.naiki, R.drawable.mistakes, R.drawable.itikaf, R.drawable.month),
            pictures)
        // Opening articles must not close the list.
        assertFalse(planner.isFinishing)
    }
}
