/*
 * Replacement for the image cropper library, which no registry here serves: the crop options the
 * app sets (see CropImage).
 */
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    /**
     * The library has more shapes and guideline values; only these exist here.
     */
    public enum CropShape { RECTANGLE }

    public enum Guidelines { ON }

    private CropImageView() {
    }
}
