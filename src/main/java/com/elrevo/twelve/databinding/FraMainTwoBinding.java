/*
 * Abstract base for the fra_main_two layout: it holds the layout's six views as public final
 * fields plus the bindable click listener, and offers static inflate and bind factories. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fra_main_two, and the
 * object returned is a subclass that implements setOnClickListener. Overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.elrevo.twelve.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrevo.twelve.R;

public abstract class FraMainTwoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btTwoFun2;
    @NonNull
    public final android.widget.Button btTwoFun3;
    @NonNull
    public final android.widget.Button btVideoAll;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final com.viterbi.common.widget.view.StatusBarView statusBarView;
    @NonNull
    public final android.widget.TextView textView;
    /**
     * Written only through the subclass's setOnClickListener; it stays null until a listener is
     * set.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btTwoFun2
        , android.widget.Button btTwoFun3
        , android.widget.Button btVideoAll
        , android.widget.FrameLayout container
        , com.viterbi.common.widget.view.StatusBarView statusBarView
        , android.widget.TextView textView
    ) {
        // The local field count lets ViewDataBinding size its tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btTwoFun2 = btTwoFun2;
        this.btTwoFun3 = btTwoFun3;
        this.btVideoAll = btVideoAll;
        this.container = container;
        this.statusBarView = statusBarView;
        this.textView = textView;
    }

    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Implementations must store the listener and schedule a rebind so the buttons receive it.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    @NonNull
    public static FraMainTwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FraMainTwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FraMainTwoBinding>inflateInternal(inflater, R.layout.fra_main_two, root, attachToRoot, component);
    }

    @NonNull
    public static FraMainTwoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FraMainTwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach: the view comes back detached and without parent layout
        // parameters.
        return ViewDataBinding.<FraMainTwoBinding>inflateInternal(inflater, R.layout.fra_main_two, null, false, component);
    }

    public static FraMainTwoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FraMainTwoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated fra_main_two layout; a view from
        // another layout will not yield this type.
        return (FraMainTwoBinding)bind(component, view, R.layout.fra_main_two);
    }
}
