/*
 * Gives typed handles to four views of the capture_activity layout: a light toggle image, a status
 * text, the camera SurfaceView and a ViewfinderView. Static factories build the binding through
 * DataBindingUtil, which creates the concrete binding that fills these fields. The inflate
 * overloads either take a parent and attach flag or inflate detached. The bind overloads wrap a
 * view that was already inflated.
 */
package com.welnetro.qrcode.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnetro.qrcode.R;
import com.welnetro.qrcode.ViewfinderView;

public abstract class CaptureActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView lightOn;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final SurfaceView surface;
    @NonNull
    public final ViewfinderView viewfinder;

    /**
     * The caller supplies the views already found in the inflated hierarchy; localFieldCount goes
     * straight to ViewDataBinding, and CaptureActivityBindingImpl passes 0.
     */
    protected CaptureActivityBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
            , AppCompatImageView lightOn
            , TextView statusView
            , SurfaceView surface
            , ViewfinderView viewfinder
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.lightOn = lightOn;
        this.statusView = statusView;
        this.surface = surface;
        this.viewfinder = viewfinder;
    }

    @NonNull
    public static CaptureActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the process-wide default component from
        // DataBindingUtil.getDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CaptureActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CaptureActivityBinding>inflate(inflater, R.layout.capture_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CaptureActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CaptureActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to
        // a parent itself.
        return DataBindingUtil.<CaptureActivityBinding>inflate(inflater, R.layout.capture_activity, null, false, bindingComponent);
    }

    public static CaptureActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CaptureActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view should be the root inflated from capture_activity so that the binding found or
        // created for it has this type and the cast holds.
        return (CaptureActivityBinding)bind(bindingComponent, view, R.layout.capture_activity);
    }
}
