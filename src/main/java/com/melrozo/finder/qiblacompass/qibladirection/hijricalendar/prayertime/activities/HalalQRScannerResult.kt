/*
 * Shows the verdict for a scanned product, built from the extras of the Intent that started this
 * screen: a status text, its colour, an image and a list of ingredients or E-codes. onCreate reads
 * the extras once and picks one of five outcomes in a fixed order of precedence. It then calls the
 * small helpers below, which only touch views, so binding must be inflated before any of them
 * runs. A fixed map from lowercase E-codes to descriptions backs the info button, which builds its
 * dialog text from the same detected E-code list used for the verdict. Two other buttons leave the
 * screen, one to MainActivity and one back to HalalQRScanning.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.example.muslimcommunityapp.utils.MySharedPreference
import com.example.muslimcommunityapp.utils.newScreen
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.adapter.CalorieCounterIngredientAdapter
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ActivityHalalQrscannerResultBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point whose annotation argument names BaseActivity as the superclass that the
 * Hilt_HalalQRScannerResult parent extends.
 */
@AndroidEntryPoint(BaseActivity::class)
class HalalQRScannerResult : Hilt_HalalQRScannerResult() {
    /**
     * Set at the start of onCreate, before any listener or helper uses it; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityHalalQrscannerResultBinding
    /**
     * Replaced on each setUpRecyclerView call, and never assigned when a not-found outcome is
     * shown, since those branches build no list.
     */
    private lateinit var calorieCounterIngredientAdapter: CalorieCounterIngredientAdapter
    /**
     * Keys are lowercase, so a scanned code must be lowercased before lookup, as the info button
     * does. A detected code with no key here is left out of the dialog text rather than shown with
     * a blank description. A new entry needs only a lowercase key in the same form, such as e471,
     * and a description string.
     */
    private val eCodeDescriptions: HashMap<String, String> = hashMapOf(
        "e101" to "Riboflavin (Vitamin B2): Can be derived from both plant and animal sources. If derived from non-halal animals or sources, it could be haram.",
        "e140" to "Chlorophyll: A natural green pigment from plants. Generally halal if from plants, but synthetic or mixed versions may be suspicious.",
        "e141" to "Copper complexes of chlorophyll: A modified version of chlorophyll with copper. Same concerns as E140 regarding sources.",
        "e153" to "Carbon Black: Derived from burning organic matter, sometimes from animals. If animal-based, it could be haram.",
        "e160a" to "Carotenoids: Natural pigment from plants. Generally halal, but synthetic forms may involve non-halal additives.",
        "e160b" to "Annatto: A natural yellow-orange color from plants. Generally halal, but can be mixed with non-halal stabilizers.",
        "e160c" to "Paprika Extract: Comes from paprika plants, usually halal, but needs verification for any non-halal additives.",
        "e160d" to "Lycopene: Found in tomatoes, usually halal, but synthetic forms may have non-halal substances.",
        "e160e" to "Beta-Apo-8'-Carotenal: Can be derived synthetically or naturally. If synthetic, it may contain non-halal components.",
        "e160f" to "Ethyl Ester of Beta-Apo-8'-Carotenal: A modified carotenoid, possibly synthetic. Needs source verification.",
        "e161a" to "Flavoxanthin: A yellow pigment found in plants. Generally halal but may need verification.",
        "e161b" to "Lutein: Found in green vegetables, halal if plant-based but synthetic forms could raise concerns.",
        "e161c" to "Cryptoxanthin: A natural pigment. Halal if derived from plants, but synthetic forms may have non-halal additives.",
        "e161d" to "Zeaxanthin: Found in plants. Typically halal if plant-based but synthetic versions may need to be checked.",
        "e161e" to "Violaxanthin: A plant-based pigment. Generally halal but synthetic versions could be non-halal.",
        "e161f" to "Rhodoxanthin: Another carotenoid, halal if plant-based. Synthetic forms might have non-halal substances.",
        "e161g" to "Canthaxanthin: Derived from animal or synthetic sources. If animal-derived, it could be haram.",
        "e163" to "Anthocyanins: Natural pigments from fruits, typically halal, but source verification is necessary.",
        "e170" to "Calcium Carbonate: A natural mineral. Generally halal but may be suspicious if mixed with non-halal substances.",
        "e234" to "Nisin: A preservative produced by bacteria. Generally halal but source verification is required.",
        "e235" to "Natamycin: An antifungal derived from bacteria. May be considered halal but needs source verification.",
        "e252" to "Potassium Nitrate: Used as a preservative. Generally halal but some sources may be problematic.",
        "e260" to "Acetic Acid: Found in vinegar, usually halal.",
        "e270" to "Lactic Acid: Usually from plant sources, halal unless animal-derived.",
        "e280" to "Propionic Acid: Preservative, halal if derived from plant sources.",
        "e281" to "Sodium Propionate: Salt of propionic acid, generally halal unless mixed with non-halal substances.",
        "e282" to "Calcium Propionate: Generally halal, but source verification is required.",
        "e283" to "Potassium Propionate: Similar to E282, source verification needed for halal status.",
        "e297" to "Fumaric Acid: Usually derived from plants, typically halal.",
        "e300" to "Ascorbic Acid (Vitamin C): Generally halal, can be derived from plants.",
        "e304" to "Ascorbyl Palmitate: Derived from ascorbic acid and fatty acids. Needs verification of the source of the fatty acids.",
        "e317" to "Erythorbic Acid: Similar to ascorbic acid, generally halal but source verification is needed.",
        "e318" to "Sodium Erythorbate: Salt of erythorbic acid, same concerns as E317.",
        "e319" to "Tertiary Butylhydroquinone (TBHQ): Synthetic antioxidant, generally halal but needs further verification.",
        "e320" to "Butylated Hydroxyanisole (BHA): Synthetic antioxidant, possibly problematic due to animal derivatives.",
        "e321" to "Butylated Hydroxytoluene (BHT): Synthetic antioxidant, needs verification for halal status.",
        "e322" to "Lecithins: Derived from plant or animal sources. Halal if plant-based, haram if from non-halal animals.",
        "e325" to "Sodium Lactate: Salt of lactic acid, typically halal but depends on lactic acid source.",
        "e326" to "Potassium Lactate: Same concerns as E325 regarding the source of lactic acid.",
        "e327" to "Calcium Lactate: Needs source verification similar to E325 and E326.",
        "e328" to "Ammonium Lactate: Similar concerns as E327.",
        "e329" to "Magnesium Lactate: Needs source verification.",
        "e330" to "Citric Acid: Generally halal, found naturally in citrus fruits.",
        "e331" to "Sodium Citrates: Salts of citric acid, usually halal.",
        "e332" to "Potassium Citrates: Similar to E331, typically halal.",
        "e333" to "Calcium Citrates: Needs source verification, but generally halal.",
        "e334" to "Tartaric Acid: Natural acid found in fruits, usually halal.",
        "e335" to "Sodium Tartrate: Derived from tartaric acid, typically halal.",
        "e336" to "Potassium Tartrate: Similar to E335, usually halal.",
        "e337" to "Potassium Sodium Tartrate: Needs source verification.",
        "e353" to "Metatartaric Acid: Derived from tartaric acid, generally halal.",
        "e363" to "Succinic Acid: Found naturally or synthetically, needs verification.",
        "e365" to "Sodium Fumarate: Derived from fumaric acid, typically halal.",
        "e366" to "Potassium Fumarate: Needs verification similar to E365.",
        "e367" to "Calcium Fumarate: Same concerns as E366.",
        "e380" to "Ammonium Citrate: Salts of citric acid, generally halal but needs verification.",
        "e381" to "Ferric Ammonium Citrate: Needs source verification, but typically halal.",
        "e415" to "Xanthan Gum: Produced from bacterial fermentation, generally halal.",
        "e420" to "Sorbitol: Derived from glucose, typically halal unless mixed with non-halal substances.",
        "e422" to "Glycerol: Can be derived from animal or plant fats. Halal if plant-based, haram if animal-derived from non-halal animals.",
        "e430" to "Polyoxyethylene Stearate: Derived from stearic acid, which can be animal or plant-based. Needs verification.",
        "e431" to "Polyoxyethylene Sorbitan Monostearate: Same concerns as E430 regarding stearic acid source.",
        "e432" to "Polyoxyethylene Sorbitan Monolaurate: Similar to E430, needs verification.",
        "e433" to "Polyoxyethylene Sorbitan Monooleate: Same concerns as other polyoxyethylenes, needs source verification.",
        "e434" to "Polyoxyethylene Sorbitan Monopalmitate: Derived from palmitic acid, possibly plant or animal-based, needs verification.",
        "e435" to "Polyoxyethylene Sorbitan Monostearate: Same as E430.",
        "e436" to "Polyoxyethylene Sorbitan Tristearate: Same concerns as E430, needs source verification.",
        "e441" to "Gelatin: Typically derived from animal bones and skin. Haram if from non-halal animals like pork.",
        "e470" to "Salts of Fatty Acids: Can be derived from plant or animal fats, source verification needed.",
        "e471" to "Mono- and Diglycerides of Fatty Acids: Can be derived from both plant and animal sources. Needs verification.",
        "e472" to "Esters of Fatty Acids: Same concerns as E471, requires source verification.",
        "e473" to "Sucrose Esters of Fatty Acids: Derived from sugar and fatty acids, needs source verification.",
        "e474" to "Sucroglycerides: Needs verification as it contains fatty acids.",
        "e475" to "Polyglycerol Esters of Fatty Acids: Same concerns as E474.",
        "e476" to "Polyglycerol Polyricinoleate: Derived from castor oil and fatty acids, needs verification.",
        "e477" to "Propylene Glycol Esters of Fatty Acids: Needs source verification, as fatty acids may come from animals.",
        "e481" to "Sodium Stearoyl Lactylate: Can be animal or plant-based, needs verification.",
        "e482" to "Calcium Stearoyl Lactylate: Same concerns as E481.",
        "e483" to "Stearyl Tartrate: Derived from stearic acid, needs source verification.",
        "e491" to "Sorbitan Monostearate: Derived from stearic acid, could be from plant or animal sources.",
        "e492" to "Sorbitan Tristearate: Same concerns as E491.",
        "e493" to "Sorbitan Monolaurate: Needs source verification for halal status.",
        "e494" to "Sorbitan Monooleate: Same concerns as E493.",
        "e495" to "Sorbitan Monopalmitate: Needs source verification for halal status.",
        "e542" to "Bone Phosphate: Derived from animal bones, typically haram unless from halal-slaughtered animals.",
        "e544" to "Calcium Polyphosphates: Requires source verification.",
        "e570" to "Stearic Acid: Can be animal or plant-based, needs source verification.",
        "e572" to "Magnesium Stearate: Same concerns as E570.",
        "e575" to "Glucono Delta-Lactone: Generally halal but needs verification.",
        "e620" to "Glutamic Acid: Generally halal, but synthetic forms need verification.",
        "e621" to "Monosodium Glutamate (MSG): Typically halal, but synthetic sources need verification.",
        "e622" to "Monopotassium Glutamate: Similar concerns as E621.",
        "e623" to "Calcium Glutamate: Needs verification similar to E622.",
        "e627" to "Disodium Guanylate: Derived from fish or seaweed, halal if derived from halal sources.",
        "e631" to "Disodium Inosinate: Derived from meat, usually from animals. If from non-halal animals, it is haram.",
        "e635" to "Disodium 5'-Ribonucleotides: Combination of E627 and E631, source verification needed.",
        "e901" to "Beeswax: Typically halal unless processed with non-halal substances.",
        "e904" to "Shellac: Derived from insects, generally considered halal but controversial.",
        "e920" to "L-Cysteine: Can be derived from human hair, feathers, or other sources. If human or animal-derived, it could be haram.",
        "e951" to "Aspartame: Synthetic sweetener, generally halal unless mixed with non-halal substances.",
        "e965" to "Maltitol: Derived from starch, typically halal.",
        "e1200" to "Polydextrose: Synthetic, typically halal.",
        "e1405" to "Enzyme-treated Starch: Requires source verification.",
        "e1510" to "Ethanol: Can be haram if derived from alcoholic beverages.",
        "e1518" to "Triacetin: Needs source verification, as it can be derived from animal fats.",
        "e1520" to "Propylene Glycol: Generally halal, but source verification is recommended."
    )

    /**
     * lazy delays creating the preference helper with this activity as its context until the first
     * access, rather than while the activity object is being constructed.
     */
    private val db by lazy { MySharedPreference(this) }

    val adMobBannerId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"


    /**
     * Order matters here: the binding is inflated and set as content first, then the extras are
     * read, then the listeners and the verdict UI that depend on both are applied.
     */
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Inflating before setContentView provides the views that every later line reaches through
        // binding.
        binding = ActivityHalalQrscannerResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Starts MainActivity without calling finish, so this result screen stays in the back
        // stack behind it.
        binding.backArrow.setOnClickListener {
            startActivity(Intent(this@HalalQRScannerResult, MainActivity::class.java))
            // Called right after startActivity so the zoom transition applies to that launch.
            Animatoo.animateZoom(this@HalalQRScannerResult)
        }

        // Defaults to true when the extra is absent, so a caller that omits it always gets one of
        // the product-found outcomes below.
        val productFound = intent.getBooleanExtra("productFound", true)
        // Either list is null when its extra is absent; every use below checks for null and
        // emptiness together.
        val detectedENumbers = intent.getStringArrayListExtra("detectedENumbers")
        val detectedHaramIngredients = intent.getStringArrayListExtra("detectedHaramIngredients")
        // A missing extra becomes N/A, which is not the empty string. When no codes or haram
        // ingredients were detected, a missing extra therefore leads to the halal outcome with a
        // single N/A row. Only an explicitly empty string reaches the not-found branch.
        val ingredients: String = intent.getStringExtra("ingredients") ?: "N/A"
        // Example: "sugar, salt ,E471" becomes [sugar, salt, E471]. An empty string becomes a
        // single empty item, but that case goes to not-found before this list would be shown.
        val allAvailableIngredients = ingredients.split(",").map { it.trim() }

        // Uses the detectedENumbers captured in onCreate, so the dialog describes the same codes
        // the verdict was based on.
        binding.iButton.setOnClickListener {
            if (detectedENumbers != null && detectedENumbers.isNotEmpty()) {
                // Each code is lowercased only for the lookup and is printed as received. For
                // [E471, E999], the result is E471 followed by its description, and E999 is
                // dropped by mapNotNull because it has no key.
                val eCodeDetails: String = detectedENumbers.mapNotNull { eCode ->
                    eCodeDescriptions[eCode.lowercase()]?.let { description ->
                        "$eCode: $description"
                    }
                }.joinToString("\n\n") // Add line breaks between each E-code

                // Empty here means none of the detected codes had a description, which leads to a
                // different dialog from the one for no detected codes at all.
                if (eCodeDetails.isNotEmpty()) {
                    // Show the details in a dialog
                    AlertDialog.Builder(this)
                        .setTitle("E-Code Information")
                        .setMessage(eCodeDetails)
                        .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
                        .show()
                } else {
                    // If no details found
                    AlertDialog.Builder(this)
                        .setTitle("No E-Code Information")
                        .setMessage("No information available for the detected E-codes.")
                        .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
                        .show()
                }
            } else {
                // If no E-codes detected
                AlertDialog.Builder(this)
                    .setTitle("No E-Codes Detected")
                    .setMessage("No E-codes were found for this product.")
                    .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        }
        // A product that was not found skips every other check, even if code or ingredient lists
        // were passed with it.
        if (!productFound) {
            // Update UI for product not found
            binding.statusText.text = getText(R.string.notFound)
            // Not-found uses red text and the no-data image; the same pair is used by the
            // empty-ingredients branch below.
            turnTextRed()
            setNoDataImage()
        } else {
            // Handle E-codes and Haram ingredients
            when {
                // Branch order sets precedence: both lists present gives haram but lists only the
                // haram ingredients; E-codes alone give suspicious; haram ingredients alone give
                // haram; an empty ingredient string gives not found; anything else is halal.
                detectedENumbers != null && detectedENumbers.isNotEmpty() && detectedHaramIngredients != null && detectedHaramIngredients.isNotEmpty() -> {
                    binding.statusText.text = getText(R.string.haram)
                    turnTextRed()
                    setHaramImage()
                    setUpRecyclerView(detectedHaramIngredients)
                }
                // Reached only when haram ingredients are null or empty, so E-codes alone mark the
                // product suspicious and the list shows the codes themselves.
                detectedENumbers != null && detectedENumbers.isNotEmpty() -> {
                    binding.statusText.text = getText(R.string.suspicious)
                    setUpRecyclerView(detectedENumbers)
                    turnTextRed()
                    setSuspeciousImage()
                }
                // Gives the same outcome as the first branch; it is a separate branch because the
                // first one also requires E-codes.
                detectedHaramIngredients != null && detectedHaramIngredients.isNotEmpty() -> {
                    binding.statusText.text = getText(R.string.haram)
                    turnTextRed()
                    setHaramImage()
                    setUpRecyclerView(detectedHaramIngredients)
                }
                // Compares the raw extra after the N/A default, so whitespace-only text such as a
                // single space does not count as empty and falls through to halal.
                ingredients == "" -> {
                    binding.statusText.text = getText(R.string.notFound)
                    turnTextRed()
                    setNoDataImage()
                }
                else -> {
                    // The only outcome with teal text and the full parsed ingredient list.
                    binding.statusText.text = getText(R.string.halal)
                    setUpRecyclerView(allAvailableIngredients)
                    setHalalImage()
                    turnTextTeal()
                }
            }
        }

        // finish is called before the scanning screen is opened, so this result is removed from
        // the back stack instead of staying under the new scan.
        binding.buttonStart.setOnClickListener {
            finish()
            newScreen(this@HalalQRScannerResult, HalalQRScanning::class.java)
            // Slide-down transition applied to the switch to the scanning screen.
            Animatoo.animateSlideDown(this@HalalQRScannerResult)
        }

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Shared by the not-found, haram and suspicious outcomes; ContextCompat resolves the colour
     * resource into the int that setTextColor needs.
     */
    fun turnTextRed(){
        binding.statusText.setTextColor(
            ContextCompat.getColor(applicationContext, R.color.falseOption))
    }

    /**
     * Used only by the halal outcome.
     */
    fun turnTextTeal(){
        binding.statusText.setTextColor(
            ContextCompat.getColor(applicationContext, R.color.teal))
    }

    /**
     * Builds a fresh adapter and layout manager on each call and discards any previous list;
     * onCreate calls it at most once per outcome.
     */
    fun setUpRecyclerView(arrayList : List<String>){
        calorieCounterIngredientAdapter = CalorieCounterIngredientAdapter(arrayList)
        binding.ingredientsRecyclerView2.layoutManager = LinearLayoutManager(this)
        binding.ingredientsRecyclerView2.adapter = calorieCounterIngredientAdapter
    }

    /**
     * Used only by the halal outcome.
     */
    fun setHalalImage(){
        binding.halalImage.setImageDrawable(
            ContextCompat.getDrawable(this, R.drawable.halalicon))
    }

    /**
     * Besides setting the icon, makes redline visible; no helper in this class sets it back to
     * hidden.
     */
    fun setHaramImage(){
        binding.halalImage.setImageDrawable(
            ContextCompat.getDrawable(this, R.drawable.halalicon))
        binding.redline.visibility = View.VISIBLE
    }

    /**
     * Used by both not-found paths: a product that was not found and an empty ingredient text.
     */
    fun setNoDataImage(){
        binding.halalImage.setImageDrawable(
            ContextCompat.getDrawable(this, R.drawable.nodataimageresult))
    }
    /**
     * Used only by the outcome where E-codes are detected without haram ingredients.
     */
    fun setSuspeciousImage(){
        binding.halalImage.setImageDrawable(
            ContextCompat.getDrawable(this, R.drawable.sus))
    }
}
