/*
 * Binds the dialog_logout layout into typed fields. The inflate overloads load it and pass the
 * root to bind, which finds five required children by ID and builds the binding, or throws a
 * NullPointerException naming the first missing ID. Two of the clickable-looking views are plain
 * TextViews and only closeBtn is a Button.
 */
package com.drabenia.fantan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabenia.fantan.R;

public final class DialogLogoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bg;

    /**
     * Bound as a TextView, as is confirmBtn, while closeBtn is a Button; the layout must declare
     * matching types, because bind assigns each lookup to its declared type.
     */
    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final Button closeBtn;

    @NonNull
    public final TextView confirmBtn;

    @NonNull
    public final ImageView imageView;

    /**
     * Called only from bind, once all five views have been found.
     */
    private DialogLogoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bg,
            @NonNull TextView cancelBtn, @NonNull Button closeBtn, @NonNull TextView confirmBtn,
            @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.bg = bg;
        this.cancelBtn = cancelBtn;
        this.closeBtn = closeBtn;
        this.confirmBtn = confirmBtn;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate dialog logout binding.
     *
     * @param inflater the inflater
     * @return the dialog logout binding
     */
    @NonNull
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate dialog logout binding.
     *
     * @param inflater   the inflater
     * @param parent     the parent
     * @param attachToParent the attach to parent
     * @return the dialog logout binding
     */
    @NonNull
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the layout root is returned; if attachToParent is
        // true, the root is added to parent below, and parent then must not be null.
        View root = inflater.inflate(R.layout.dialog_logout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind dialog logout binding.
     *
     * @param rootView the root view
     * @return the dialog logout binding
     */
    @NonNull
    public static DialogLogoutBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup, so after a break it names the view that was not
        // found.
        int id;
        // A null from any lookup jumps out to the error path below. The checks run in the written
        // order, so the first absent ID is the one reported.
        missingId: {
            id = R.id.bg;
            ConstraintLayout bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.cancelBtn;
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.closeBtn;
            Button closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.confirmBtn;
            TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // Casting rootView requires the layout root itself to be a ConstraintLayout.
            return new DialogLogoutBinding((ConstraintLayout) rootView, bg, cancelBtn, closeBtn,
                    confirmBtn, imageView);
        }
        // Converts the ID to its resource name, such as com.drabenia.fantan:id/confirmBtn, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
