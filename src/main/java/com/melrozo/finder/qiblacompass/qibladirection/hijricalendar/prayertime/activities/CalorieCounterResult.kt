/*
 * Shows a scanned food's result from intent extras: macronutrient grams, per-100g figures,
 * ingredients, an image URL and a status flag. onCreate reads all extras once. When status is 0 it
 * fills the fields with "N/A"; otherwise it shows the totals, the ingredient list and the image,
 * plus a health label from isHealthyFood. The product name is set last, in both cases.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.bumptech.glide.Glide
import com.example.muslimcommunityapp.utils.MySharedPreference
import com.example.muslimcommunityapp.utils.newScreen
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.adapter.CalorieCounterIngredientAdapter
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ActivityCalorieDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class CalorieCounterResult : Hilt_CalorieCounterResult() {

    private lateinit var binding: ActivityCalorieDetailBinding

    private lateinit var calorieCounterIngredientAdapter: CalorieCounterIngredientAdapter

    /**
     * Built on first access, which is the onCreate call below.
     */
    private val db: MySharedPreference by lazy { MySharedPreference(this) }

    val adMobBannerId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCalorieDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Finishing here means the system back button will not return to this result after a new
        // scan is started.
        binding.scanButton.setOnClickListener {
            newScreen(this@CalorieCounterResult, CalorieCounter::class.java)
            Animatoo.animateSlideUp(this)
            finish()
        }

        val productName = intent.getStringExtra("productName") ?: "Try Another Product"
        val protein = intent.getIntExtra("protein", 0)
        val carbohydrates = intent.getIntExtra("carbohydrates", 0)
        val fat = intent.getIntExtra("fat", 0)

        val saturatedFat100g = intent.getIntExtra("saturatedFat100g", 0)
        val protein100g = intent.getIntExtra("protein100", 0)
        val salt100g = intent.getIntExtra("salt100g", 0)
        val sugars100g = intent.getIntExtra("sugars100", 0)
        val ingredients = intent.getStringExtra("ingredients") ?: "N/A"
        val imageUrl = intent.getStringExtra("image_url") ?: "N/A"
        // A missing status defaults to -1, which is not 0, so it takes the branch that shows the
        // data.
        val status = intent.getIntExtra("status", -1)
        // Adds the three gram values and shows the sum with a "g" suffix: for example, 10 + 20 + 5
        // is shown as "35g".
        val totalCalories = protein + carbohydrates + fat
        // With the "N/A" default, this yields a single item "N/A", which appears as one row in the
        // list.
        val ingredientsList = ingredients.split(",").map { it.trim() }

        // The name set in this branch is overwritten by the product-name block further down.
        if (status == 0) {
            binding.foodName.setText(this.getString(R.string.try_another_product))
            binding.calorieText.text = "N/A"
            binding.carbsText.text = "N/A"
            binding.proteinText.text = "N/A"
            binding.fatText.text = "N/A"
            binding.healthIndicator.text = "N/A"
            binding.foodQrCode.visibility = View.GONE
        } else {
            binding.calorieText.text = "${totalCalories}g"
            binding.carbsText.text = "${carbohydrates}g"
            binding.proteinText.text = "${protein}g"
            binding.fatText.text = "${fat}g"
            calorieCounterIngredientAdapter = CalorieCounterIngredientAdapter(ingredientsList)
            binding.ingredientsRecyclerView.layoutManager = LinearLayoutManager(this)
            binding.ingredientsRecyclerView.adapter = calorieCounterIngredientAdapter

            // When imageUrl is the "N/A" default, the load fails and the error drawable is shown
            // instead.
            Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.calorie_image_view)
                .error(R.drawable.calorie_image_view)
                .into(binding.foodImageHolder)

            val isHealthy = isHealthyFood(protein100g, saturatedFat100g, salt100g, sugars100g)
            binding.healthIndicator.text = if (isHealthy) {
                "Healthy"
            } else {
                "Unhealthy"
            }

            if (isHealthy) {
                binding.healthIndicator.setBackgroundResource(R.drawable.halal_button_drawable)
            } else {
                binding.healthIndicator.setBackgroundResource(R.drawable.health_button_drawable)
            }
        }

        // This runs after the status branch, so it decides the final title. An extra that is
        // present but empty gets the generic food string only when status is 1. A missing extra
        // falls back to "Try Another Product".
        if (productName == "" && status == 1) {
            binding.foodName.setText(this.getString(R.string.food))
        } else {
            binding.foodName.setText(productName)
        }

        // Unlike the scan button, this does not finish the activity, so it stays on the back
        // stack.
        binding.backArrow.setOnClickListener {
            startActivity(Intent(this@CalorieCounterResult, MainActivity::class.java))
            Animatoo.animateZoom(this@CalorieCounterResult)
        }

        db.isAppPurchased()
        db.isAppSubscribed()

    }

    override fun onResume() {
        super.onResume()
        db.isAppPurchased()
        db.isAppSubscribed()
    }

    // Healthy if everything is very low, or protein is high while fat, salt and sugar stay moderate
    private fun isHealthyFood(
        protein100g: Int,
        saturatedFat100g: Int,
        salt100g: Int,
        sugars100g: Int
    ): Boolean {
        return when {
            // Example: 1, 0, 0 and 1 pass this first rule. A protein value of 3 fails this rule
            // and also fails the next rule's >= 5, so such food is unhealthy.
            protein100g <= 2 && saturatedFat100g <= 2 && salt100g <= 2 && sugars100g <= 2 -> true
            // Example: protein 8, saturated fat 3, salt 1 and sugar 12 pass. Salt of exactly 2
            // fails here because the check is strict.
            protein100g >= 5 && saturatedFat100g < 10 && salt100g < 2 && sugars100g < 20 -> true
            else -> false
        }
    }
}
