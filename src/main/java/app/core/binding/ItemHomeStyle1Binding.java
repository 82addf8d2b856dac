package app.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import c.b.h0;
import c.b.i0;

import com.intlscapp.jpenka.R;

/**
 * Typed handles to the item_home_style_1 row: cover image, root and name.
 */
public abstract class ItemHomeStyle1Binding extends ViewDataBinding {
  @h0
  public final ImageView coverImage;

  @h0
  public final LinearLayout rootLayout;

  @h0
  public final TextView nameText;

  /**
   * The parameter order is cover, root, name, and the subclass must pass its slots in this same
   * order.
   */
  public ItemHomeStyle1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, LinearLayout rootLayout, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
  }

  /**
   * The single-argument forms delegate with DataBindingUtil.getDefaultComponent() as the component.
   */
  public static ItemHomeStyle1Binding bind(@h0 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeStyle1Binding bind(@h0 View view, @i0 Object component) {
    // The cast throws ClassCastException if the returned binding is not an ItemHomeStyle1Binding.
    return (ItemHomeStyle1Binding)ViewDataBinding.bind(component, view, R.layout.item_home_style_1);
  }

  @h0
  public static ItemHomeStyle1Binding inflate(@h0 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @h0
  public static ItemHomeStyle1Binding inflate(@h0 LayoutInflater inflater, @i0 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @h0
  public static ItemHomeStyle1Binding inflate(@h0 LayoutInflater inflater, @i0 ViewGroup root,
      boolean attachToRoot, @i0 Object component) {
    return (ItemHomeStyle1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_style_1, root, attachToRoot, component);
  }

  @Deprecated
  @h0
  public static ItemHomeStyle1Binding inflate(@h0 LayoutInflater inflater,
      @i0 Object component) {
    // This is the same as the four-argument form with no parent and no attaching.
    return (ItemHomeStyle1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_style_1, null, false, component);
  }
}
