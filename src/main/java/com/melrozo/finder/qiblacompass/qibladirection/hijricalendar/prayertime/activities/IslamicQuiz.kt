/*
 * Runs a multiple-choice quiz screen, while IslamicQuizViewModel holds the questions, scoring and
 * progress, and this activity only handles display and taps. onCreate records a first-visit or
 * repeat-visit event, then wires LiveData observers: each new question is animated in by
 * bindQuestion, each graded selection is coloured by displayResult, and progress drives the bar.
 * Tapping an option sends its text to the view model once and locks the options, and Submit is
 * refused until that has happened. Submit then either moves to the next question or, after the
 * last one, passes the totals to IslamicQuizResult and closes this screen.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.example.muslimcommunityapp.utils.MySharedPreference
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ActivityIslamicQuizBinding
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.IslamicQuizModelClass
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.viewmodels.IslamicQuizViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class IslamicQuiz : Hilt_IslamicQuiz() {
    private lateinit var binding: ActivityIslamicQuizBinding
    /**
     * Set by the first option tap and cleared only in the Submit branch that moves on, so it both
     * ignores further taps on the same question and decides whether Submit is accepted.
     */
    private var isOptionSelected = false
    val adMobIslamicQuiz = "ca-app-pub-0000000000000000/0000000000"
    private val quizViewModel: IslamicQuizViewModel by viewModels()
    private lateinit var sharedPreferences: SharedPreferences
var isAppPurchased: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIslamicQuizBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The flag below lives in the private event_logs preferences file, so the first-time event
        // is passed to printEvent until the flag is stored, and every later open passes the
        // regular event instead.
        sharedPreferences = getSharedPreferences("event_logs", MODE_PRIVATE)
        if (!sharedPreferences.getBoolean(
                "islamicQuizButtonFirstTimeEvent",
                false
            )) {
            printEvent("islamicQuizButtonFirstTimeEvent")
            // apply writes to disk asynchronously, but the in-memory value changes at once, so a
            // quick reopen already reads true.
            sharedPreferences.edit().putBoolean("islamicQuizButtonFirstTimeEvent",true ).apply()
        } else {

            printEvent("islamiQuizButtonRegularEvent")
        }
        // Also delivers the view model's current question when the observer starts, so the first
        // question goes through the same slide animation and enabling step as later ones.
        quizViewModel.currentQuestion.observe(this) { question ->
            bindQuestion(question)
        }
        binding.option1Layout.setOnClickListener {
            // Each row passes its displayed text, not an index, and markOptionAsCorrect and
            // markOptionAsWrong later find the indicator by comparing against these same texts.
            selectOption(binding.option1.text.toString())
        }
        binding.option2Layout.setOnClickListener {
            selectOption(binding.option2.text.toString())
        }
        binding.option3Layout.setOnClickListener {
            selectOption(binding.option3.text.toString())
        }
        binding.option4Layout.setOnClickListener {
            selectOption(binding.option4.text.toString())
        }
        // displayResult only paints indicators, and it changes no flags or clickability.
        quizViewModel.selectedOptionResult.observe(this) { result ->
            displayResult(result)
        }
        binding.backArrow.setOnClickListener{
            onBackPressedDispatcher.onBackPressed()
            Animatoo.animateZoom(this@IslamicQuiz)
        }
        binding.submit.setOnClickListener {
            if (isOptionSelected) {
                quizViewModel.submitAnswer()

                // The extras are read only after submitAnswer has been called, and each falls back
                // to 0 if its LiveData holds no value; totalQuestions is the size of the loaded
                // question list.
                if (quizViewModel.isLastQuestion()) {
                    val intent = Intent(
                        this@IslamicQuiz,
                        IslamicQuizResult::class.java

                    )
                    intent.putExtra("score", quizViewModel.score.value ?: 0)
                    intent.putExtra("totalQuestions", quizViewModel.quizData.value?.size ?: 0)
                    intent.putExtra("correctAnswers", quizViewModel.correctAnswers.value ?: 0)
                    intent.putExtra("wrongAnswers", quizViewModel.wrongAnswers.value ?: 0)
                    startActivity(intent)
                    // finish removes the quiz from the back stack, so going back from the result
                    // screen does not return to the finished quiz.
                    finish()
                } else {
                    quizViewModel.nextQuestion()
                    // Clears the marks from the previous answer before the next question animates
                    // in. Taps stay blocked until bindQuestion shows the new option texts.
                    resetOptionsUI()
                    disableOptionSelection()

                    // Cleared so selectOption accepts the next question's first tap once
                    // bindQuestion re-enables clicking.
                    isOptionSelected = false
                }
            } else {
                // Reached when Submit is pressed before any option is chosen; nothing in the view
                // model changes.
                Toast.makeText(this, "Please select an option!", Toast.LENGTH_SHORT).show()
            }
        }
        // The value is copied to the bar unchanged, so its scale is whatever the view model emits
        // against the bar's maximum from the layout.
        quizViewModel.progress.observe(this) { progress ->
            binding.progressBar.progress = progress
        }

        // db is created here on first access, and the result is kept in the public field rather
        // than a local.
        this.isAppPurchased = db.isAppPurchased()

        val isSubscribed = db.isAppSubscribed()

    }

    override fun onResume() {
        super.onResume()
        val isAppPurchased = db.isAppPurchased()

        val isSubscribed = db.isAppSubscribed()
    }

    /**
     * Runs a two-phase swap: the old question slides out, and 300 ms later the new texts are set,
     * indicators reset, clicks enabled and everything slides in. Until that delay ends, the old
     * texts stay on screen.
     */
    private fun bindQuestion(question: IslamicQuizModelClass) {
        // Step 1: Slide out the current question and options
        binding.question.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.slide_out
            )
        )
        binding.option1Layout.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.slide_out
            )
        )
        binding.option2Layout.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.slide_out
            )
        )
        binding.option3Layout.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.slide_out
            )
        )
        binding.option4Layout.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.slide_out
            )
        )


        // Step 2: Update the question and options after animation
        Handler(Looper.getMainLooper())
            .postDelayed({
                // Runs on the main looper after 300 ms, so the text swap happens behind the
                // slide-out. If Submit is pressed again inside this window, isOptionSelected is
                // already false and only the toast appears.
                binding.question.text = question.question
                binding.option1.text = question.option1
                binding.option2.text = question.option2
                binding.option3.text = question.option3
                binding.option4.text = question.option4

                // Reset options UI
                resetOptionsUI()
                // Selection is re-enabled here, once the new option texts are shown, for every
                // question.
                enableOptionSelection()

                // Step 3: Slide in new question and options
                binding.question
                    .startAnimation(
                        AnimationUtils
                            .loadAnimation(this, R.anim.slide_in)
                    )
                binding.option1Layout
                    .startAnimation(
                        AnimationUtils
                            .loadAnimation(this, R.anim.slide_in)
                    )
                binding.option2Layout
                    .startAnimation(
                        AnimationUtils
                            .loadAnimation(this, R.anim.slide_in)
                    )
                binding.option3Layout
                    .startAnimation(
                        AnimationUtils
                            .loadAnimation(this, R.anim.slide_in)
                    )
                binding.option4Layout
                    .startAnimation(
                        AnimationUtils
                            .loadAnimation(this, R.anim.slide_in)
                    )
            }, 300)
    }

    /**
     * Guarded by isOptionSelected as well as clickability, so only the first tap per question
     * reaches the view model.
     */
    private fun selectOption(option: String) {
        if (!isOptionSelected) {
            quizViewModel.selectOption(option)
            isOptionSelected = true
            disableOptionSelection()
        }
    }

    /**
     * For a wrong answer two indicators change: picking option 2 when option 4 is right marks
     * indicator 2 wrong and indicator 4 correct.
     */
    private fun displayResult(result: IslamicQuizViewModel.OptionResult) {
        if (result.isCorrect) {
            markOptionAsCorrect(result.selectedOption)
        } else {
            markOptionAsWrong(result.selectedOption)
            markOptionAsCorrect(result.correctOption)
        }
    }

    /**
     * Restores all four indicators to the neutral circle. It is called when Submit advances and
     * again inside bindQuestion after the new texts are set.
     */
    private fun resetOptionsUI() {
        binding.optionIndicator1
            .setBackgroundResource(R.drawable.option_ciricle)
        binding.optionIndicator2
            .setBackgroundResource(R.drawable.option_ciricle)
        binding.optionIndicator3
            .setBackgroundResource(R.drawable.option_ciricle)
        binding.optionIndicator4
            .setBackgroundResource(R.drawable.option_ciricle)
    }

    /**
     * Compares the option string with the four displayed texts in order and marks the first equal
     * one, so with duplicate texts only the earlier indicator changes, and a string matching none
     * marks nothing.
     */
    private fun markOptionAsCorrect(option: String) {
        when (option) {
            binding.option1.text -> binding.optionIndicator1
                .setBackgroundResource(R.drawable.correct_option_circle)

            binding.option2.text -> binding.optionIndicator2
                .setBackgroundResource(R.drawable.correct_option_circle)

            binding.option3.text -> binding.optionIndicator3
                .setBackgroundResource(R.drawable.correct_option_circle)

            binding.option4.text -> binding.optionIndicator4
                .setBackgroundResource(R.drawable.correct_option_circle)
        }
    }

    /**
     * Uses the same first-match comparison as markOptionAsCorrect, painting the wrong-answer
     * circle.
     */
    private fun markOptionAsWrong(option: String) {
        when (option) {
            binding.option1.text -> binding.optionIndicator1
                .setBackgroundResource(R.drawable.false_option_circle)

            binding.option2.text -> binding.optionIndicator2
                .setBackgroundResource(R.drawable.false_option_circle)

            binding.option3.text -> binding.optionIndicator3
                .setBackgroundResource(R.drawable.false_option_circle)

            binding.option4.text -> binding.optionIndicator4
                .setBackgroundResource(R.drawable.false_option_circle)
        }
    }

    /**
     * Turns off clickability on the option rows, while selectOption also checks isOptionSelected
     * on its own.
     */
    private fun disableOptionSelection() {
        binding.option1Layout.isClickable = false
        binding.option2Layout.isClickable = false
        binding.option3Layout.isClickable = false
        binding.option4Layout.isClickable = false
    }

    private fun enableOptionSelection() {
        binding.option1Layout.isClickable = true
        binding.option2Layout.isClickable = true
        binding.option3Layout.isClickable = true
        binding.option4Layout.isClickable = true
    }

    /**
     * Built lazily from the activity context on first use, which happens in onCreate after the
     * context is attached.
     */
    private val db : MySharedPreference by lazy{
        MySharedPreference(this@IslamicQuiz)
    }

}
