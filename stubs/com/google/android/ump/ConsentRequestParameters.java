// Stand-in for Google's User Messaging Platform (consent, not served here): consent is gathered at once.
package com.google.android.ump;

/** Parameters of a consent information update; the stand-in needs none. */
public class ConsentRequestParameters {
  private ConsentRequestParameters() {}

  /**
   * The library's Builder also sets under-age tagging and debug settings.
   */
  public static class Builder {
    public ConsentRequestParameters build() {
      return new ConsentRequestParameters();
    }
  }
}
