/*
 * Binds calorie_counter_ingrediant_item, a LinearLayout row with one required text view. inflate
 * creates the row, attaches it only on request, and hands it to bind. bind finds textIngredient or
 * throws with its name, so a returned binding never has a null field.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R;

public final class CalorieCounterIngrediantItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textIngredient;

  private CalorieCounterIngrediantItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textIngredient) {
    this.rootView = rootView;
    this.textIngredient = textIngredient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalorieCounterIngrediantItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached and without parent layout params, for a caller that places it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalorieCounterIngrediantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the row get layout params from the container it will sit in, while
    // attach false keeps the row itself as the return value for bind.
    View root = inflater.inflate(R.layout.calorie_counter_ingrediant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalorieCounterIngrediantItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's id.
    int id;
    // With a single lookup, the only way out through the break is a missing textIngredient, and id
    // then holds R.id.textIngredient.
    missingId: {
      id = R.id.textIngredient;
      TextView textIngredient = ViewBindings.findChildViewById(rootView, id);
      if (textIngredient == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new CalorieCounterIngrediantItemBinding((LinearLayout) rootView, textIngredient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
