package com.bytedance.sdk.component.adexpress.FqG;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.bytedance.sdk.component.adexpress.FqG_2;

/**
 * Blurs bitmaps with RenderScript.
 */
public class BlurUtils {

  /**
   * Returns a blurred copy of the image scaled down to a fifth of its size,
   * or null if blurring fails.
   */
  public static Bitmap blur(Context context, Bitmap image, int blurRadius) {
    RenderScript rs = null;
    try {
      // Runs before any bitmap work. If it throws, the catch below returns null.
      FqG_2.IVU();
      // Each side is scaled by 0.2 and rounded, so 1080 by 1920 becomes 216 by 384. A side under 3
      // pixels rounds to 0, and the method returns null.
      int width = Math.round(image.getWidth() * 0.2f);
      int height = Math.round(image.getHeight() * 0.2f);

      Bitmap inputBitmap = Bitmap.createScaledBitmap(image, width, height, false);
      // The output has the input's size, so both allocations match.
      Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);
      rs = RenderScript.create(context);
      if (rs == null) return null;
      ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
      final Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
      final Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
      // Radii outside 0 to 25 make RenderScript throw, which also returns null.
      theIntrinsic.setRadius(blurRadius);
      theIntrinsic.setInput(tmpIn);
      theIntrinsic.forEach(tmpOut);
      tmpOut.copyTo(outputBitmap);
      return outputBitmap;
    } catch (Throwable e) {
      return null;
    } finally {
      // Destroying the context also frees the script and allocations made with it.
      if (rs != null) rs.destroy();
    }

  }

}
