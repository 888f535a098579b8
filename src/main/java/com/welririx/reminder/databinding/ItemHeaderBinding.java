/*
 * Declares a list header row's views and the header string it shows. The views are a title between
 * a top divider and a bottom divider. Subclasses implement setHeader, and the static helpers
 * inflate item_header into a binding.
 */
package com.welririx.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welririx.reminder.R;

public abstract class ItemHeaderBinding extends ViewDataBinding {

    public final View bottomDivider;

    public final TextView titleView;

    public final View topDivider;

    /**
     * Stays null until a subclass's setHeader stores a value. getHeader returns it unchanged.
     */
    protected String header;

    /**
     * Views arrive as bottom divider, top divider, title, and the title parameter becomes
     * titleView.
     */
    protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View bottomDivider
            , View topDivider
            , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.topDivider = topDivider;
        this.titleView = title;
    }

    public abstract void setHeader(@Nullable String header);

    @Nullable
    public String getHeader() {
        return header;
    }

    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument form, passing the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the item_header layout and casts the resulting binding. When attachToRoot is
        // true, the view is added to root.
        return (ItemHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_header, root, attachToRoot, component);
    }

}
