/*
 * Replacement for the image cropper library's activity (see CropImage): it shows the picked image
 * and, on its crop button, writes the crop to the app's cache and returns its uri.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    private Bitmap source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        setTitle(intent.getCharSequenceExtra(CropImage.EXTRA_TITLE));
        try (InputStream in = getContentResolver().openInputStream(intent.getParcelableExtra(CropImage.EXTRA_SOURCE))) {
            source = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            source = null;
        }
        // An image that can't be read closes the activity with no result data, so the caller gets
        // RESULT_CANCELED, whereas the library's crop activity returns its error result code with
        // the exception.
        if (source == null) {
            finish();
            return;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        image.setImageBitmap(source);
        layout.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button crop = new Button(this);
        crop.setText(intent.getCharSequenceExtra(CropImage.EXTRA_BUTTON));
        crop.setOnClickListener(v -> crop(intent.getBooleanExtra(CropImage.EXTRA_FIX_ASPECT_RATIO, false)));
        layout.addView(crop);
        setContentView(layout);
    }

    private void crop(boolean square) {
        int width = source.getWidth();
        int height = source.getHeight();
        int cropWidth = square ? Math.min(width, height) : width;
        int cropHeight = square ? cropWidth : height;
        Bitmap cropped = Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // A failed write leaves the activity open with no result set, whereas the library
            // reports the failure to the caller as an error result.
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT, Uri.fromFile(file)));
        finish();
    }
}
