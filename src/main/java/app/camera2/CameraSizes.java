/*
 * Turns the camera's supported sizes into Size2 values, ordered largest pixel area first; null
 * entries are skipped, and a null or empty list yields an empty list.
 */
package app.camera2;

import android.hardware.Camera;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.model.Size2;

public class CameraSizes {
  public static List<Size2> sortedSizes(List<Camera.Size> sizes) {
    List<Size2> result = new ArrayList<>();
    if (sizes != null && sizes.size() > 0) {
      for (Camera.Size size : sizes) {
        if (size != null) {
          result.add(new Size2(size.width, size.height));
        }
      }
    }
    Collections.sort(
        result,
        new Comparator() {
          @Override
          public int compare(Object o1, Object o2) {
            Size2 left = (Size2) o1;
            Size2 right = (Size2) o2;
            int leftPixels = left.width * left.height;
            int rightPixels = right.width * right.height;
            // A positive result places right first, so 1920x1080 (2073600 pixels) sorts before
            // 1280x720 (921600).
            return rightPixels - leftPixels;
          }
        });
    return result;
  }
}
