package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.IslamicQuizModelClass
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.repositories.IslamicQuizRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Holds one quiz run: question index, current question, score, answer counts and progress. Each
 * correct answer scores 2.
 */
@HiltViewModel
class IslamicQuizViewModel @Inject constructor(
    private val repository: IslamicQuizRepository
) : ViewModel() {

    // Live data for current question index
    private val _currentQuestionIndex = MutableLiveData(0)
    val currentQuestionIndex: LiveData<Int> = _currentQuestionIndex

    // Live data for quiz data
    private val _quizData = MutableLiveData<List<IslamicQuizModelClass>>()
    val quizData: LiveData<List<IslamicQuizModelClass>> = _quizData

    // Live data for current question, linked with MediatorLiveData for auto-update on index change
    private val _currentQuestion = MediatorLiveData<IslamicQuizModelClass>()
    val currentQuestion: LiveData<IslamicQuizModelClass> = _currentQuestion

    // Live Data to handle result of selected option (correct/incorrect)
    private val _selectedOptionResult = MutableLiveData<OptionResult>()
    val selectedOptionResult: LiveData<OptionResult> = _selectedOptionResult

    data class OptionResult(
        val selectedOption: String,
        val isCorrect: Boolean,
        val correctOption: String
    )

    // Live Data for progress
    private val _progress = MutableLiveData(0)
    val progress: LiveData<Int> = _progress

    // Live Data for score
    private val _score = MutableLiveData(0)
    val score: LiveData<Int> = _score

    // Live Data for correct answers
    private val _correctAnswers = MutableLiveData(0)
    val correctAnswers: LiveData<Int> = _correctAnswers

    // Live Data for wrong answers
    private val _wrongAnswers = MutableLiveData(0)
    val wrongAnswers: LiveData<Int> = _wrongAnswers

    /**
     * Only index changes refresh currentQuestion, and only once quiz data is set. Assigning
     * _quizData alone emits no question.
     */
    init {
        // Whenever the current question index changes, update the current question
        _currentQuestion.addSource(_currentQuestionIndex) {
            _quizData.value?.let { questions ->
                _currentQuestion.value = questions.getOrNull(it)
            }
        }
        loadQuizData()
    }

    private fun loadQuizData() {
        viewModelScope.launch {
            try {
                val questions = repository.getQuizData()
                // Null or empty results leave quizData unset, so totalQuestions falls back to 1.
                if (!questions.isNullOrEmpty()) {  // Check if the response contains data
                    _quizData.value = questions
                }
            } catch (e: Exception) {
                // Quiz data stays unset on failure
            }
        }
    }

    // Helper property for total number of questions
    private val totalQuestions: Int
        get() = _quizData.value?.size ?: 1  // Ensure it doesn't divide by zero

    /**
     * Ignored until a current question exists. Counters grow on every call, including repeated
     * calls for the same question.
     */
    fun selectOption(option: String) {
        _currentQuestion.value?.let {
            val isCorrect =
                it.correctOption == option  // Assuming correctOption holds the correct word
            _selectedOptionResult.value = OptionResult(option, isCorrect, it.correctOption)

            if (isCorrect) {
                _score.value = (_score.value ?: 0) + 2
                _correctAnswers.value = (_correctAnswers.value ?: 0) + 1
            } else {
                _wrongAnswers.value = (_wrongAnswers.value ?: 0) + 1
            }
        }
    }

    // Update progress when the user answers a question
    fun submitAnswer() {
        // Only update progress while the index is within the quiz
        val currentIndex = _currentQuestionIndex.value
        if (currentIndex != null && currentIndex < totalQuestions) {
            // Each call adds 100 / total + 1 with integer division. For example, 10 questions add
            // 11 per answer, so ten answers reach 110.
            _progress.value = (_progress.value ?: 0) + (100 / totalQuestions + 1)
        }
    }

    fun nextQuestion() {
        val currentIndex = _currentQuestionIndex.value ?: return
        val nextIndex = currentIndex + 1

        // Stops at the last index, so calling past the end leaves the index unchanged.
        if (nextIndex < totalQuestions) {
            _currentQuestionIndex.value = nextIndex
        }
    }


    // Helper to check if it's the last question
    fun isLastQuestion(): Boolean {
        val currentIndex = _currentQuestionIndex.value
        // With no data the total is 1, so index 0 counts as the last question.
        return currentIndex == totalQuestions - 1
    }
}
