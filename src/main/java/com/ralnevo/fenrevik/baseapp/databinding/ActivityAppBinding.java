/*
 * Wraps the activity_app layout in typed fields. inflate builds the view tree, and bind finds the
 * bottom bar, the container and the forced-update view by id, then passes them with the root to
 * the private constructor. Every instance comes from bind, so every public field is non-null once
 * a binding exists; if a view is missing, bind throws instead of returning.
 */
package com.ralnevo.fenrevik.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralnevo.fenrevik.baseapp.R;
import com.ralnevo.fenrevik.baseapp.view.ForcedUpdateView;

public final class ActivityAppBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final BottomNavigationView appBottomBar;

    @NonNull
    public final FrameLayout appContainerLayout;

    @NonNull
    public final ForcedUpdateView forceUpdateView;

    private ActivityAppBinding(@NonNull FrameLayout rootView, @NonNull BottomNavigationView appBottomBar,
            @NonNull FrameLayout appContainerLayout, @NonNull ForcedUpdateView forceUpdateView) {
        this.rootView = rootView;
        this.appBottomBar = appBottomBar;
        this.appContainerLayout = appContainerLayout;
        this.forceUpdateView = forceUpdateView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and is left
        // unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the root is added by hand below, so the
        // returned view is the layout root and not parent. If attachToParent is true, parent must
        // be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one is reported by name.
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the view it
        // was seeking. Reaching the code after the block therefore means a view was missing, while
        // full success returns from inside.
        missingId: {
            id = R.id.appBottomBar;
            BottomNavigationView appBottomBar = rootView.findViewById(id);
            if (appBottomBar == null) {
                break missingId;
            }

            id = R.id.appContainerLayout;
            FrameLayout appContainerLayout = rootView.findViewById(id);
            if (appContainerLayout == null) {
                break missingId;
            }

            id = R.id.forceUpdateView;
            ForcedUpdateView forceUpdateView = rootView.findViewById(id);
            if (forceUpdateView == null) {
                break missingId;
            }

            // The root passed in must be a FrameLayout; any other root type fails this cast with a
            // ClassCastException.
            return new ActivityAppBinding((FrameLayout) rootView, appBottomBar, appContainerLayout,
                    forceUpdateView);
        }
        // Converts the numeric id into its resource name for the message. If appContainerLayout is
        // absent, the text ends with the package-qualified name of the form
        // package:id/appContainerLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
