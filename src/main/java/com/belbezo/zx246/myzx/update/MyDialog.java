/*
 * A Dialog built with the given theme resource that takes the supplied view as its whole content
 * when constructed.
 */
package com.belbezo.zx246.myzx.update;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class MyDialog extends Dialog {

    public MyDialog(Context context, View view, int themeResId) {
        super(context, themeResId);
        setContentView(view);
    }
}
