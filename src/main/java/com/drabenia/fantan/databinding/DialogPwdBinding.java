/*
 * Binds the dialog_pwd layout to typed fields. The inflate overloads load it and pass the root to
 * bind. bind looks up nine required children by ID in a fixed order and builds the binding, or
 * throws a NullPointerException naming the first ID it could not find. Three of the fields are
 * EditText inputs that callers read and write through the public fields; this class itself reads
 * no text.
 */
package com.drabenia.fantan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabenia.fantan.R;

public final class DialogPwdBinding implements ViewBinding {
    /**
     * The view bind was called with, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bg;

    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final Button closeBtn;

    @NonNull
    public final TextView confirmBtn;

    @NonNull
    public final ImageView imageView;

    /**
     * The three EditText fields newpwd, newpwdre and oldpwd are plain references; this class does
     * no comparison or validation of their contents.
     */
    @NonNull
    public final EditText newpwd;

    @NonNull
    public final EditText newpwdre;

    @NonNull
    public final EditText oldpwd;

    /**
     * Bound from the wornginfo ID; this class sets no text on it.
     */
    @NonNull
    public final TextView wornginfo;

    /**
     * Reached only from bind, after all nine lookups succeed.
     */
    private DialogPwdBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bg,
            @NonNull TextView cancelBtn, @NonNull Button closeBtn, @NonNull TextView confirmBtn,
            @NonNull ImageView imageView, @NonNull EditText newpwd, @NonNull EditText newpwdre,
            @NonNull EditText oldpwd, @NonNull TextView wornginfo) {
        this.rootView = rootView;
        this.bg = bg;
        this.cancelBtn = cancelBtn;
        this.closeBtn = closeBtn;
        this.confirmBtn = confirmBtn;
        this.imageView = imageView;
        this.newpwd = newpwd;
        this.newpwdre = newpwdre;
        this.oldpwd = oldpwd;
        this.wornginfo = wornginfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate dialog pwd binding.
     *
     * @param inflater the inflater
     * @return the dialog pwd binding
     */
    @NonNull
    public static DialogPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root is returned detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate dialog pwd binding.
     *
     * @param inflater   the inflater
     * @param parent     the parent
     * @param attachToParent the attach to parent
     * @return the dialog pwd binding
     */
    @NonNull
    public static DialogPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root; parent, when given,
        // still supplies layout params.
        View root = inflater.inflate(R.layout.dialog_pwd, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind dialog pwd binding.
     *
     * @param rootView the root view
     * @return the dialog pwd binding
     */
    @NonNull
    public static DialogPwdBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup so that, after a break, it identifies the missing view.
        int id;
        // Breaking out of this block skips the constructor call and lands on the throw below; only
        // a run with no null lookup reaches the return.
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

            id = R.id.newpwd;
            // findChildViewById returns the declared type, so a layout whose newpwd is not an
            // EditText fails with ClassCastException rather than with the missing-ID error.
            EditText newpwd = ViewBindings.findChildViewById(rootView, id);
            if (newpwd == null) {
                break missingId;
            }

            id = R.id.newpwdre;
            EditText newpwdre = ViewBindings.findChildViewById(rootView, id);
            if (newpwdre == null) {
                break missingId;
            }

            id = R.id.oldpwd;
            EditText oldpwd = ViewBindings.findChildViewById(rootView, id);
            if (oldpwd == null) {
                break missingId;
            }

            id = R.id.wornginfo;
            TextView wornginfo = ViewBindings.findChildViewById(rootView, id);
            if (wornginfo == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout, or this cast throws.
            return new DialogPwdBinding((ConstraintLayout) rootView, bg, cancelBtn, closeBtn,
                    confirmBtn, imageView, newpwd, newpwdre, oldpwd, wornginfo);
        }
        // The resource name, for example com.drabenia.fantan:id/oldpwd, is appended to the message
        // below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
