/*
 * Wraps the main_activity layout in typed fields for the forced-update view, the fragment
 * container and the bottom navigation view. inflate creates the tree and optionally attaches it.
 * bind resolves the three views by id and either returns a binding whose fields are all non-null
 * or throws, naming the first id it could not find.
 */
package com.ralnevo.fenrevik.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralnevo.fenrevik.baseapp.R;
import com.ralnevo.fenrevik.baseapp.view.ForcedUpdateView;

public final class MainActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ForcedUpdateView forceUpdateView;

    @NonNull
    public final FragmentContainerView navHostFragment;

    @NonNull
    public final BottomNavigationView navigationView;

    private MainActivityBinding(@NonNull FrameLayout rootView,
            @NonNull ForcedUpdateView forceUpdateView, @NonNull FragmentContainerView navHostFragment,
            @NonNull BottomNavigationView navigationView) {
        this.rootView = rootView;
        this.forceUpdateView = forceUpdateView;
        this.navHostFragment = navHostFragment;
        this.navigationView = navigationView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root keeps no parent-derived layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always deferred to the explicit addView below, so the layout root, not
        // parent, is what bind receives. If attachToParent is true with a null parent, addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.main_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one is reported by name.
        int id;
        // Lookups run in field order, and the first missing view breaks out with id set to it.
        // Later views are not checked after a failure.
        missingId: {
            id = R.id.forceUpdateView;
            ForcedUpdateView forceUpdateView = rootView.findViewById(id);
            if (forceUpdateView == null) {
                break missingId;
            }

            // The field is called navHostFragment but the resource id is nav_host_fragment, so the
            // field name and the layout id differ in form.
            id = R.id.nav_host_fragment;
            FragmentContainerView navHostFragment = rootView.findViewById(id);
            if (navHostFragment == null) {
                break missingId;
            }

            id = R.id.navigationView;
            BottomNavigationView navigationView = rootView.findViewById(id);
            if (navigationView == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws a ClassCastException.
            return new MainActivityBinding((FrameLayout) rootView, forceUpdateView, navHostFragment,
                    navigationView);
        }
        // If nav_host_fragment is missing, the message ends with the resource name of the form
        // package:id/nav_host_fragment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
