// Stand-in for Google Mobile Ads (not served here): no ad ever fills.
package com.google.android.gms.ads.initialization;

/** The state of the SDK after initialization; the stand-in has no mediation adapters to describe. */
public interface InitializationStatus {}
