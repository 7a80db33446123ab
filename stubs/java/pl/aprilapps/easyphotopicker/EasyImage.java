/*
 * Stand-in for EasyImage 3 (pl.aprilapps.easyphotopicker), which no registry serves. The gallery
 * pick: openGallery asks the system for an image (ACTION_GET_CONTENT), and handleActivityResult
 * copies the chosen content into a file under the app's cache and hands that file back. The
 * camera: the app's own capture (CallbackAdapter2.takePhoto) sets the pending file (mediaFile,
 * kept by saveState) and starts the system's camera through hostOf's host; handleActivityResult
 * hands the file that the camera wrote back as a gallery pick is.
 */
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class EasyImage {
    public static final int REQ_PICK_PICTURE_FROM_GALLERY = 34961;
    public static final int REQ_TAKE_PICTURE = 34964;

    public interface Callbacks {
        void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source);

        void onImagePickerError(Throwable error, MediaSource source);

        void onCanceled(MediaSource source);
    }

    /** Where a capture's result goes: the activity that hostOf is given (the app's one caller); no fragment host here. */
    public static final class Host {
        public final Context context;
        public final Fragment fragment;
        public final android.app.Fragment legacyFragment;

        private Host(Context context, Fragment fragment, android.app.Fragment legacyFragment) {
            this.context = context;
            this.fragment = fragment;
            this.legacyFragment = legacyFragment;
        }

        public void startForResult(Intent intent, int requestCode) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    public static Host hostOf(Activity activity) {
        return new Host(activity, null, null);
    }

    public final Context context;
    /** The camera's pending output file, until its answer comes. */
    public MediaFile mediaFile;
    private final String chooserTitle;
    private final String folderName;

    private EasyImage(Context context, String chooserTitle, String folderName) {
        this.context = context;
        this.chooserTitle = chooserTitle;
        this.folderName = folderName;
    }

    /** Deletes the pending file that no camera answer will hand back. */
    public void clearPendingFile() {
        if (mediaFile != null) mediaFile.getFile().delete();
        mediaFile = null;
        saveState();
    }

    /** Keeps the pending file where a restarted screen finds it again. */
    public void saveState() {
        SharedPreferences.Editor state = context.getSharedPreferences("EasyImage", Context.MODE_PRIVATE).edit().clear();
        if (mediaFile != null) state.putString("uri", mediaFile.getUri().toString()).putString("file", mediaFile.getFile().getPath());
        state.apply();
    }

    public void openGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        activity.startActivityForResult(Intent.createChooser(intent, chooserTitle), REQ_PICK_PICTURE_FROM_GALLERY);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks) {
        if (requestCode == REQ_TAKE_PICTURE) {
            SharedPreferences state = context.getSharedPreferences("EasyImage", Context.MODE_PRIVATE);
            String path = state.getString("file", null);
            if (resultCode != Activity.RESULT_OK || path == null) {
                clearPendingFile();
                callbacks.onCanceled(MediaSource.CAMERA_IMAGE);
                return;
            }
            MediaFile taken = new MediaFile(Uri.parse(state.getString("uri", null)), new File(path));
            mediaFile = null;
            saveState();
            callbacks.onMediaFilesPicked(new MediaFile[] {taken}, MediaSource.CAMERA_IMAGE);
            return;
        }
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
        private final Context context;
        private String chooserTitle = "";
        private String folderName = "EasyImage";

        public Builder(Context context) {
            this.context = context;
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
            return new EasyImage(context, chooserTitle, folderName);
        }
    }
}
