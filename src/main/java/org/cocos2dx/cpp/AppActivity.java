/*
 * Each onCreate builds a new AdAllMakes and replaces the static instance with it, then calls three
 * of its methods in turn, two of them given this activity.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

public class AppActivity extends Activity {

    // The native game reaches the ads through this instance.
    public static AdAllMakes adAllMakes = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adAllMakes = new AdAllMakes();
        adAllMakes.Init_Ads(this);
        adAllMakes.init_Vungle();
        adAllMakes.init_AppLovin(this);
    }
}
