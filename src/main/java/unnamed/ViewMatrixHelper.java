/*
 * Converts a Matrix between a view's local and global coordinates through View's
 * transformMatrixToLocal and transformMatrixToGlobal. Each direction has a static flag shared by
 * all instances. The first NoSuchMethodError turns that call off for the rest of the process.
 * After that the matrix is passed back unchanged.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.View;

public class ViewMatrixHelper extends BaseViewMatrixHelper {
    /**
     * Static and unsynchronized; once it is false, nothing here sets it back to true.
     */
    public static boolean localMatrixAvailable = true;
    public static boolean globalMatrixAvailable = true;

    public static final class MatrixApi {
        /**
         * Unlike the two transforms, this call has no availability flag or catch.
         */
        public static void setAnimationMatrix(View view, Matrix matrix) {
            view.setAnimationMatrix(matrix);
        }

        public static void transformToLocal(View view, Matrix matrix) {
            view.transformMatrixToLocal(matrix);
        }

        public static void transformToGlobal(View view, Matrix matrix) {
            view.transformMatrixToGlobal(matrix);
        }
    }

    @SuppressLint("NewApi")
    public void transformMatrixToLocal(View view, Matrix matrix) {
        if (localMatrixAvailable) {
            try {
                MatrixApi.transformToLocal(view, matrix);
            } catch (NoSuchMethodError e) {
                localMatrixAvailable = false;
            }
        }
    }

    @SuppressLint("NewApi")
    public void transformMatrixToGlobal(View view, Matrix matrix) {
        if (globalMatrixAvailable) {
            try {
                MatrixApi.transformToGlobal(view, matrix);
            } catch (NoSuchMethodError e) {
                // The matrix keeps the value it had before this call.
                globalMatrixAvailable = false;
            }
        }
    }
}
