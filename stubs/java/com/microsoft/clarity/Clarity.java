/*
 * Stand-in for Microsoft Clarity's entry point (com.microsoft.clarity.Clarity): initialize, which
 * DashboardActivity calls when the config enables Clarity, records nothing and sends nothing.
 */
package com.microsoft.clarity;

import android.content.Context;

public final class Clarity {

    private Clarity() {
    }

    public static void initialize(Context context, ClarityConfig config) {
    }
}
