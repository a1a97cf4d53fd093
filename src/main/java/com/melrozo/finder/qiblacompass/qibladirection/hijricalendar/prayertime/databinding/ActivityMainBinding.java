/*
 * Holds typed references to the views of the activity_main layout, so callers can reach them
 * without repeated lookups. Callers get an instance through inflate, which inflates the layout and
 * passes its root to bind, or they call bind directly on a root they already have. bind finds each
 * required view by id and passes them all to the private constructor. One absent view makes bind
 * throw instead of returning a partly filled object, so every public field is non-null once an
 * instance exists. The compass area is exposed as a nested ActivityQiblaCompassBinding built from
 * an included layout.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R;

/**
 * Instances cannot change: every field is final and set once in the constructor, which is private,
 * so bind is the only way to create one.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The inflated layout root that getRoot returns; drawerLayout refers to the same object, because
   * bind casts the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ampmText;

  @NonNull
  public final ImageButton boxicon3;

  @NonNull
  public final ConstraintLayout compassLayoutDashboarsd;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final ImageView duaImageView;

  @NonNull
  public final ConstraintLayout duaLayout;

  @NonNull
  public final TextView duaTextView;

  @NonNull
  public final ImageView halalImageView;

  @NonNull
  public final ConstraintLayout halalLayout;

  @NonNull
  public final TextView halalTextView;

  @NonNull
  public final TextView headingText;

  /**
   * A binding of the included compass layout rather than a plain view; its own fields reach the
   * views inside that include.
   */
  @NonNull
  public final ActivityQiblaCompassBinding incldeCompass;

  @NonNull
  public final ConstraintLayout layoutMainActivity;

  @NonNull
  public final ConstraintLayout linearlayout;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final RecyclerView mainActivityRecyclerView;

  @NonNull
  public final FrameLayout nativeAddMainActivity;

  @NonNull
  public final TextView nextPrayerName;

  @NonNull
  public final ImageView prayerImageView;

  @NonNull
  public final ConstraintLayout prayerLayout;

  @NonNull
  public final TextView prayerNameText;

  @NonNull
  public final TextView prayerText;

  @NonNull
  public final TextView prayerTextView;

  @NonNull
  public final ImageView premiumIconmainact;

  @NonNull
  public final ImageView qiblaImage;

  @NonNull
  public final ConstraintLayout qiblaLayout;

  @NonNull
  public final TextView qiblaTextMain;

  @NonNull
  public final ImageView quranImageView;

  @NonNull
  public final ConstraintLayout quranLayout;

  @NonNull
  public final TextView quranTextView;

  @NonNull
  public final ConstraintLayout selectionLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView untill;

  /**
   * Takes one argument per field, in the same alphabetical order in which bind finds them. If the
   * order changes here, the call in bind must change to match, because many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ampmText,
      @NonNull ImageButton boxicon3, @NonNull ConstraintLayout compassLayoutDashboarsd,
      @NonNull TextView countdownText, @NonNull TextView dateText,
      @NonNull ConstraintLayout drawerLayout, @NonNull ImageView duaImageView,
      @NonNull ConstraintLayout duaLayout, @NonNull TextView duaTextView,
      @NonNull ImageView halalImageView, @NonNull ConstraintLayout halalLayout,
      @NonNull TextView halalTextView, @NonNull TextView headingText,
      @NonNull ActivityQiblaCompassBinding incldeCompass,
      @NonNull ConstraintLayout layoutMainActivity, @NonNull ConstraintLayout linearlayout,
      @NonNull ImageView locationIcon, @NonNull TextView locationText,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull RecyclerView mainActivityRecyclerView,
      @NonNull FrameLayout nativeAddMainActivity, @NonNull TextView nextPrayerName,
      @NonNull ImageView prayerImageView, @NonNull ConstraintLayout prayerLayout,
      @NonNull TextView prayerNameText, @NonNull TextView prayerText,
      @NonNull TextView prayerTextView, @NonNull ImageView premiumIconmainact,
      @NonNull ImageView qiblaImage, @NonNull ConstraintLayout qiblaLayout,
      @NonNull TextView qiblaTextMain, @NonNull ImageView quranImageView,
      @NonNull ConstraintLayout quranLayout, @NonNull TextView quranTextView,
      @NonNull ConstraintLayout selectionLayout, @NonNull TextView timeText,
      @NonNull TextView untill) {
    this.rootView = rootView;
    this.ampmText = ampmText;
    this.boxicon3 = boxicon3;
    this.compassLayoutDashboarsd = compassLayoutDashboarsd;
    this.countdownText = countdownText;
    this.dateText = dateText;
    this.drawerLayout = drawerLayout;
    this.duaImageView = duaImageView;
    this.duaLayout = duaLayout;
    this.duaTextView = duaTextView;
    this.halalImageView = halalImageView;
    this.halalLayout = halalLayout;
    this.halalTextView = halalTextView;
    this.headingText = headingText;
    this.incldeCompass = incldeCompass;
    this.layoutMainActivity = layoutMainActivity;
    this.linearlayout = linearlayout;
    this.locationIcon = locationIcon;
    this.locationText = locationText;
    this.lottieAnimationView = lottieAnimationView;
    this.mainActivityRecyclerView = mainActivityRecyclerView;
    this.nativeAddMainActivity = nativeAddMainActivity;
    this.nextPrayerName = nextPrayerName;
    this.prayerImageView = prayerImageView;
    this.prayerLayout = prayerLayout;
    this.prayerNameText = prayerNameText;
    this.prayerText = prayerText;
    this.prayerTextView = prayerTextView;
    this.premiumIconmainact = premiumIconmainact;
    this.qiblaImage = qiblaImage;
    this.qiblaLayout = qiblaLayout;
    this.qiblaTextMain = qiblaTextMain;
    this.quranImageView = quranImageView;
    this.quranLayout = quranLayout;
    this.quranTextView = quranTextView;
    this.selectionLayout = selectionLayout;
    this.timeText = timeText;
    this.untill = untill;
  }

  /**
   * Returns the object bind received as rootView, narrowed to ConstraintLayout; for this layout it
   * is also drawerLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place getRoot itself, for example by passing it to
   * setContentView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout params for the root that suit that container, and attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent set to true needs a non-null parent; with a null parent the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view under rootView by its id, in alphabetical order of field name, and
   * builds the binding. rootView must be a ConstraintLayout, since it is cast for the root and for
   * drawerLayout. When a lookup returns null, only that first missing id is reported and the views
   * after it are not checked.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when a break leaves this block it still holds the
    // id that failed. For example, if dateText is missing, the checks for ampmText through
    // countdownText pass, id is R.id.dateText at the break, and the error names dateText. Only the
    // successful return at the end skips the throw below.
    missingId: {
      id = R.id.ampmText;
      TextView ampmText = ViewBindings.findChildViewById(rootView, id);
      if (ampmText == null) {
        break missingId;
      }

      id = R.id.boxicon3;
      ImageButton boxicon3 = ViewBindings.findChildViewById(rootView, id);
      if (boxicon3 == null) {
        break missingId;
      }

      id = R.id.compassLayoutDashboarsd;
      ConstraintLayout compassLayoutDashboarsd = ViewBindings.findChildViewById(rootView, id);
      if (compassLayoutDashboarsd == null) {
        break missingId;
      }

      id = R.id.countdownText;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The root itself carries this field's id, so it is taken by cast instead of searched for.
      // id is not updated here, and a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.duaImageView;
      ImageView duaImageView = ViewBindings.findChildViewById(rootView, id);
      if (duaImageView == null) {
        break missingId;
      }

      id = R.id.duaLayout;
      ConstraintLayout duaLayout = ViewBindings.findChildViewById(rootView, id);
      if (duaLayout == null) {
        break missingId;
      }

      id = R.id.duaTextView;
      TextView duaTextView = ViewBindings.findChildViewById(rootView, id);
      if (duaTextView == null) {
        break missingId;
      }

      id = R.id.halalImageView;
      ImageView halalImageView = ViewBindings.findChildViewById(rootView, id);
      if (halalImageView == null) {
        break missingId;
      }

      id = R.id.halalLayout;
      ConstraintLayout halalLayout = ViewBindings.findChildViewById(rootView, id);
      if (halalLayout == null) {
        break missingId;
      }

      id = R.id.halalTextView;
      TextView halalTextView = ViewBindings.findChildViewById(rootView, id);
      if (halalTextView == null) {
        break missingId;
      }

      id = R.id.headingText;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      // The include is found as a plain View and then passed to the nested binding's bind, which
      // resolves the views inside it. The constructor receives that binding, not the View.
      id = R.id.incldeCompass;
      View incldeCompass = ViewBindings.findChildViewById(rootView, id);
      if (incldeCompass == null) {
        break missingId;
      }
      ActivityQiblaCompassBinding binding_incldeCompass = ActivityQiblaCompassBinding.bind(incldeCompass);

      id = R.id.layoutMainActivity;
      ConstraintLayout layoutMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainActivity == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      ConstraintLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.locationText;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.mainActivityRecyclerView;
      RecyclerView mainActivityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityRecyclerView == null) {
        break missingId;
      }

      id = R.id.nativeAddMainActivity;
      FrameLayout nativeAddMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (nativeAddMainActivity == null) {
        break missingId;
      }

      id = R.id.nextPrayerName;
      TextView nextPrayerName = ViewBindings.findChildViewById(rootView, id);
      if (nextPrayerName == null) {
        break missingId;
      }

      id = R.id.prayerImageView;
      ImageView prayerImageView = ViewBindings.findChildViewById(rootView, id);
      if (prayerImageView == null) {
        break missingId;
      }

      id = R.id.prayerLayout;
      ConstraintLayout prayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (prayerLayout == null) {
        break missingId;
      }

      id = R.id.prayerNameText;
      TextView prayerNameText = ViewBindings.findChildViewById(rootView, id);
      if (prayerNameText == null) {
        break missingId;
      }

      id = R.id.prayerText;
      TextView prayerText = ViewBindings.findChildViewById(rootView, id);
      if (prayerText == null) {
        break missingId;
      }

      id = R.id.prayerTextView;
      TextView prayerTextView = ViewBindings.findChildViewById(rootView, id);
      if (prayerTextView == null) {
        break missingId;
      }

      id = R.id.premiumIconmainact;
      ImageView premiumIconmainact = ViewBindings.findChildViewById(rootView, id);
      if (premiumIconmainact == null) {
        break missingId;
      }

      id = R.id.qiblaImage;
      ImageView qiblaImage = ViewBindings.findChildViewById(rootView, id);
      if (qiblaImage == null) {
        break missingId;
      }

      id = R.id.qiblaLayout;
      ConstraintLayout qiblaLayout = ViewBindings.findChildViewById(rootView, id);
      if (qiblaLayout == null) {
        break missingId;
      }

      id = R.id.qiblaTextMain;
      TextView qiblaTextMain = ViewBindings.findChildViewById(rootView, id);
      if (qiblaTextMain == null) {
        break missingId;
      }

      id = R.id.quranImageView;
      ImageView quranImageView = ViewBindings.findChildViewById(rootView, id);
      if (quranImageView == null) {
        break missingId;
      }

      id = R.id.quranLayout;
      ConstraintLayout quranLayout = ViewBindings.findChildViewById(rootView, id);
      if (quranLayout == null) {
        break missingId;
      }

      id = R.id.quranTextView;
      TextView quranTextView = ViewBindings.findChildViewById(rootView, id);
      if (quranTextView == null) {
        break missingId;
      }

      id = R.id.selectionLayout;
      ConstraintLayout selectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectionLayout == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.untill;
      TextView untill = ViewBindings.findChildViewById(rootView, id);
      if (untill == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so getRoot and drawerLayout return the same
      // object.
      return new ActivityMainBinding((ConstraintLayout) rootView, ampmText, boxicon3,
          compassLayoutDashboarsd, countdownText, dateText, drawerLayout, duaImageView, duaLayout,
          duaTextView, halalImageView, halalLayout, halalTextView, headingText, binding_incldeCompass,
          layoutMainActivity, linearlayout, locationIcon, locationText, lottieAnimationView,
          mainActivityRecyclerView, nativeAddMainActivity, nextPrayerName, prayerImageView,
          prayerLayout, prayerNameText, prayerText, prayerTextView, premiumIconmainact, qiblaImage,
          qiblaLayout, qiblaTextMain, quranImageView, quranLayout, quranTextView, selectionLayout,
          timeText, untill);
    }
    // The block label and this local share the name missingId without conflict, because Java keeps
    // labels and variables in separate namespaces. getResourceName turns the numeric id into a
    // name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between the layout and this binding therefore fails here, with the view named,
    // instead of when a null field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
