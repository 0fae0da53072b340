/*
 * Wraps one AlertDialog that a static create overload builds at once and chained setters then
 * configure, each setter returning the same helper. Title and message are fixed at creation.
 * String resource ids are resolved there through the context, and a null title or message is left
 * unset. Buttons, modality, a dismiss listener and a custom view may be set in any order before
 * show(). createAndShowOkDismissDialog runs the whole chain for a message with a plain OK button.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

/** Builds and shows an AlertDialog through chained calls. */
public class AlertDialogHelper {

    /**
     * Kept after construction only to resolve the string resources given as button labels.
     */
    private final Context context;
    private final AlertDialog dialog;

    private AlertDialogHelper(Context context, CharSequence title, CharSequence message) {
        this.context = context;
        // The dialog exists from construction on, so every setter writes straight into it rather
        // than into a builder.
        this.dialog = new AlertDialog.Builder(context).create();
        if (title != null) dialog.setTitle(title);
        if (message != null) dialog.setMessage(message);
    }

    public static AlertDialogHelper create(Context context) {
        return new AlertDialogHelper(context, null, null);
    }

    public static AlertDialogHelper create(Context context, @StringRes int message) {
        return new AlertDialogHelper(context, null, context.getString(message));
    }

    public static AlertDialogHelper create(Context context, String message) {
        return new AlertDialogHelper(context, null, message);
    }

    public static AlertDialogHelper create(Context context, @StringRes int title, @StringRes int message) {
        return new AlertDialogHelper(context, context.getString(title), context.getString(message));
    }

    public static AlertDialogHelper create(Context context, @StringRes int title, String message) {
        return new AlertDialogHelper(context, context.getString(title), message);
    }

    /** Shows the message with an OK button that only closes the dialog. */
    public static AlertDialogHelper create(Context context, String title, String message) {
        return new AlertDialogHelper(context, title, message);
    }

    public static AlertDialogHelper createAndShowOkDismissDialog(Context context, @StringRes int message) {
        // The button is added before show() so it is there when the dialog first appears. The
        // helper is returned so the caller can dismiss the dialog later.
        AlertDialogHelper helper = create(context, message).setPositiveOkDismissButton();
        helper.show();
        return helper;
    }

    public AlertDialogHelper setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        // A value such as DialogInterface.BUTTON_POSITIVE picks the button slot. Setting the same
        // slot again replaces its label and listener.
        dialog.setButton(whichButton, text, listener);
        return this;
    }

    public AlertDialogHelper setPositiveButton(@StringRes int text, DialogInterface.OnClickListener listener) {
        return setButton(DialogInterface.BUTTON_POSITIVE, context.getString(text), listener);
    }

    public AlertDialogHelper setNegativeButton(@StringRes int text, DialogInterface.OnClickListener listener) {
        return setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(text), listener);
    }

    public AlertDialogHelper setPositiveOkButton(DialogInterface.OnClickListener listener) {
        return setPositiveButton(android.R.string.ok, listener);
    }

    public AlertDialogHelper setPositiveOkDismissButton() {
        // With a null listener the button does nothing beyond the dismissal that AlertDialog
        // performs after any button click.
        return setPositiveOkButton(null);
    }

    /** The dialog can then be closed only through its buttons. */
    public AlertDialogHelper setModal() {
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return this;
    }

    public AlertDialogHelper setDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
        return this;
    }

    public AlertDialogHelper setCustomView(View view) {
        dialog.setView(view);
        return this;
    }

    public Window getWindow() {
        return dialog.getWindow();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
