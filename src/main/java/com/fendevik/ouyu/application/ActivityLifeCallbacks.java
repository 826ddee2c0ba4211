/*
 * Declares a single callback that takes an Activity and its saved-state Bundle.
 */
package com.fendevik.ouyu.application;

import android.app.Activity;
import android.os.Bundle;

public interface ActivityLifeCallbacks {
        void onActvityCreated(Activity activity, Bundle savedInstanceState);
    }
