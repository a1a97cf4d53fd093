// Stand-in for a class of the ByteDance ad SDK (obfuscated name), which is not served here.
// BlurUtils calls its static IVU() before blurring; without the SDK there is nothing for it to do,
// so the stand-in returns normally and the blur goes ahead.
package com.bytedance.sdk.component.adexpress;

public class FqG_2 {
  private FqG_2() {}

  public static void IVU() {}
}
