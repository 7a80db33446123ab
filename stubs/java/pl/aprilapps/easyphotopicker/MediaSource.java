/* Stand-in for EasyImage 3 (pl.aprilapps.easyphotopicker), which no registry serves: where a picked file came from. */
package pl.aprilapps.easyphotopicker;

public enum MediaSource {
    GALLERY, DOCUMENTS, CAMERA_IMAGE, CAMERA_VIDEO, CHOOSER
}
