/*
 * Replacement for the image cropper library, which no registry here serves. CropImage.activity(uri)
 * opens CropImageActivity for request code 203; the activity answers with the cropped image's uri.
 */
package com.theartofdev.edmodo.cropper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";
    static final String EXTRA_TITLE = "CROP_IMAGE_EXTRA_TITLE";
    static final String EXTRA_BUTTON = "CROP_IMAGE_EXTRA_BUTTON";
    static final String EXTRA_FIX_ASPECT_RATIO = "CROP_IMAGE_EXTRA_FIX_ASPECT_RATIO";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The crop activity's answer; null when the crop was cancelled. */
    public static ActivityResult getActivityResult(Intent data) {
        Uri uri = data == null ? null : data.getParcelableExtra(EXTRA_RESULT);
        return uri == null ? null : new ActivityResult(uri);
    }

    /** The uri of the image that the image chooser returned. */
    public static Uri getPickImageResultUri(Context context, Intent data) {
        // This stub ignores the context and gives null when there is no intent, whereas the
        // library falls back to its camera-capture output uri when the intent or its data is
        // missing.
        return data == null ? null : data.getData();
    }

    /** True when the app may not read external storage and the uri cannot be read without it. */
    public static boolean isReadExternalStoragePermissionsRequired(Context context, Uri uri) {
        if (context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
            return stream == null;
        } catch (IOException | SecurityException e) {
            return true;
        }
    }

    public static final class ActivityResult {
        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }

    public static final class ActivityBuilder {
        private final Uri source;
        private CharSequence title = "Crop";
        private CharSequence buttonTitle = "Crop";
        private boolean fixAspectRatio;
        private boolean autoZoom = true;
        private CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;
        private CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;

        ActivityBuilder(Uri source) {
            this.source = source;
        }

        public ActivityBuilder setAutoZoomEnabled(boolean autoZoom) {
            this.autoZoom = autoZoom;
            return this;
        }

        public ActivityBuilder setActivityTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public ActivityBuilder setCropMenuCropButtonTitle(CharSequence buttonTitle) {
            this.buttonTitle = buttonTitle;
            return this;
        }

        /** With a fixed aspect ratio the crop is 1:1, centred; without, the whole image. */
        public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
            this.fixAspectRatio = fixAspectRatio;
            return this;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            this.cropShape = cropShape;
            return this;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            this.guidelines = guidelines;
            return this;
        }

        /**
         * Only the source, the two titles and the fixed-ratio flag go into the intent; auto zoom,
         * crop shape and guidelines are stored but ignored here, whereas the library applies them
         * to its crop view.
         */
        public void start(Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class)
                    .putExtra(EXTRA_SOURCE, source)
                    .putExtra(EXTRA_TITLE, title)
                    .putExtra(EXTRA_BUTTON, buttonTitle)
                    .putExtra(EXTRA_FIX_ASPECT_RATIO, fixAspectRatio);
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }
}
