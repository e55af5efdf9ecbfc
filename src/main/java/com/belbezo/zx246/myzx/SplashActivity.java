/*
 * Shows an update dialog at launch, set up from the launching intent's version-name and
 * force-update extras; its buttons either open the intent's data URI in a viewer or finish this
 * activity.
 */
package com.belbezo.zx246.myzx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belbezo.zx246.myzx.update.UpdateDialog;

public class SplashActivity extends Activity implements UpdateDialog.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UpdateDialog updateDialog = new UpdateDialog(this, this);
        updateDialog.setUpdateVersionName(getIntent().getStringExtra("updateVersionName"));
        // A missing "isupdata" extra reads as false, so the dialog is not forced.
        updateDialog.setForceUpdate(getIntent().getBooleanExtra("isupdata", false));
        updateDialog.OnClikcListener(this);
        updateDialog.show();
    }

    @Override
    public void updateNow() {
        // The intent's data URI goes unchanged into an ACTION_VIEW intent, and this activity is
        // not finished here.
        startActivity(new Intent(Intent.ACTION_VIEW, getIntent().getData()));
    }

    @Override
    public void updateLater() {
        finish();
    }
}
