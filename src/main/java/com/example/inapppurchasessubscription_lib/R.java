package com.example.inapppurchasessubscription_lib;

public final class R {
    private R() {}
}
