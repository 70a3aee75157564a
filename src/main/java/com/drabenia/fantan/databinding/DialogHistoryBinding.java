/*
 * Gives typed, non-null access to the views of the dialog_history layout. The inflate overloads
 * load the layout and pass its root to bind. bind looks up each required child by ID and either
 * returns a binding holding all of them or throws, naming the first ID it could not find. The
 * child at first_header is exposed through its own HistoryHeaderBinding rather than as a plain
 * view. All fields are final and set once in the private constructor, so a binding always reflects
 * the view tree it was built from.
 */
package com.drabenia.fantan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabenia.fantan.R;

public final class DialogHistoryBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot; it is the same object passed to bind, cast
     * to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bg;

    /**
     * The two date pickers are bound from the calendarover and calendarstart IDs; this class only
     * exposes them and sets no dates.
     */
    @NonNull
    public final DatePicker calendarover;

    @NonNull
    public final DatePicker calendarstart;

    @NonNull
    public final Button closeBtn;

    @NonNull
    public final ConstraintLayout datepickerbg;

    /**
     * Nested binding built from the first_header child, so that child's own views are reached
     * through firstHeader's fields instead of by a second lookup.
     */
    @NonNull
    public final HistoryHeaderBinding firstHeader;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView noHistory;

    @NonNull
    public final TextView overtime;

    @NonNull
    public final TextView overtimeTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button searchBtn;

    @NonNull
    public final TextView starttime;

    @NonNull
    public final TextView starttimeTitle;

    @NonNull
    public final TextView tittle;

    private DialogHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bg, @NonNull DatePicker calendarover,
            @NonNull DatePicker calendarstart, @NonNull Button closeBtn,
            @NonNull ConstraintLayout datepickerbg, @NonNull HistoryHeaderBinding firstHeader,
            @NonNull ImageView imageView, @NonNull TextView noHistory, @NonNull TextView overtime,
            @NonNull TextView overtimeTitle, @NonNull RecyclerView recyclerView,
            @NonNull Button searchBtn, @NonNull TextView starttime,
            @NonNull TextView starttimeTitle, @NonNull TextView tittle) {
        this.rootView = rootView;
        this.bg = bg;
        this.calendarover = calendarover;
        this.calendarstart = calendarstart;
        this.closeBtn = closeBtn;
        this.datepickerbg = datepickerbg;
        this.firstHeader = firstHeader;
        this.imageView = imageView;
        this.noHistory = noHistory;
        this.overtime = overtime;
        this.overtimeTitle = overtimeTitle;
        this.recyclerView = recyclerView;
        this.searchBtn = searchBtn;
        this.starttime = starttime;
        this.starttimeTitle = starttimeTitle;
        this.tittle = tittle;
    }

    /**
     * Returns the view bind was called with, the top of the tree this binding covers.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate dialog history binding.
     *
     * @param inflater the inflater
     * @return the dialog history binding
     */
    @NonNull
    public static DialogHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the inflated root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate dialog history binding.
     *
     * @param inflater   the inflater
     * @param parent     the parent
     * @param attachToParent the attach to parent
     * @return the dialog history binding
     */
    @NonNull
    public static DialogHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters. Attaching is always left false here and
        // done by hand below, so the returned view is the layout root itself rather than the
        // parent.
        View root = inflater.inflate(R.layout.dialog_history, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind dialog history binding.
     *
     * @param rootView the root view
     * @return the dialog history binding
     */
    @NonNull
    public static DialogHistoryBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it still holds the ID that failed.
        int id;
        // Labeled block used as a forward jump: any null lookup breaks out to the error path, and
        // reaching the return means all fifteen views were found.
        missingId: {
            id = R.id.bg;
            // findChildViewById searches the descendants of rootView, not rootView itself. The
            // lookups run in this fixed order, so if several IDs are absent only the first,
            // starting with bg, is reported.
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
            // Looked up as a plain View because only its ID matters here; it is then wrapped by
            // HistoryHeaderBinding.bind before the remaining lookups run.
            View firstHeader = ViewBindings.findChildViewById(rootView, id);
            if (firstHeader == null) {
                break missingId;
            }
            HistoryHeaderBinding binding_firstHeader = HistoryHeaderBinding.bind(firstHeader);

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.noHistory;
            TextView noHistory = ViewBindings.findChildViewById(rootView, id);
            if (noHistory == null) {
                break missingId;
            }

            id = R.id.overtime;
            TextView overtime = ViewBindings.findChildViewById(rootView, id);
            if (overtime == null) {
                break missingId;
            }

            id = R.id.overtime_title;
            TextView overtimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (overtimeTitle == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.searchBtn;
            Button searchBtn = ViewBindings.findChildViewById(rootView, id);
            if (searchBtn == null) {
                break missingId;
            }

            id = R.id.starttime;
            TextView starttime = ViewBindings.findChildViewById(rootView, id);
            if (starttime == null) {
                break missingId;
            }

            id = R.id.starttime_title;
            TextView starttimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (starttimeTitle == null) {
                break missingId;
            }

            id = R.id.tittle;
            TextView tittle = ViewBindings.findChildViewById(rootView, id);
            if (tittle == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type fails
            // here with ClassCastException even though all children were found.
            return new DialogHistoryBinding((ConstraintLayout) rootView, bg, calendarover,
                    calendarstart, closeBtn, datepickerbg, binding_firstHeader, imageView, noHistory,
                    overtime, overtimeTitle, recyclerView, searchBtn, starttime, starttimeTitle,
                    tittle);
        }
        // Reached only through a break; the resource name turns the numeric ID into text such as
        // com.drabenia.fantan:id/overtime for the message. This String local does not clash with
        // the label of the same name, since Java keeps labels apart from variables.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a layout that lacks a required view fails at bind time instead of
        // when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
