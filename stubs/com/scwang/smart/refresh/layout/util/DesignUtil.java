// Stand-in for SmartRefreshLayout's DesignUtil, dropped from the AAR by the build (it links Material, which is absent):
// with no CoordinatorLayout in the app there is nothing to check.
package com.scwang.smart.refresh.layout.util;

import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.listener.CoordinatorLayoutListener;

public class DesignUtil {
    public static void checkCoordinatorLayout(View content, RefreshKernel kernel, CoordinatorLayoutListener listener) {
    }
}
