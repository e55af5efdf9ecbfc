/*
 * Builds a non-cancelable update prompt from the dialog_update layout, showing a version string
 * and two buttons, and forwards button taps to a caller-supplied listener. Callers set the version
 * text, optionally hide the later button for forced updates, register the listener with
 * OnClikcListener, then call show, which sizes the window against the splash activity's display.
 */
package com.belbezo.zx246.myzx.update;

import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.belbezo.zx246.myzx.R;
import com.belbezo.zx246.myzx.SplashActivity;

public class UpdateDialog implements View.OnClickListener {

    private Context context;
    private Button updateNow,updateLater;          //两个按钮
    private TextView updateVersion;
    private SplashActivity splashActivity;
    private MyDialog dialog;

    private OnClickListener onClickListener;

    public UpdateDialog(final Context context, SplashActivity splashActivity) {

        this.context = context;
        this.splashActivity = splashActivity;


        View view = View.inflate(context, R.layout.dialog_update, null);
        updateNow = (Button) view.findViewById(R.id.updateNow);
        updateLater = (Button) view.findViewById(R.id.updateLater);
        updateVersion = (TextView) view.findViewById(R.id.updateVersion);

        dialog = new MyDialog(context, view, R.style.MyDialog); //dialog的style在style文件中
        dialog.setCancelable(false);  //设置为true,按回退键可以消失

        updateNow.setOnClickListener(this);
        updateLater.setOnClickListener(this);

    }

    //设置升级版本
    public void setUpdateVersionName(String updateVersionName){
        updateVersion.setText(updateVersionName);
    }

    //强制升级,去除暂不升级按钮.
    public void setForceUpdate(Boolean isupdata){
        // False changes nothing, so a button hidden by an earlier true call stays hidden.
        if(isupdata){
            updateLater.setVisibility(View.GONE); //gone则不占位置， invisible则继续占位置
        }
    }

    //点击
    public void OnClikcListener(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            Display display = splashActivity.getWindowManager().getDefaultDisplay();
            // Integer math truncates: on a 1080x1920 display the width is 1080*4/5 = 864 and the
            // height 1920*1/3 = 640.
            params.width = (display.getWidth() * 4 / 5);
            params.height = (display.getHeight() * 1 / 3);
            dialog.getWindow().setAttributes(params);
        }
    }

    public void dismiss() {
        // Dismissing only while showing lets this be called more than once.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.updateNow:
                 // The dialog stays open here; onClickListener must be registered before any tap.
                 onClickListener.updateNow();
                break;

            case R.id.updateLater:
                // Closes the dialog before the callback runs, so the listener sees it already
                // dismissed.
                dismiss();
                onClickListener.updateLater();
                break;
            default:
                break;
        }

    }


    //点击的接口
    public interface OnClickListener {
        void updateNow();
        void updateLater();

    }
}
