// Plain stand-in for the Appnext ad SDK: no ad server can be reached here. Only the members the app calls.
package com.appnext.base;

import android.content.Context;

public class Appnext {
    public static void init(Context context) {
    }
}
