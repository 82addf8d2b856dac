package app.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import c.b.h0;
import c.b.i0;

import com.intlscapp.jpenka.R;

/**
 * Typed handles to the item_home_style_0 row and its name text.
 */
public abstract class ItemHomeStyle0Binding extends ViewDataBinding {
  @h0
  public final LinearLayout rootLayout;

  @h0
  public final TextView nameText;

  /**
   * The root layout is itself a field here, so the subclass needs no separate root member.
   */
  public ItemHomeStyle0Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameText = nameText;
  }

  /**
   * The single-argument forms delegate with DataBindingUtil.getDefaultComponent() as the component.
   */
  public static ItemHomeStyle0Binding bind(@h0 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeStyle0Binding bind(@h0 View view, @i0 Object component) {
    // The cast throws ClassCastException if the returned binding is not an ItemHomeStyle0Binding.
    return (ItemHomeStyle0Binding)ViewDataBinding.bind(component, view, R.layout.item_home_style_0);
  }

  @h0
  public static ItemHomeStyle0Binding inflate(@h0 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @h0
  public static ItemHomeStyle0Binding inflate(@h0 LayoutInflater inflater, @i0 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @h0
  public static ItemHomeStyle0Binding inflate(@h0 LayoutInflater inflater, @i0 ViewGroup root,
      boolean attachToRoot, @i0 Object component) {
    return (ItemHomeStyle0Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_style_0, root, attachToRoot, component);
  }

  @Deprecated
  @h0
  public static ItemHomeStyle0Binding inflate(@h0 LayoutInflater inflater,
      @i0 Object component) {
    // This is the same as the four-argument form with no parent and no attaching.
    return (ItemHomeStyle0Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_style_0, null, false, component);
  }
}
