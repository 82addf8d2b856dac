/*
 * Gives typed access to the root LinearLayout and the name TextView of item_home_style_0. A
 * subclass supplies both views to the constructor, and each static factory ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.item_home_style_0, with the result cast to
 * this type.
 */
package app.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.intlscapp.jpenka.R;

public abstract class ItemHomeStyle0Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView nameText;

  public ItemHomeStyle0Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView nameText) {
    // Both view references are final and assigned once, so they stay fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameText = nameText;
  }

  /**
   * The single-argument forms delegate with DataBindingUtil.getDefaultComponent() as the component.
   */
  public static ItemHomeStyle0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeStyle0Binding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.item_home_style_0 lets the library create the binding for that layout
    // before the cast.
    return (ItemHomeStyle0Binding)ViewDataBinding.bind(component, view, R.layout.item_home_style_0);
  }

  @NonNull
  public static ItemHomeStyle0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeStyle0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeStyle0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters; when it is true, the
    // inflated view is added to root.
    return (ItemHomeStyle0Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_style_0, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeStyle0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent and attachToRoot false to the four-argument form.
    return (ItemHomeStyle0Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_style_0, null, false, component);
  }
}
