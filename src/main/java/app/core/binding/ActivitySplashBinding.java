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
 * Typed handles to the splash layout's loading row, image and text, filled in by
 * ActivitySplashBindingImpl.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @h0
  public final LinearLayout loadingLayout;

  @h0
  public final ImageView splashHolder;

  @h0
  public final TextView loadingText;

  /**
   * Each view is assigned once here, and the subclass passes them in this parameter order from its
   * bindings array.
   */
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loadingLayout, ImageView splashHolder, TextView loadingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.splashHolder = splashHolder;
    this.loadingText = loadingText;
  }

  /**
   * The single-argument forms delegate with DataBindingUtil.getDefaultComponent() as the component.
   */
  public static ActivitySplashBinding bind(@h0 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@h0 View view, @i0 Object component) {
    // The cast throws ClassCastException if the returned binding is not an ActivitySplashBinding.
    return (ActivitySplashBinding)ViewDataBinding.bind(component, view, R.layout.activity_splash);
  }

  @h0
  public static ActivitySplashBinding inflate(@h0 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @h0
  public static ActivitySplashBinding inflate(@h0 LayoutInflater inflater, @i0 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @h0
  public static ActivitySplashBinding inflate(@h0 LayoutInflater inflater, @i0 ViewGroup root,
      boolean attachToRoot, @i0 Object component) {
    return (ActivitySplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @Deprecated
  @h0
  public static ActivitySplashBinding inflate(@h0 LayoutInflater inflater,
      @i0 Object component) {
    // This is the same as the four-argument form with no parent and no attaching.
    return (ActivitySplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }
}
