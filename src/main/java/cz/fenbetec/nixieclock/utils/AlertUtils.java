/*
 * Builds and shows themed alert dialogs. Every dialog comes from getDialogBuilder, which wraps the
 * caller's context in the app's alert theme. The simple alert has one OK button with an optional
 * callback and is shown at once. The question alert passes through its overloads to a two-button
 * form, which hands show() to the root presenter's postPresentation.
 */
package cz.fenbetec.nixieclock.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ContextThemeWrapper;

import cz.fenbetec.nixieclock.R;

import mvvm.Presenter;

public class AlertUtils {

    public static AlertDialog.Builder getDialogBuilder(Context c) {
        return new AlertDialog.Builder(new ContextThemeWrapper(c, R.style.AlertDialogTheme));
    }

    public static void showSimpleAlert(Context context, String title, String message, Runnable okCompletion) {
        AlertDialog.Builder alert = getDialogBuilder(context);
        alert.setTitle(title);
        alert.setMessage(message);
        alert.setPositiveButton(context.getText(R.string.general_ok), (dialogInterface, i) -> {
            // The OK callback is optional, so the one-argument-shorter overload can pass null.
            if (okCompletion != null) {
                okCompletion.run();
            }
        });
        alert.show();
    }

    public static void showSimpleAlert(Context context, String title, String message) {
        showSimpleAlert(context, title, message, null);
    }

    public static void showYesNoAlert(Context context, String title, String message, Runnable yesCompletion) {
        showQuestionAlert(context, title, message, context.getString(R.string.general_yes), context.getString(R.string.general_no), yesCompletion);
    }

    public static void showQuestionAlert(Context context, String title, String message, String yesButtonTitle, String noButtonTitle, Runnable yesCompletion) {
        showQuestionAlert(context, title, message, yesButtonTitle, noButtonTitle, yesCompletion, null);
    }

    public static void showQuestionAlert(Context context, String title, String message, String yesButtonTitle, String noButtonTitle, Runnable yesCompletion, Runnable noCompletion) {
        AlertDialog.Builder alert = getDialogBuilder(context);
        alert.setTitle(title);
        alert.setMessage(message);
        // Unlike the OK and no callbacks, yesCompletion runs without a null check, so it must be
        // non-null.
        alert.setPositiveButton(yesButtonTitle, (dialogInterface, i) -> yesCompletion.run());
        alert.setNegativeButton(noButtonTitle, (dialogInterface, i) -> {
            if (noCompletion != null) {
                noCompletion.run();
            }
            // The no callback runs first, and the dialog is then cancelled explicitly.
            dialogInterface.cancel();
        });
        // Showing is queued through the root presenter instead of calling show() here, as
        // showSimpleAlert does.
        Presenter.getRootPresenter().postPresentation(() -> alert.show());
    }
}
