/*
 * Makes seven views of the activity_language_switch layout available as non-null final fields: two
 * RelativeLayouts, each with an ImageView and a TextView, plus a title bar. The static inflate and
 * bind methods target R.layout.activity_language_switch only. The methods without a component use
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated overloads that accept one.
 * A subclass passes in the located views once, through the protected constructor.
 */
package com.vallatia.nest.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vallatia.nest.R;
import com.vallatia.nest.custom.TitlebarView;

public abstract class ActivityLanguageSwitchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout english;

  @NonNull
  public final ImageView ivEnglish;

  @NonNull
  public final ImageView ivSimplifiedChinese;

  @NonNull
  public final RelativeLayout simplifiedChinese;

  @NonNull
  public final TitlebarView titlebar;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvSimplifiedChinese;

  /**
   * The views are taken in alphabetical order of field name, so each subclass argument must come
   * from the matching layout slot.
   */
  protected ActivityLanguageSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout english, ImageView ivEnglish,
      ImageView ivSimplifiedChinese, RelativeLayout simplifiedChinese, TitlebarView titlebar,
      TextView tvEnglish, TextView tvSimplifiedChinese) {
    super(_bindingComponent, _root, _localFieldCount);
    this.english = english;
    this.ivEnglish = ivEnglish;
    this.ivSimplifiedChinese = ivSimplifiedChinese;
    this.simplifiedChinese = simplifiedChinese;
    this.titlebar = titlebar;
    this.tvEnglish = tvEnglish;
    this.tvSimplifiedChinese = tvSimplifiedChinese;
  }

  @NonNull
  public static ActivityLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal performs the inflation with the fixed layout id and returns it typed as this
    // binding.
    return ViewDataBinding.<ActivityLanguageSwitchBinding>inflateInternal(inflater, R.layout.activity_language_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is fixed at null and attachToRoot at false, whatever the component.
    return ViewDataBinding.<ActivityLanguageSwitchBinding>inflateInternal(inflater, R.layout.activity_language_switch, null, false, component);
  }

  public static ActivityLanguageSwitchBinding bind(@NonNull View view) {
    // Uses the default component to bind an already inflated activity_language_switch view tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is given the layout id so it can build the right binding, which is then cast
    // to this type.
    return (ActivityLanguageSwitchBinding)bind(component, view, R.layout.activity_language_switch);
  }
}
