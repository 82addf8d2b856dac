/*
 * Gives typed access to the cover ImageView, the root LinearLayout and the name TextView of
 * item_home_style_1. The constructor takes the views from a subclass, and every static factory
 * ends in ViewDataBinding.bind or inflateInternal with R.layout.item_home_style_1, with the result
 * cast to this type.
 */
package app.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.intlscapp.jpenka.R;

public abstract class ItemHomeStyle1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView nameText;

  public ItemHomeStyle1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, LinearLayout rootLayout, TextView nameText) {
    // The three view fields are final and assigned only here, so a binding never switches to other
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
  }

  /**
   * The single-argument forms delegate with DataBindingUtil.getDefaultComponent() as the component.
   */
  public static ItemHomeStyle1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeStyle1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the library creates for the view, and that binding is
    // then cast to this type.
    return (ItemHomeStyle1Binding)ViewDataBinding.bind(component, view, R.layout.item_home_style_1);
  }

  @NonNull
  public static ItemHomeStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeStyle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeStyle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is not added to root, which only provides layout
    // parameters.
    return (ItemHomeStyle1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_style_1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, matching the four-argument form called with
    // null and false.
    return (ItemHomeStyle1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_style_1, null, false, component);
  }
}
