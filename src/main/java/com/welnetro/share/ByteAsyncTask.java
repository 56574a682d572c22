/*
 * Downloads an image, shrinks it into a small thumbnail and shares a WeChat mini-program card to a
 * chat session. doInBackground fetches and scales the bitmap off the main thread. onPostExecute
 * then builds the mini-program message from the ShareWechatInfo and sends it through the WeChat
 * API. If the send is accepted, the optional onSent callback runs.
 */
package com.welnetro.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.welnetro.core.model.ShareWechatInfo;
import com.welnetro.core.utils.Util;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLConnection;

public class ByteAsyncTask extends AsyncTask<String, Void, Bitmap> {
    /**
     * Held weakly so a pending download does not keep an activity alive; get() returns null once
     * the context has been collected.
     */
    private WeakReference<Context> reference;
    private ShareWechatInfo shareWechatInfo;
    private Runnable onSent;

    /**
     * onSent runs once WeChat has taken the share.
     */
    ByteAsyncTask(Context context, ShareWechatInfo shareWechatInfo, Runnable onSent) {
        reference = new WeakReference<>(context);
        this.shareWechatInfo = shareWechatInfo;
        this.onSent = onSent;
    }

    @Override
    protected Bitmap doInBackground(String... strings) {
        InputStream stream = null;
        try {
            // Only the first argument passed to execute is read, and it is taken as the image URL.
            URLConnection connection = new URL(strings[0]).openConnection();
            connection.connect();
            stream = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            // Integer kilobytes, so k is 0 under 1 KB; q is only computed when scaling is needed.
            int k = bitmap.getByteCount() / 1024;
            int h = bitmap.getHeight();
            int w = bitmap.getWidth();
            int l = Math.max(w, h);
            int s = Math.min(w, h);
            // r is the long side divided by the short side, so r is at least 1.
            double r = (double) l / s;
            // Targets about 125 KB. Example: 1000x800 at 4 bytes per pixel gives k = 3125, d =
            // 80,000,000, q = 160 and r = 1.25. The result is 200x160 = 128,000 bytes. d is a
            // long, so large shorter sides do not overflow.
            long d = (long) s * s * 125;
            // scale down thumbnails larger than 128 KB, keeping the aspect ratio
            if (k > 128) {
                int q = (int) Math.sqrt(d / k);
                // Landscape and square images put the long side in the width; portrait images put
                // it in the height.
                if (w >= h)
                    bitmap = Bitmap.createScaledBitmap(bitmap, (int) (q * r), q, true);
                else
                    bitmap = Bitmap.createScaledBitmap(bitmap, q, (int) (q * r), true);
            }
            return bitmap;
        } catch (IOException e) {
            // A failed download, or a null bitmap from decodeStream that throws on getByteCount,
            // ends here, and the method returns null.
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        // Runs on the main thread; the share is attempted even when the bitmap is null.
        shareMiniProgram(bitmap);
    }

    private void shareMiniProgram(Bitmap bitmap) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com";
        miniProgramObj.miniprogramType = shareWechatInfo.getMiniprogramType();
        miniProgramObj.userName = shareWechatInfo.getUserName();
        miniProgramObj.path = shareWechatInfo.getPath();

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = shareWechatInfo.getTitle();
        msg.description = shareWechatInfo.getDescription();
        try {
            msg.thumbData = Util.bmpToByteArray(bitmap, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("miniProgram");
            req.message = msg;
            // WXSceneSession sends the card to a chat conversation rather than to moments or
            // favorites.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            IWXAPI api = WXAPIFactory.createWXAPI(reference.get(), BuildConfig.WEIXIN_APP_ID);
            // onSent runs only when sendReq reports success and a callback was given, so a
            // rejected request leaves it uncalled.
            if (api.sendReq(req) && onSent != null) {
                onSent.run();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String buildTransaction(final String type) {
        // The current time in milliseconds makes the id differ on each call, and the type prefix
        // marks what was sent.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
