/*
 * Data binding looks up bindings through this mapper: getLayoutId turns a root view's tag into a
 * layout id, and getDataBinder builds the binding only when that tag names the layout asked for.
 */
package androidx.databinding;

import android.view.View;

import app.core.binding.ActivitySplashBindingImpl;
import app.core.binding.ItemHomeStyle0BindingImpl;
import app.core.binding.ItemHomeStyle1BindingImpl;

import com.intlscapp.jpenka.R;

/**
 * What the data-binding compiler generates: maps the three bound layouts (by id and root tag) to
 * their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // A view without a tag, or inflated from another layout, gets null instead of a binding
        // over the wrong views.
        if (tag == null || getLayoutId(tag.toString()) != layoutId) return null;
        if (layoutId == R.layout.activity_splash) return new ActivitySplashBindingImpl(component, view);
        if (layoutId == R.layout.item_home_style_0) return new ItemHomeStyle0BindingImpl(component, view);
        return new ItemHomeStyle1BindingImpl(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only single-root layouts are mapped, so the multi-view form has nothing to build.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        switch (tag) {
            // Tags read layout/<name>_0, e.g. layout/activity_splash_0 gives
            // R.layout.activity_splash; any other tag gives 0.
            case "layout/activity_splash_0": return R.layout.activity_splash;
            case "layout/item_home_style_0_0": return R.layout.item_home_style_0;
            case "layout/item_home_style_1_0": return R.layout.item_home_style_1;
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }
}
