/*
 * Declares the single method through which an AsrMethodSelectionDialog receives its injected
 * dependencies.
 */
package com.example.muslimcommunityapp.fragments;

public interface AsrMethodSelectionDialog_GeneratedInjector {
  void injectAsrMethodSelectionDialog(AsrMethodSelectionDialog asrMethodSelectionDialog);
}
