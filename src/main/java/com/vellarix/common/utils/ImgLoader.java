/*
 * Shows a default avatar at once, then downloads and decodes the image on a new thread and swaps
 * it in.
 */
package com.vellarix.common.utils;

import android.graphics.*;
import android.widget.*;

import com.vellarix.common.*;

import java.io.*;
import java.net.*;

public class ImgLoader {
    public static void display(String url, ImageView view) {
        view.setImageResource(R.drawable.avatar);
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // A null decode or any exception leaves the default avatar showing.
                if (bitmap != null) {
                    // View changes must run on the UI thread, so the bitmap is posted back through
                    // the view.
                    view.post(() -> view.setImageBitmap(bitmap));
                }
            } catch (Exception ignored) {
            }
        }).start();
    }
}
