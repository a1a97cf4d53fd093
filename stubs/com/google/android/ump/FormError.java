// Stand-in for Google's User Messaging Platform (consent, not served here): consent is gathered at once.
package com.google.android.ump;

/** Why gathering consent or showing the consent form failed. */
public class FormError {
  private final int errorCode;
  private final String message;

  public FormError(int errorCode, String message) {
    this.errorCode = errorCode;
    this.message = message;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public String getMessage() {
    return message;
  }
}
