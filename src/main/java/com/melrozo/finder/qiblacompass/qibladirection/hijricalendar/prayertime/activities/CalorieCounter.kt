/*
 * Scans a product barcode, looks its nutrition data up through the view model, and opens a result
 * screen with that data. onCreate asks for camera permission or launches an external camera app
 * that saves a photo to a FileProvider file; onActivityResult later reads a barcode from that
 * photo with ML Kit. Each onResume also binds a live CameraX preview whose frame analyzer sends
 * detected codes to the same lookup. Both paths feed productData, and its observer turns the first
 * new result into intent extras and then stops frame analysis. The showProgresBarOrNot flag and
 * checkUiStatus switch between the progress bar and the retry controls at every step.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.ActivityNotFoundException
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
import androidx.activity.viewModels
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.example.muslimcommunityapp.adds.Banner.MyBanner
import com.example.muslimcommunityapp.utils.MySharedPreference
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ActivityCalorieCounterBinding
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
class CalorieCounter : Hilt_CalorieCounter() {
    /**
     * Holds the last code that opened the result screen, so repeated results for the same code do
     * not open it again; onResume sets it back to null.
     */
    private var lastScannedBarcode: String? = null
    /**
     * Set once a result screen has been started, which blocks any further launch until onResume
     * clears it.
     */
    private var isActivityLaunched = false
    private lateinit var cameraExecutor: ExecutorService
    private lateinit var binding: ActivityCalorieCounterBinding
    private val REQUEST_CAMERA_PERMISSION = 1001
    private lateinit var cameraProvider: ProcessCameraProvider
    /**
     * Kept so that stopImageAnalysis can detach and unbind the exact use case bound in
     * bindCameraUseCases.
     */
    private var imageAnalysis: ImageAnalysis? = null
    private val CAMERA_REQUEST_CODE = 3001
    /**
     * Points at the file the external camera app writes into; onActivityResult reads the photo
     * from here rather than from the result Intent.
     */
    private var photoUri: Uri? = null
    private val productViewModel: CalorieCounterViewModel by viewModels()
    private var scanningLineAnimator: ObjectAnimator? = null
    private lateinit var sharedPreferences: SharedPreferences
    private val db by lazy { MySharedPreference(this) }
    val adMobBannerId = "YOUR_ADMOB_BANNER_ID"
    val TAG = "CalorieCounterDebuggingTag"
    /**
     * Mirrors the last value passed to checkUiStatus; true means a lookup or file step is in
     * progress.
     */
    var showProgresBarOrNot = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCalorieCounterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The event_logs preferences keep one boolean, so the first-time event name is logged only
        // on the first visit to this screen and the regular name on every later visit.
        sharedPreferences = getSharedPreferences("event_logs", MODE_PRIVATE)
        val isFirstTimeClickedEvent =
            sharedPreferences.getBoolean("calorieCounterButtonFirstTimeEvent", false)
        if (!isFirstTimeClickedEvent) {
            printEvent("calorieCounterButtonFirstTimeEvent")
            sharedPreferences.edit().putBoolean("calorieCounterButtonFirstTimeEvent", true).apply()
        } else {
            printEvent("calorieCounterButtonRegularEvent")
        }
        binding.backArrow.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
            Animatoo.animateZoom(this)
        }
        setupCamera()
        observeProductData()
        db.isAppPurchased()
        db.isAppSubscribed()
        // The retry image and the failed text both rerun setupCamera, which either asks for
        // permission again or relaunches the external camera app.
        binding.retryImageView.setOnClickListener {
            setupCamera()
        }
        binding.failedtv.setOnClickListener {
            setupCamera()
        }

    }

    /**
     * True shows only the progress bar; false hides it and shows both retry controls, so exactly
     * one of the two states is on screen.
     */
    private fun checkUiStatus(showProgresBarOrNot: Boolean) {
        if (showProgresBarOrNot) {
            binding.pbMain.visibility = View.VISIBLE
            binding.retryImageView.visibility = View.GONE
            binding.failedtv.visibility = View.GONE
        } else {
            binding.pbMain.visibility = View.GONE
            binding.retryImageView.visibility = View.VISIBLE
            binding.failedtv.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        db.isAppPurchased()
        db.isAppSubscribed()
        // Clearing both guards here means that scanning the same product again after coming back
        // to this screen opens the result screen again.
        lastScannedBarcode = null
        isActivityLaunched = false
        // The live preview is bound on every resume, including the resume that follows the
        // external camera app closing.
        startCamera()
    }

    override fun onDestroy() {
        super.onDestroy()
        scanningLineAnimator?.cancel()
        scanningLineAnimator = null
        cameraExecutor.shutdown()
        MyBanner.clearBanner(adMobBannerId)
    }

    /**
     * Without camera permission this only raises the system prompt, and onRequestPermissionsResult
     * then starts the live preview rather than the external camera. With permission it goes
     * straight to the external camera app.
     */
    private fun setupCamera() {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION
            )
        } else {
            openExternalCamera()
        }
        // startCamera, called from onResume, hands this executor to the analyzer, so this method
        // must run in onCreate before the first onResume. Retries keep the same executor.
        if (!::cameraExecutor.isInitialized) cameraExecutor = Executors.newSingleThreadExecutor()
    }

    private fun observeProductData() {
        // LiveData delivers results on the main thread, so the guards and views here are touched
        // from one thread even though the analyzer runs on cameraExecutor.
        productViewModel.productData.observe(this) { result ->
            showProgresBarOrNot = false
            checkUiStatus(showProgresBarOrNot)
            // A non-zero status is treated as a found product. Decimal nutrient values are cut
            // down by toInt, so 12.7 g of protein is sent as 12, and a missing value is sent as 0.
            result.onSuccess {
                val status = it.status
                val barcodeValue = it.code
                if (status != 0) {
                    val productName = it.product.productName ?: "N/A"
                    val image_url = it.product.image_url ?: "N/A"
                    val protein = it.product.nutriments?.proteins?.toInt() ?: 0
                    val carbohydrates = it.product.nutriments?.carbohydrates?.toInt() ?: 0
                    val fat = it.product.nutriments?.fat?.toInt() ?: 0
                    val ingredients = it.product.ingredients_text ?: "N/A"
                    val sugarsPer100 = it.product.nutriments?.sugars_100g?.toInt() ?: 0
                    val saturatedFatPer100 = it.product.nutriments?.saturated_fat_100g?.toInt() ?: 0
                    val saltPer100 = it.product.nutriments?.salt_100g?.toInt() ?: 0
                    val proteinPer100 = it.product.nutriments?.proteins_100g?.toInt() ?: 0
                    val fiberPer100 = it.product.nutriments?.fiber_100g?.toInt() ?: 0
                    // Only a result whose code differs from lastScannedBarcode and that arrives
                    // while no result screen has been launched gets through, so the many frames
                    // that show one barcode open one screen.
                    if (!isActivityLaunched && (lastScannedBarcode == null || lastScannedBarcode != barcodeValue)) {
                        isActivityLaunched = true
                        lastScannedBarcode = barcodeValue
                        val intent = Intent(this@CalorieCounter, CalorieCounterResult::class.java)
                        intent.putExtra("productName", productName)
                        intent.putExtra("protein", protein)
                        intent.putExtra("carbohydrates", carbohydrates)
                        intent.putExtra("fat", fat)
                        intent.putExtra("ingredients", ingredients)
                        intent.putExtra("sugars100", sugarsPer100)
                        intent.putExtra("saturatedFat100g", saturatedFatPer100)
                        intent.putExtra("salt100g", saltPer100)
                        intent.putExtra("protein100", proteinPer100)
                        intent.putExtra("fiber100g", fiberPer100)
                        intent.putExtra("image_url", image_url)
                        intent.putExtra("status", status)
                        // The found path closes this screen before starting the result screen, so
                        // going back from the result does not return here.
                        finish()
                        startActivity(intent)
                        Animatoo.animateSlideDown(this@CalorieCounter)
                        stopImageAnalysis()
                    }
                } else if (!isActivityLaunched && (lastScannedBarcode == null || lastScannedBarcode != barcodeValue)) {
                    isActivityLaunched = true
                    lastScannedBarcode = barcodeValue
                    val intent = Intent(this, CalorieCounterResult::class.java)
                    intent.putExtra("productName", "Product Not Found")
                    intent.putExtra("protein", 0)
                    intent.putExtra("carbohydrates", 0)
                    intent.putExtra("fat", 0)
                    intent.putExtra("ingredients", "")
                    intent.putExtra("sugars100", 0)
                    intent.putExtra("saturatedFat100g", 0)
                    intent.putExtra("salt100g", 0)
                    intent.putExtra("protein100", 0)
                    intent.putExtra("fiber100g", 0)
                    intent.putExtra("image_url", "")
                    intent.putExtra("status", 0)
                    startActivity(intent)
                    Animatoo.animateSlideDown(this)
                    stopImageAnalysis()
                }
            }.onFailure {
                // A failed lookup only shows a toast and the retry controls; it does not set the
                // guards, so a later frame can retry the same code.
                val errorMessage = it.message
                handleProductFailure(errorMessage)
            }
        }
    }


    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The provider future is completed on the main executor, so binding always happens on the
        // main thread.
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            bindCameraUseCases(cameraProvider)
        }, ContextCompat.getMainExecutor(this))
    }

    private fun bindCameraUseCases(cameraProvider: ProcessCameraProvider) {
        val previewView = findViewById<PreviewView>(R.id.cameraView)
        // If the preview has no display yet, the rotation falls back to 0, which selects the
        // smaller size.
        val displayRotation = previewView.display?.rotation ?: 0
        // Portrait rotation asks for 640x480 and any other rotation asks for 1280x720. With
        // FALLBACK_RULE_NONE no other size is tried, and the same selector is shared by preview
        // and analysis.
        val resolution = if (displayRotation == Surface.ROTATION_0) {
            Size(640, 480)
        } else {
            Size(1280, 720)
        }
        val resolutionSelector =
            ResolutionSelector.Builder().setResolutionStrategy(ResolutionStrategy(resolution, ResolutionStrategy.FALLBACK_RULE_NONE))
                .build()
        val preview =
            Preview.Builder().setResolutionSelector(resolutionSelector).build().also {
                it.setSurfaceProvider(previewView.surfaceProvider)
            }
        // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy, so at most one
        // frame waits and lookups lag the camera by one frame at most.
        val imageAnalysis =
            ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .setResolutionSelector(resolutionSelector).build()

        // Every code the analyzer reports calls fetchProductData, so duplicates are filtered later
        // by the observer, not here.
        imageAnalysis.setAnalyzer(cameraExecutor, BarcodeAnalyzer { barcodeValue ->
            productViewModel.fetchProductData(barcodeValue)
        })
        this.imageAnalysis = imageAnalysis
        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        try {
            // unbindAll comes first because startCamera runs on every resume and would otherwise
            // try to bind a second preview and analysis to the same lifecycle.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageAnalysis)
        } catch (e: Exception) {
            Log.e(TAG, "Use case binding failed", e)
        }
    }

    /**
     * Only the analysis use case is removed; the preview stays bound, and the next onResume binds
     * a fresh pair.
     */
    private fun stopImageAnalysis() {
        imageAnalysis?.clearAnalyzer()
        imageAnalysis?.let {
            cameraProvider.unbind(it)
        }
    }

    private fun animateScanningLine() {
        val linearLayout = binding.cLayout
        // The animation is posted so that it starts after layout, when cLayout has a measured
        // height; run earlier, the height would be 0 and the line would not move.
        linearLayout.post {
            val totalHeight = linearLayout.height
            val animator =
                ObjectAnimator.ofFloat(binding.scanningLine, "translationY", 0f, totalHeight.toFloat())
            // The line takes 900 ms to travel down and, with REVERSE and INFINITE, the same time
            // to come back, until onDestroy cancels it.
            animator.duration = 900
            animator.repeatMode = ObjectAnimator.REVERSE
            animator.repeatCount = ObjectAnimator.INFINITE
            animator.start()
            scanningLineAnimator = animator
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array, which can come from a cancelled request, is treated the same as a
        // denial and nothing is started.
        if (requestCode == REQUEST_CAMERA_PERMISSION && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        }
    }

    private fun handleProductFailure(errorMessage: String?) {
        Toast.makeText(this, errorMessage ?: "An error occurred", Toast.LENGTH_SHORT).show()
        showProgresBarOrNot = false
        checkUiStatus(showProgresBarOrNot)
    }


    /**
     * A Cancel in the camera app arrives here with RESULT_CANCELED and reaches the else branch,
     * which shows the failure toast and retry controls.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (requestCode == CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
                showProgresBarOrNot = true
                checkUiStatus(showProgresBarOrNot)
                // The photo is read 3000 ms after the result instead of at once, and the progress
                // bar stays visible during that wait.
                photoUri?.also {
                    lifecycleScope.launch {
                        delay(3000)
                        processImageFromUri(it)
                    }
                } ?: throw IllegalStateException("Photo URI is null after capturing image.")
            } else {
                Toast.makeText(this, "Failed to capture image", Toast.LENGTH_SHORT).show()
                showProgresBarOrNot = false
                checkUiStatus(showProgresBarOrNot)
            }
        } catch (e: IllegalStateException) {
            Log.e(TAG, "Error handling captured image", e)
            Toast.makeText(
                this, "Error handling captured image: ${e.localizedMessage}", Toast.LENGTH_SHORT
            ).show()
            showProgresBarOrNot = false
            checkUiStatus(showProgresBarOrNot)
        } catch (e: Exception) {
            Log.e(TAG, "Unexpected error in onActivityResult", e)
            Toast.makeText(this, "Unexpected error: ${e.localizedMessage}", Toast.LENGTH_SHORT)
                .show()
            showProgresBarOrNot = false
            checkUiStatus(showProgresBarOrNot)
        }
    }

    /**
     * The photo is decoded from the FileProvider URI and scanned once. Only a barcode of type
     * TYPE_PRODUCT with a non-null displayValue counts, and the first such barcode in the list is
     * looked up. If none qualifies, or the list is empty, the retry controls and a toast are
     * shown.
     */
    private fun processImageFromUri(uri: Uri) {
        try {
            val image = InputImage.fromFilePath(this, uri)
            val scanner = BarcodeScanning.getClient()
            val result = scanner.process(image)
            result
                .addOnSuccessListener { barcodes ->
                    for (barcode in barcodes) {
                        showProgresBarOrNot = true
                        checkUiStatus(showProgresBarOrNot)
                        val barcodeValue = barcode.displayValue
                        if (barcode.valueType == Barcode.TYPE_PRODUCT && barcodeValue != null) {
                            Log.d(TAG, "Detected product code: $barcodeValue")
                            handleDetectedBarcode(barcodeValue)
                            // The return leaves only this listener lambda, skipping the no-barcode
                            // toast; the complete listener below still runs afterward.
                            return@addOnSuccessListener
                        }
                    }
                    showProgresBarOrNot = false
                    checkUiStatus(showProgresBarOrNot)
                    Toast.makeText(this, "No valid barcode found", Toast.LENGTH_SHORT).show()
                }
                .addOnFailureListener { e ->
                    showProgresBarOrNot = false
                    checkUiStatus(showProgresBarOrNot)
                    Log.e(TAG, "Failed to process barcode", e)
                    Toast.makeText(
                        this,
                        "Failed to process image: ${e.localizedMessage}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                .addOnCompleteListener {
                    // The complete listener runs after either the success or the failure listener,
                    // so the flag always ends as false here even when a lookup has just started.
                    showProgresBarOrNot = false
                    checkUiStatus(showProgresBarOrNot)
                }

        } catch (e: IOException) {
            showProgresBarOrNot = false
            checkUiStatus(showProgresBarOrNot)
            Log.e(TAG, "Error reading image", e)
            Toast.makeText(this, "Error reading image: ${e.localizedMessage}", Toast.LENGTH_SHORT)
                .show()
        } catch (e: Exception) {
            Log.e(TAG, "Unexpected error", e)
            Toast.makeText(this, "Unexpected error: ${e.localizedMessage}", Toast.LENGTH_SHORT)
                .show()
            showProgresBarOrNot = false
            checkUiStatus(showProgresBarOrNot)
        }
    }

    private fun handleDetectedBarcode(productCode: String) {
        productViewModel.fetchProductData(productCode)
    }

    /**
     * The photo file is created before the intent is built, and its URI is stored in photoUri for
     * onActivityResult. The URI uses the packageName.provider authority, so a matching
     * FileProvider must serve the pictures directory.
     */
    private fun openExternalCamera() {
        try {
            val photoFile: File = createImageFile()
            photoUri = FileProvider.getUriForFile(
                this, "${applicationContext.packageName}.provider", photoFile
            )
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // With EXTRA_OUTPUT the camera app writes the full-size image to this URI, and the
            // result Intent carries no image.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            // If no app can handle the capture intent, the exception thrown here is caught by the
            // first handler below in this same method.
            if (takePictureIntent.resolveActivity(packageManager) != null) {
                startActivityForResult(takePictureIntent, CAMERA_REQUEST_CODE)
            } else {
                showProgresBarOrNot = false
                checkUiStatus(showProgresBarOrNot)
                throw ActivityNotFoundException("No Camera App Found")
            }

        } catch (e: ActivityNotFoundException) {
            // Handle case where no camera app is found on the device
            showProgresBarOrNot = false
            checkUiStatus(showProgresBarOrNot)
            Log.e(TAG, "No Camera App Found", e)
            Toast.makeText(this, "No Camera App Found: ${e.localizedMessage}", Toast.LENGTH_SHORT)
                .show()
        } catch (e: IOException) {
            // Handle file creation failure
            showProgresBarOrNot = false
            checkUiStatus(showProgresBarOrNot)
            Log.e(TAG, "Error creating image file", e)
            Toast.makeText(
                this, "Failed to create image file: ${e.localizedMessage}", Toast.LENGTH_SHORT
            ).show()
        } catch (e: Exception) {
            // Catch any unexpected errors
            showProgresBarOrNot = false
            checkUiStatus(showProgresBarOrNot)
            Log.e(TAG, "Unexpected error while opening the camera", e)
            Toast.makeText(this, "Unexpected error: ${e.localizedMessage}", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * This shows the progress bar as a side effect, and callers rely on the catch blocks to hide
     * it again. The file goes in the app's external Pictures folder, so no storage permission is
     * needed.
     */
    private fun createImageFile(): File {
        try {
            showProgresBarOrNot = true
            checkUiStatus(showProgresBarOrNot)
            // Get the current timestamp to create a unique filename
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())

            // Get or create the storage directory for saving images
            val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                ?: throw IOException("External storage directory is not available.")
            // Create the image file in the specified directory
            return File.createTempFile(
                "IMG_${timeStamp}_", // Prefix for the image file name
                ".jpg", // Suffix for the image file name
                storageDir
            )
        } catch (e: IOException) {
            // Catch any IO errors related to file creation
            showProgresBarOrNot = false
            checkUiStatus(showProgresBarOrNot)
            Log.e(TAG, "Failed to create image file", e)
            // The error is rethrown after the UI reset, so the IOException handler in
            // openExternalCamera shows the toast.
            throw IOException("Failed to create image file: ${e.localizedMessage}")
        }
    }

}
