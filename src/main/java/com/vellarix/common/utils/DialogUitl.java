/*
 * Shows a simple OK/Cancel alert in which only the OK button calls back, passing the dialog and
 * the message shown.
 */
package com.vellarix.common.utils;

import android.app.*;
import android.content.*;

public class DialogUitl {
    public interface SimpleCallback {
        void onConfirmClick(Dialog dialog, String content);
    }

    public static void showSimpleDialog(Context context, String content, SimpleCallback callback) {
        // Cancel has no listener, so it only dismisses; the DialogInterface is cast to Dialog for
        // the callback.
        new AlertDialog.Builder(context).setMessage(content).setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onConfirmClick((Dialog) dialog, content)).show();
    }
}
