// Stand-in for the ads SDK's entry point (version, initialisation, request configuration).
package com.google.android.gms.ads;

import android.content.Context;

import z0.t_2;

public class MobileAds {
    static t_2 requestConfiguration;

    public interface a_2 {
        void a(Object initializationStatus);
    }

    public static String a() {
        return "stand-in 1.0";
    }

    public static void b(Context context, a_2 listener) {
        listener.a("ready");
    }

    public static void c(t_2 configuration) {
        requestConfiguration = configuration;
    }
}
