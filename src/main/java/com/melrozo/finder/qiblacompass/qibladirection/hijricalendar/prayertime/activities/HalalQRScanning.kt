/*
 * Scans product barcodes, asks the view model for the product record, and opens
 * HalalQRScannerResult with what it found. Codes arrive by two routes that feed the same
 * fetchProductData call: a photo taken by an external camera app and decoded with ML Kit, and a
 * live CameraX analysis stream bound in onResume. observeProductData receives every fetch result
 * and sends it to the found, not-found or error handler. The flags isActivityLaunched and
 * lastScannedBarcode are shared by both handlers so that one result screen opens per code, and
 * onResume clears them. checkUiStatus switches between the progress bar and the retry controls,
 * which restart the photo route.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import android.Manifest
import android.animation.ObjectAnimator
import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.example.muslimcommunityapp.utils.MySharedPreference
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ActivityScannerAcitivityBinding
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.ProductResponse
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.utils.BarcodeAnalyzer
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.viewmodels.CalorieCounterViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class HalalQRScanning : Hilt_HalalQRScanning() {

    val adMobBannerId = "ca-app-pub-0000000000000000/0000000000"
    private lateinit var binding: ActivityScannerAcitivityBinding
    private var cameraProvider: ProcessCameraProvider? = null
    private var imageAnalysis: ImageAnalysis? = null
    /**
     * Set when a result screen has been started, so later results are ignored until onResume
     * clears it again.
     */
    private var isActivityLaunched: Boolean = false
    /**
     * Code that last opened a result screen; a second result for the same code is ignored until
     * onResume resets this to null.
     */
    private var lastScannedBarcode: String? = null
    /**
     * Single thread that runs the CameraX analyzer; it is created in onCreate and shut down in
     * onDestroy.
     */
    private lateinit var cameraExecutor: ExecutorService
    private var scanningLineAnimator: ObjectAnimator? = null
    val TAG = "HalaQrScannerDebuggingTag"

    private lateinit var sharedPreferences: SharedPreferences

    private val productViewModel: CalorieCounterViewModel by viewModels()
    /**
     * Links the capture intent sent by openExternalCamera to the branch in onActivityResult that
     * handles it.
     */
    private val CAMERA_REQUEST_CODE = 3001
    private val db by lazy { MySharedPreference(this) }
    /**
     * FileProvider URI that the camera app writes the photo to; it is set before the capture
     * intent is sent, because onActivityResult reads the photo from here and not from the returned
     * intent.
     */
    private var photoUri: Uri? = null
    /**
     * Mirrors the last value passed to checkUiStatus: true while a captured photo is waiting or
     * being decoded.
     */
    var showProgresBarOrNot = false

    /**
     * Lowercase codes compared with ingredient tags after the "en:" prefix is removed (exact
     * match) and with keywords (substring match).
     */
    private val eNumbers = listOf(
        "e101", "e140", "e141", "e153", "e160a", "e160b", "e160c", "e160d",
        "e160e", "e160f", "e161a", "e161b", "e161c", "e161d", "e161e",
        "e161f", "e161g", "e163", "e170", "e234", "e235", "e252", "e260",
        "e270", "e280", "e281", "e282", "e283", "e297", "e300", "e304",
        "e317", "e318", "e319", "e320", "e321", "e322", "e325", "e326",
        "e327", "e328", "e329", "e330", "e331", "e332", "e333", "e334",
        "e335", "e336", "e337", "e353", "e363", "e365", "e366", "e367",
        "e380", "e381", "e415", "e420", "e422", "e430", "e431", "e432",
        "e433", "e434", "e435", "e436", "e441", "e470", "e471", "e472",
        "e473", "e474", "e475", "e476", "e477", "e481", "e482", "e483",
        "e491", "e492", "e493", "e494", "e495", "e542", "e544", "e570",
        "e572", "e575", "e620", "e621", "e622", "e623", "e627", "e631",
        "e635", "e901", "e904", "e920", "e951", "e965", "e1200", "e1405",
        "e1510", "e1518", "e1520"
    )


    /**
     * Words searched case-insensitively as substrings of the ingredients text and of each keyword,
     * so a word inside a longer word also counts, e.g. "ham" inside "graham".
     */
    private val haramIngredients = listOf(
        "pork", "gelatin", "lard", "alcohol", "beer", "whisky", "rum", "vodka",
        "brandy", "gin", "ham", "bacon", "carmine", "pepsin",
        "lipase", "vanilla extract", "rennet", "wine",
        "cider", "tequila", "bourbon", "schnapps", "marsala", "mead"
    )





    /**
     * Registered as a field initializer, so the launcher exists before the activity is started, as
     * the Activity Result API requires. Only a grant continues to the camera app.
     */
    private val requestCameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // Permission granted, open the camera
                openExternalCamera()
            } else {
                // Permission denied, show a message
                Toast.makeText(this, "Camera permission is required to scan QR codes.", Toast.LENGTH_SHORT).show()
            }
        }


    /**
     * Sets up the view and executor, logs a first-visit or a repeat-visit event, and starts the
     * photo route at once; the live camera is started afterwards by onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScannerAcitivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sharedPreferences = getSharedPreferences("event_logs", Context.MODE_PRIVATE)

        // The "event_logs" flag makes the first-time event fire once per install; every later
        // visit logs the regular event.
        if (!sharedPreferences.getBoolean("halaFoodFinderButtonFirstTimeEvent", false)) {
            printEvent("halaFoodFinderButtonFirstTimeEvent")
            sharedPreferences.edit().putBoolean("halaFoodFinderButtonFirstTimeEvent", true).apply()
        } else {
            printEvent("halaFoodFinderButtonRegularEvent")
        }

        cameraExecutor = Executors.newSingleThreadExecutor()

        binding.backArrow.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
            Animatoo.animateSwipeRight(this)
        }

        checkCameraPermission()
        observeProductData()

        binding.retryImageView2.setOnClickListener {
            checkCameraPermission()
        }

        binding.failedtv2.setOnClickListener {
            checkCameraPermission()
        }
    }

    /**
     * Cancels the animator and stops the analysis thread; any analyzer call still queued is not
     * run after shutdown.
     */
    override fun onDestroy() {
        super.onDestroy()
        scanningLineAnimator?.cancel()
        scanningLineAnimator = null
        cameraExecutor.shutdown()
    }

    /**
     * Runs on first show and again on return from the camera app or the result screen, re-enabling
     * launches for any code, including the last one.
     */
    override fun onResume() {
        super.onResume()
        lastScannedBarcode = null
        isActivityLaunched = false
        startCamera()
    }


    /**
     * Sends the user to the external camera app when permission is held, otherwise asks for it
     * first; the launcher callback resumes the same path on grant.
     */
    private fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // Permission is granted, open the camera
            openExternalCamera()
        } else {
            // Request camera permission
            requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }


    /**
     * Every fetch, from either route, comes back through this observer on the main thread. A
     * status of 0 means the product was not found; any other value, e.g. 1, takes the found path.
     */
    private fun observeProductData() {
        productViewModel.productData.observe(this) { result ->
            result.onSuccess { productResponse ->
                val productStatus = productResponse.status
                val productBarcode = productResponse.code

                if (productStatus != 0) {
                    handleProductScanned(productResponse, productBarcode)
                } else {
                    handleProductNotFound(productBarcode)
                }
            }
            result.onFailure { error -> handleProductFetchError(error) }
        }
    }

    /**
     * Collects matches from tags, text and keywords, then opens the result screen with them unless
     * a launch is pending or this code already launched one.
     */
    private fun handleProductScanned(productResponse: ProductResponse, pCode: String) {
        val product = productResponse.product
        val productName = product.productName ?: "N/A"
        // Null list entries are dropped and a missing list becomes empty, so the filters below
        // need no null checks.
        val ingredientsTags = product.ingredients_original_tags?.filterNotNull() ?: emptyList()
        val ingredients = product.ingredients_text ?: ""
        val keywords = product._keywords?.filterNotNull() ?: emptyList()

        // e.g. "en:e322" becomes "e322" and is kept; "en:e999" is dropped because it is not
        // listed; "en:sugar" fails the prefix test.
        val eNumbersInIngredients = ingredientsTags
            .filter { eNumber -> eNumber.startsWith("en:e") }
            .map { eNumber -> eNumber.removePrefix("en:") }
            .filter { eNumber -> eNumbers.contains(eNumber) }

        val haramIngredientsInIngredientsFields = haramIngredients.filter { haramWord ->
            ingredients.contains(haramWord, ignoreCase = true)
        }

        val haramIngredientsInKeywords = haramIngredients.filter { haramWord ->
            keywords.any { it.contains(haramWord, ignoreCase = true) }
        }

        // Keeps whole keywords, not the matched code, e.g. a keyword "e322-lecithin" is added as
        // is.
        val eNumbersInKeywords = keywords.filter { keyword ->
            eNumbers.any { eNumber -> keyword.contains(eNumber, ignoreCase = true) }
        }

        // Plain concatenation, so a word found in both the text and the keywords appears twice.
        val detectedHaramIngredients = haramIngredientsInIngredientsFields + haramIngredientsInKeywords
        val detectedENumbers = eNumbersInIngredients + eNumbersInKeywords

        // The null test adds nothing because a null also differs from pCode; in effect a launch
        // needs no pending launch and a code different from the last one.
        if (!isActivityLaunched && (lastScannedBarcode == null || lastScannedBarcode != pCode)) {
            isActivityLaunched = true
            lastScannedBarcode = pCode
            val intent = Intent(this, HalalQRScannerResult::class.java)
            intent.putExtra("productName", productName)
            intent.putStringArrayListExtra("detectedENumbers", ArrayList(detectedENumbers))
            intent.putStringArrayListExtra("detectedHaramIngredients", ArrayList(detectedHaramIngredients))
            intent.putExtra("status", productResponse.status)
            intent.putExtra("ingredients", ingredients)
            intent.putStringArrayListExtra("keywords", ArrayList(keywords))
            startActivity(intent)
            Animatoo.animateSlideUp(this)
            // Unbinding analysis stops the live stream from fetching the same code again while the
            // result screen is shown.
            stopImageAnalysis()
        }
    }






    /**
     * Not-found screens get only the productFound flag, and they share the same duplicate guard as
     * found products.
     */
    private fun handleProductNotFound(pCode: String) {

        if (!isActivityLaunched && (lastScannedBarcode == null || lastScannedBarcode != pCode)) {
            isActivityLaunched = true
            lastScannedBarcode = pCode
            val intent = Intent(this, HalalQRScannerResult::class.java)
            intent.putExtra("productFound", false)
            startActivity(intent, ActivityOptions.makeCustomAnimation(this, R.anim.activity_open, R.anim.activity_close).toBundle())
            stopImageAnalysis()
        }
    }

    private fun handleProductFetchError(error: Throwable) {
        // Exact text match on the exception message picks the connectivity toast; every other
        // failure is logged and shown generically.
        if (error.message == "No internet connection") {
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show()
        } else {
            Log.e("ProductData", "Failed to fetch product data", error)
            Toast.makeText(this, "Failed to fetch product data", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only the analysis use case is removed; the preview stays bound until the next
     * bindCameraUseCases call rebinds everything.
     */
    private fun stopImageAnalysis() {
        imageAnalysis?.clearAnalyzer()
        cameraProvider?.unbind(imageAnalysis)
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main thread after the future completes, so get() returns
        // without blocking.
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            bindCameraUseCases(cameraProvider!!)
        }, ContextCompat.getMainExecutor(this))
    }

    private fun bindCameraUseCases(cameraProvider: ProcessCameraProvider) {
        val previewView: PreviewView = findViewById(R.id.previewView)

        // The display is null until the view is attached; the fallback 0 equals ROTATION_0, which
        // selects 640x480, and any other rotation selects 1280x720.
        val displayRotation = previewView.display?.rotation ?: 0
        val isRotation0 = displayRotation == Surface.ROTATION_0
        val rotationBasedResolution = if (isRotation0) Size(640, 480) else Size(1280, 720)

        // With FALLBACK_RULE_NONE CameraX picks no other size when the bound size is unavailable;
        // the same selector is used for preview and analysis.
        val resolutionSelector = ResolutionSelector.Builder()
            .setResolutionStrategy(ResolutionStrategy(rotationBasedResolution, ResolutionStrategy.FALLBACK_RULE_NONE))
            .build()

        val preview = Preview.Builder()
            .setResolutionSelector(resolutionSelector)
            .build()
            .apply {
                setSurfaceProvider(previewView.surfaceProvider)
            }

        // Keep-only-latest drops frames that arrive while the analyzer is busy, so one slow frame
        // does not build a backlog.
        imageAnalysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .setResolutionSelector(resolutionSelector)
            .build()
            .apply {
                // Each code the analyzer reports goes straight to the view model, so the same code
                // can be fetched several times before the duplicate guard stops it.
                setAnalyzer(cameraExecutor, BarcodeAnalyzer { barcode ->
                    productViewModel.fetchProductData(barcode)
                })
            }

        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

        try {
            // Unbinding everything first lets onResume call this again without binding use cases
            // twice.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageAnalysis)
        } catch (exc: Exception) {
            Log.e(TAG, "Camera binding failed", exc)
        }
    }



    /**
     * True shows only the progress bar; false hides it and shows the retry icon and text, both of
     * which restart the photo route.
     */
    private fun checkUiStatus(isBusy: Boolean) {
        if (isBusy) {
            binding.pbMain2.visibility = View.VISIBLE
            binding.retryImageView2.visibility = View.GONE
            binding.failedtv2.visibility = View.GONE
        } else {
            binding.pbMain2.visibility = View.GONE
            binding.retryImageView2.visibility = View.VISIBLE
            binding.failedtv2.visibility = View.VISIBLE
        }
    }


    private fun processImageFromUri(uri: Uri) {
        try {
            // Reading the file can throw IOException, which is handled below; the ML Kit listeners
            // run later on the main thread.
            val image = InputImage.fromFilePath(this, uri)
            val scanner = BarcodeScanning.getClient()

            scanner.process(image)
                .addOnSuccessListener { barcodes ->
                    for (barcode in barcodes) {
                        val rawValue = barcode.displayValue
                        val valueType = barcode.valueType
                        if (valueType == Barcode.TYPE_PRODUCT && rawValue != null) {
                            Log.d(TAG, "Detected product code: $rawValue")
                            handleDetectedBarcode(rawValue)
                            return@addOnSuccessListener
                        }
                    }
                    // No valid barcode found
                    Toast.makeText(this, "No valid barcode found", Toast.LENGTH_SHORT).show()
                }
                .addOnFailureListener { e ->
                    Log.e(TAG, "Failed to process barcode", e)
                    Toast.makeText(this, "Failed to process image: ${e.localizedMessage}", Toast.LENGTH_SHORT).show()
                }
                .addOnCompleteListener {
                    // Always set progress bar visibility to false in any case (success/failure/completion)
                    showProgresBarOrNot = false
                    // The complete listener runs after either the success or the failure listener,
                    // so the progress bar is cleared on both paths.
                    checkUiStatus(showProgresBarOrNot)
                }
        } catch (e: IOException) {
            Log.e(TAG, "Error reading image", e)
            Toast.makeText(this, "Error reading image: ${e.localizedMessage}", Toast.LENGTH_SHORT).show()
            // Set progress bar off in case of an exception
            showProgresBarOrNot = false
            checkUiStatus(showProgresBarOrNot)
        } catch (e: Exception) {
            // Handle unexpected exceptions
            Log.e(TAG, "Unexpected error", e)
            Toast.makeText(this, "Unexpected error: ${e.localizedMessage}", Toast.LENGTH_SHORT).show()
            // Set progress bar off in case of an unexpected exception
            showProgresBarOrNot = false
            checkUiStatus(showProgresBarOrNot)
        }
    }

    /**
     * Handles the capture started by openExternalCamera; a cancelled capture or another request
     * code takes the else branch and shows the retry controls.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (requestCode == CAMERA_REQUEST_CODE && resultCode == RESULT_OK) {
                // A null URI throws here so that the IllegalStateException handler below resets
                // the UI.
                val uri = photoUri ?: throw IllegalStateException("Photo URI is null after capturing image.")

                showProgresBarOrNot = true
                checkUiStatus(showProgresBarOrNot)

                // The coroutine belongs to the activity lifecycle, so it is cancelled if the
                // activity is destroyed during the 3000 ms wait; the progress bar stays visible
                // for the whole wait.
                lifecycleScope.launch {
                    delay(3000)
                    processImageFromUri(uri)
                }
            } else {
                // Handle case where the result code is not OK or request code is incorrect
                Toast.makeText(this, "Failed to capture image", Toast.LENGTH_SHORT).show()
                // Set progress bar off if the image capture failed
                showProgresBarOrNot = false
                checkUiStatus(showProgresBarOrNot)
            }
        } catch (e: IllegalStateException) {
            Log.e(TAG, "Error handling captured image", e)
            Toast.makeText(this, "Error handling captured image: ${e.localizedMessage}", Toast.LENGTH_SHORT).show()
            // Set progress bar off in case of an error
            showProgresBarOrNot = false
            checkUiStatus(showProgresBarOrNot)
        } catch (e: Exception) {
            // Catch any other unexpected errors
            Log.e(TAG, "Unexpected error in onActivityResult", e)
            Toast.makeText(this, "Unexpected error: ${e.localizedMessage}", Toast.LENGTH_SHORT).show()
            // Set progress bar off in case of an unexpected error
            showProgresBarOrNot = false
            checkUiStatus(showProgresBarOrNot)
        }
    }




    /**
     * Feeds a photo-decoded code into the same view-model fetch used by the live analyzer.
     */
    private fun handleDetectedBarcode(productCode: String) {
        productViewModel.fetchProductData(productCode)
    }


    /**
     * Creates the output file and its content URI, then starts the capture app; every failure is
     * logged and shown as a toast, so the user stays on this screen.
     */
    private fun openExternalCamera() {
        try {
            val photoFile: File = createImageFile()
            // The authority is the package name plus ".provider" and must match the FileProvider
            // declared in the manifest, or getUriForFile throws IllegalArgumentException, which
            // the generic handler catches.
            photoUri = FileProvider.getUriForFile(
                this,
                "${applicationContext.packageName}.provider",
                photoFile
            )

            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            }

            // Check if there is an app to handle this intent
            if (cameraIntent.resolveActivity(packageManager) != null) {
                startActivityForResult(cameraIntent, CAMERA_REQUEST_CODE)
            } else {
                throw ActivityNotFoundException("No Camera App Found")
            }
        } catch (e: ActivityNotFoundException) {
            // Handle the case where no camera app is found
            Log.e(TAG, "No Camera App Found", e)
            Toast.makeText(this, "No Camera App Found: ${e.localizedMessage}", Toast.LENGTH_SHORT).show()
        } catch (e: IOException) {
            // Handle errors related to file creation
            Log.e(TAG, "Error creating image file", e)
            Toast.makeText(this, "Failed to create image file: ${e.localizedMessage}", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            // Catch any other unexpected errors
            Log.e(TAG, "Unexpected error while opening the camera", e)
            Toast.makeText(this, "Unexpected error: ${e.localizedMessage}", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Creates an empty JPEG file in the app's pictures folder; the name is a yyyyMMdd_HHmmss stamp
     * plus the digits createTempFile adds, so two photos taken in the same second still get
     * different files.
     */
    private fun createImageFile(): File {
        return try {
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            // Returns null when shared storage is not available; this becomes an IOException that
            // the catch below logs and rethrows.
            val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                ?: throw IOException("External storage directory is not available.")
            File.createTempFile(
                "IMG_${timeStamp}_",
                ".jpg",
                storageDir
            )
        } catch (e: IOException) {
            // Log the error and rethrow it with a descriptive message
            Log.e(TAG, "Failed to create image file", e)
            throw IOException("Failed to create image file: ${e.localizedMessage}")
        }
    }

}
