/*
 * Takes the methods and the saved id from PrayerMethodsViewModel instead of reading preferences
 * directly. Each emission of the methods LiveData replaces the adapter. A pick calls
 * saveSelectedMethod, posts the name and closes the sheet.
 */
package com.example.muslimcommunityapp.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.muslimcommunityapp.adapter.PrayerMethodsAdapter
import com.example.muslimcommunityapp.viewmodels.PrayerMethodsViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bottom sheet listing the prayer-time calculation methods, the saved one marked. A tap saves the
 * method through the view model, sends its name to PrayerConfiguration under
 * "prayer_method_request" and closes the sheet.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class PrayerMethodsDialogFragment : Hilt_PrayerMethodsDialogFragment() {

    /**
     * viewModels() scopes the model to this sheet, so it is created with the sheet and cleared
     * when the sheet is finished.
     */
    private val viewModel: PrayerMethodsViewModel by viewModels()

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_prayer_methods_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)!!
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)!!
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The list arrives from the repository (network once, then its cache); until then the
        // progress bar shows.
        progressBar.visibility = View.VISIBLE
        // Observed with viewLifecycleOwner, so updates stop when the sheet's view is destroyed.
        // Every new list builds a new adapter.
        viewModel.methods.observe(viewLifecycleOwner) { methods ->
            progressBar.visibility = View.GONE
            // selectedMethodId is read once, when the list arrives. If it holds no value yet, -1
            // is passed. A later change to it does not re-mark the list until methods emits again.
            recyclerView.adapter = PrayerMethodsAdapter(methods, viewModel.selectedMethodId.value ?: -1) { id, name ->
                viewModel.saveSelectedMethod(id, name)
                setFragmentResult("prayer_method_request", bundleOf("selected_prayer_method_name" to name))
                // One tap closes the sheet; choosing again means reopening it.
                dismiss()
            }
        }
    }
}
