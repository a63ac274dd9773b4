/*
 * Wraps the forced_update_view layout's button, image and two text views in typed fields. Unlike
 * the activity bindings, inflate puts the layout's views straight into a required parent, and that
 * parent becomes the binding's root rather than a view of its own. bind then looks up the four
 * views beneath the root and throws, naming the id, if any of them is absent.
 */
package com.ralnevo.fenrevik.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ralnevo.fenrevik.baseapp.R;

import java.util.Objects;

public final class ForcedUpdateViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialButton forceUpdateButton;

    @NonNull
    public final ImageView forceUpdateImageView;

    @NonNull
    public final TextView forceUpdateMessageView;

    @NonNull
    public final TextView forceUpdateTitleView;

    private ForcedUpdateViewBinding(@NonNull View rootView,
            @NonNull MaterialButton forceUpdateButton, @NonNull ImageView forceUpdateImageView,
            @NonNull TextView forceUpdateMessageView, @NonNull TextView forceUpdateTitleView) {
        this.rootView = rootView;
        this.forceUpdateButton = forceUpdateButton;
        this.forceUpdateImageView = forceUpdateImageView;
        this.forceUpdateMessageView = forceUpdateMessageView;
        this.forceUpdateTitleView = forceUpdateTitleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ForcedUpdateViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A parent is mandatory because the layout is inflated into it. A null parent fails at
        // once with a NullPointerException whose message is "parent".
        Objects.requireNonNull(parent, "parent");
        // With a non-null root, the two-argument inflate attaches the inflated views to parent
        // itself, so no separate addView step is needed.
        inflater.inflate(R.layout.forced_update_view, parent);
        // Lookups run under parent, so getRoot on the result returns parent itself and not a view
        // created by this layout.
        return bind(parent);
    }

    @NonNull
    public static ForcedUpdateViewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one is reported by name.
        int id;
        // Each failed lookup breaks out of this labelled block with id naming the missing view.
        // Only the path that finds all four views returns from inside the block.
        missingId: {
            id = R.id.forceUpdateButton;
            MaterialButton forceUpdateButton = rootView.findViewById(id);
            if (forceUpdateButton == null) {
                break missingId;
            }

            id = R.id.forceUpdateImageView;
            ImageView forceUpdateImageView = rootView.findViewById(id);
            if (forceUpdateImageView == null) {
                break missingId;
            }

            id = R.id.forceUpdateMessageView;
            TextView forceUpdateMessageView = rootView.findViewById(id);
            if (forceUpdateMessageView == null) {
                break missingId;
            }

            id = R.id.forceUpdateTitleView;
            TextView forceUpdateTitleView = rootView.findViewById(id);
            if (forceUpdateTitleView == null) {
                break missingId;
            }

            // The root is stored without a cast, so any View subclass can serve as the root here.
            return new ForcedUpdateViewBinding(rootView, forceUpdateButton, forceUpdateImageView,
                    forceUpdateMessageView, forceUpdateTitleView);
        }
        // If forceUpdateTitleView is missing, the message ends with the resource name of the form
        // package:id/forceUpdateTitleView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
