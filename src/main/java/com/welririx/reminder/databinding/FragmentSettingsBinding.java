/*
 * Holds typed references to the views of the fragment_settings layout, including the nested
 * time_setters binding, along with the SettingsViewModel variable, and offers static bind methods
 * for an inflated root. The concrete subclass builds the view array, passes the views to the
 * protected constructor in its parameter order and implements setViewModel; getViewModel reads
 * back the last model set. The nested binding is registered as contained so its rebinding is
 * scheduled through this one.
 */
package com.welririx.reminder.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welririx.reminder.R;
import com.welririx.reminder.ui.settings.SettingsViewModel;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final ConstraintLayout batteryLayout;

  @NonNull
  public final ImageView batteryStatus;

  @NonNull
  public final TextView disableBatteryTitle;

  @NonNull
  public final TextView feedbackButton;

  @NonNull
  public final TextView moreAppButton;

  @NonNull
  public final TextView privacyPolicyButton;

  @NonNull
  public final TextView rateButton;

  @NonNull
  public final Button resetTimeButton;

  @NonNull
  public final TextView resetTimeTitle;

  @NonNull
  public final TextView statisticsButton;

  @NonNull
  public final TextView themeButton;

  @NonNull
  public final ConstraintLayout timeSettersLayout;

  /**
   * Binding of the included time_setters layout, not a plain view.
   */
  @NonNull
  public final TimeSettersBinding viewTimeSetters;

  @NonNull
  public final TextView versionText;

  /**
   * Set by the subclass's setViewModel and read back by getViewModel; null until a model is set.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * Views are matched by position: many adjacent parameters are TextViews, so a swapped argument
   * still compiles but binds the wrong view.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton, ConstraintLayout batteryLayout, ImageView batteryStatus,
      TextView disableBatteryTitle, TextView feedbackButton, TextView moreAppButton,
      TextView privacyPolicyButton, TextView rateButton, Button resetTimeButton,
      TextView resetTimeTitle, TextView statisticsButton, TextView themeButton,
      ConstraintLayout timeSettersLayout, TimeSettersBinding viewTimeSetters, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.batteryLayout = batteryLayout;
    this.batteryStatus = batteryStatus;
    this.disableBatteryTitle = disableBatteryTitle;
    this.feedbackButton = feedbackButton;
    this.moreAppButton = moreAppButton;
    this.privacyPolicyButton = privacyPolicyButton;
    this.rateButton = rateButton;
    this.resetTimeButton = resetTimeButton;
    this.resetTimeTitle = resetTimeTitle;
    this.statisticsButton = statisticsButton;
    this.themeButton = themeButton;
    this.timeSettersLayout = timeSettersLayout;
    this.viewTimeSetters = viewTimeSetters;
    // Makes this binding the nested one's container, so its rebinds are scheduled through this
    // binding.
    setContainedBinding(this.viewTimeSetters);
    this.versionText = versionText;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent installed through DataBindingUtil, if any.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built for the view, which is then cast; the view
    // should be the root of an inflated fragment_settings layout.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
