/*
 * Shows toasts through one shared static Toast, so a new toast cancels or replaces the previous
 * one instead of queueing behind it. showToast reuses a plain text toast. showTextToast and
 * showDrawableToast inflate custom layouts, place the toast with a dimension offset, and show it
 * through a lazily created main-looper Handler after a 100 ms delay. showDrawableToast takes its
 * context from ReaderApp.sApp instead of a caller.
 */
package com.valvalio.pdfreader.utils;

import static android.content.res.Configuration.ORIENTATION_LANDSCAPE;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valvalio.pdfreader.R;
import com.valvalio.pdfreader.ReaderApp;

public class ToastUtils {

    /**
     * The single instance used by all three methods; each call cancels, rebuilds or reuses it.
     */
    public static Toast toast;
    /**
     * Built on first use from the main looper of whichever context arrives first, then reused for
     * every delayed show.
     */
    public static Handler handler;

    /**
     * @param context 上下文
     * */
    public static  void showToast(Context context,CharSequence msg, int duration){
        // A null context returns silently; any other failure is caught and printed below.
        if (null == context)return;
        try{
            // A toast that was given a custom view below takes no text, so a text toast replaces it.
            if(null == toast || toast.getView() != null){
                if (null != toast) toast.cancel();
                toast = Toast.makeText(context, msg, duration);
            }
            toast.setText(msg);
            toast.setDuration(duration);
            // The reused toast is cancelled before show() so one still on screen is taken down and
            // shown again with the new text.
            toast.cancel();
            toast.show();
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }
    }


    public static void showTextToast(Context context,String text){

        // Inflation sits outside the try, so a failure here reaches the caller instead of being
        // printed.
        View layout = LayoutInflater.from(context).inflate(R.layout.view_style_toast_txt, null);
        try {
            if (toast!= null) {
                toast.cancel();
            }
            TextView tv = layout.findViewById(R.id.tv);

            tv.setText(text);

            toast = new Toast(context);

            toast.setView(layout);

            toast.setDuration(Toast.LENGTH_SHORT);

            int bottom = (int) context.getResources().getDimension(R.dimen.dp_150);

            // A context that is not an Activity throws ClassCastException here, which is caught
            // below, so nothing is shown.
            int orientation = ((Activity) context).getResources().getConfiguration().orientation;

            // Landscape lowers the bottom offset from dp_150 to dp_80.
            if (orientation == ORIENTATION_LANDSCAPE) bottom = (int) context.getResources().getDimension(R.dimen.dp_80);

            if (handler == null) handler = new Handler(context.getMainLooper());

            toast.setGravity(Gravity.BOTTOM, 0, bottom);

            // show now and once more after a short delay
            toast.show();

            // The runnable reads the static field when it runs, so if another call replaced toast
            // within 100 ms, the newer toast is the one shown again.
            handler.postDelayed(() -> {

                    toast.show();

            }, 100);

        } catch (Throwable throwable){

            throwable.printStackTrace();

        }

    }



    public static void showDrawableToast(String txt,boolean removeBottom,Drawable draw){

        Context context = ReaderApp.sApp;

        View layout = LayoutInflater.from(context).inflate(R.layout.view_style_toast, null);

        try {

            if (toast != null) {

                toast.cancel();

            }

            ImageView iv = layout.findViewById(R.id.iv);

            LinearLayout bg_root = layout.findViewById(R.id.bg_root);

            TextView tv = layout.findViewById(R.id.tv);

            tv.setText(txt);

            // A null drawable leaves whatever image the layout already holds.
            if (draw!= null) {

                iv.setImageDrawable(draw);

            }

            // removeBottom only swaps the background drawable of the root layout.
            if (removeBottom) {

                bg_root.setBackgroundResource(R.drawable.shape_style_toast_remove);

            }

            // toast is cancelled above but never set to null, so a new Toast is built only on the
            // very first call; later calls give the old instance a new view.
            if (toast== null) {

                toast = new Toast(context);

            }

            toast.setView(layout);

            toast.setDuration(Toast.LENGTH_SHORT);

            int top = (int) context.getResources().getDimension(R.dimen.dp_66);

            // Placed dp_66 from the top and centred horizontally, unlike the bottom placement in
            // showTextToast.
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, top);

            if (handler == null) handler = new Handler(context.getMainLooper());

            // show after a short delay

            handler.postDelayed(() -> toast.show(), 100);

        } catch (Throwable throwable) {

            throwable.printStackTrace();

        }

    }

}
