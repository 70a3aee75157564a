/*
 * Binds the dialog_history_sec layout into typed fields. The inflate overloads load the layout and
 * hand its root to bind. bind finds eight required children by ID and builds the binding, or
 * throws, naming the first ID not found. Compared with DialogHistoryBinding it has no text, search
 * or empty-state views, and its first_header child is wrapped by HistorysecHeaderBinding instead.
 */
package com.drabenia.fantan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabenia.fantan.R;

public final class DialogHistorySecBinding implements ViewBinding {
    /**
     * Same object passed to bind, cast to ConstraintLayout and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bg;

    @NonNull
    public final DatePicker calendarover;

    @NonNull
    public final DatePicker calendarstart;

    @NonNull
    public final Button closeBtn;

    @NonNull
    public final ConstraintLayout datepickerbg;

    /**
     * Nested binding over the first_header child, built in bind right after that child is found.
     */
    @NonNull
    public final HistorysecHeaderBinding firstHeader;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private so that a binding can only come from bind, which guarantees every argument is
     * non-null.
     */
    private DialogHistorySecBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bg, @NonNull DatePicker calendarover,
            @NonNull DatePicker calendarstart, @NonNull Button closeBtn,
            @NonNull ConstraintLayout datepickerbg, @NonNull HistorysecHeaderBinding firstHeader,
            @NonNull ImageView imageView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.bg = bg;
        this.calendarover = calendarover;
        this.calendarstart = calendarstart;
        this.closeBtn = closeBtn;
        this.datepickerbg = datepickerbg;
        this.firstHeader = firstHeader;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate dialog history sec binding.
     *
     * @param inflater the inflater
     * @return the dialog history sec binding
     */
    @NonNull
    public static DialogHistorySecBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, leaving the root detached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate dialog history sec binding.
     *
     * @param inflater   the inflater
     * @param parent     the parent
     * @param attachToParent the attach to parent
     * @return the dialog history sec binding
     */
    @NonNull
    public static DialogHistorySecBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root its layout params, while attachToRoot stays false so the
        // returned view is the layout root. Attaching, if asked for, happens below and then needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.dialog_history_sec, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind dialog history sec binding.
     *
     * @param rootView the root view
     * @return the dialog history sec binding
     */
    @NonNull
    public static DialogHistorySecBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the error path knows which ID was missing.
        int id;
        // Every null result breaks out of this block, and the return is reached only when all
        // eight views exist. Lookups run in the order written, so when several IDs are absent the
        // earliest, starting at bg, is the one reported.
        missingId: {
            id = R.id.bg;
            ConstraintLayout bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.calendarover;
            DatePicker calendarover = ViewBindings.findChildViewById(rootView, id);
            if (calendarover == null) {
                break missingId;
            }

            id = R.id.calendarstart;
            DatePicker calendarstart = ViewBindings.findChildViewById(rootView, id);
            if (calendarstart == null) {
                break missingId;
            }

            id = R.id.closeBtn;
            Button closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.datepickerbg;
            ConstraintLayout datepickerbg = ViewBindings.findChildViewById(rootView, id);
            if (datepickerbg == null) {
                break missingId;
            }

            id = R.id.first_header;
            // Fetched as a plain View and then handed to HistorysecHeaderBinding.bind, which
            // exposes its children as a nested binding.
            View firstHeader = ViewBindings.findChildViewById(rootView, id);
            if (firstHeader == null) {
                break missingId;
            }
            HistorysecHeaderBinding binding_firstHeader =
                    HistorysecHeaderBinding.bind(firstHeader);

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException, even
            // after every lookup has passed.
            return new DialogHistorySecBinding((ConstraintLayout) rootView, bg, calendarover,
                    calendarstart, closeBtn, datepickerbg, binding_firstHeader, imageView,
                    recyclerView);
        }
        // The resource name, in the form package:id/entry, makes the message readable; this String
        // local is separate from the label with the same name.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here, at bind time, is what keeps every public field non-null for callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
