/*
 * Stand-in for EasyImage 3 (pl.aprilapps.easyphotopicker), which no registry serves. The gallery
 * pick only: openGallery asks the system for an image (ACTION_GET_CONTENT), and
 * handleActivityResult copies the chosen content into a file under the app's cache and hands that
 * file back.
 */
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class EasyImage {
    public static final int REQ_PICK_PICTURE_FROM_GALLERY = 34961;

    public interface Callbacks {
        void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source);

        void onImagePickerError(Throwable error, MediaSource source);

        void onCanceled(MediaSource source);
    }

    private final String chooserTitle;
    private final String folderName;

    private EasyImage(String chooserTitle, String folderName) {
        this.chooserTitle = chooserTitle;
        this.folderName = folderName;
    }

    public void openGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        activity.startActivityForResult(Intent.createChooser(intent, chooserTitle), REQ_PICK_PICTURE_FROM_GALLERY);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks) {
        if (requestCode != REQ_PICK_PICTURE_FROM_GALLERY) return;
        Uri uri = data != null ? data.getData() : null;
        if (resultCode != Activity.RESULT_OK || uri == null) {
            callbacks.onCanceled(MediaSource.GALLERY);
            return;
        }
        try {
            File dir = new File(activity.getCacheDir(), folderName);
            dir.mkdirs();
            File file = new File(dir, "picked_" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = activity.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) throw new java.io.FileNotFoundException(uri.toString());
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            callbacks.onMediaFilesPicked(new MediaFile[] {new MediaFile(uri, file)}, MediaSource.GALLERY);
        } catch (Exception e) {
            callbacks.onImagePickerError(e, MediaSource.GALLERY);
        }
    }

    public static final class Builder {
        private String chooserTitle = "";
        private String folderName = "EasyImage";

        public Builder(Context context) {
        }

        public Builder setChooserTitle(String chooserTitle) {
            this.chooserTitle = chooserTitle;
            return this;
        }

        public Builder setFolderName(String folderName) {
            this.folderName = folderName;
            return this;
        }

        public EasyImage build() {
            return new EasyImage(chooserTitle, folderName);
        }
    }
}
