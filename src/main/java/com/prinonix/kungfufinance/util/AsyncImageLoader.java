/*
 * Loads images by URL, first from the ImageFileCache on disk and otherwise by an HTTP GET on a new
 * thread. A disk hit is returned at once. A download returns null, then delivers the drawable
 * through a Handler to the ImageCallback and saves its bitmap back to the disk cache. Loaded
 * drawables also go into a static map of soft references shared by all instances, which release
 * recycles and empties.
 */
package com.prinonix.kungfufinance.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.MalformedURLException;
import java.util.HashMap;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class AsyncImageLoader {
	
	private static HashMap<String, SoftReference<Drawable>> imageCache = new HashMap<String, SoftReference<Drawable>>();
	private String verifyKey = null;
	private ImageFileCache imageFileCache = null;
	
	public interface ImageCallback {
		void imageLoaded(Drawable imageDrawable, String imageUrl);
	}

    public AsyncImageLoader(){
    	imageFileCache = new ImageFileCache();
    }
    /**
     * The view gets its background only on the download path. On a disk hit the drawable is
     * returned and the caller must apply it.
     */
    public Drawable loadDrawable(final String imageUrl, final ImageView imageView) {    
   	 return loadDrawable(imageUrl, new ImageCallback() {
   		 public void imageLoaded(Drawable imageDrawable, String imageUrl) {
   			 if(imageDrawable!=null)
   			 imageView.setBackgroundDrawable(imageDrawable);
   		 }
   	});
      }
 
  
    public Drawable loadDrawable(final String imageUrl, final ImageCallback imageCallback) {
        //在本地SDCard中找图片
        Bitmap result = imageFileCache.getImage(imageUrl);
        if(result != null){
    	 	Log.d("AsyncImageLoader","AsyncImageLoader from SDCard!---------");
    	 	Drawable drawable = new BitmapDrawable(result);
    	 	if(drawable != null){
    	 		synchronized(imageCache){
    	 			imageCache.put(imageUrl, new SoftReference<Drawable>(drawable));
    	 		}
    	 		return drawable;
    	 	}
        }
        // Created without a Looper argument, so it binds to the calling thread's Looper. This
        // method must be called from a thread that has one, such as the UI thread, and the
        // callback runs there.
        final Handler handler = new Handler() {
       	 @Override
       	 public void handleMessage(Message message) {
       		 imageCallback.imageLoaded((Drawable) message.obj, imageUrl);
       	 }
   	};
        new Thread() {
            @Override
            public void run() {
                Drawable drawable = loadImageFromUrl(imageUrl);
                if(drawable != null){
                	synchronized(imageCache){
                		imageCache.put(imageUrl, new SoftReference<Drawable>(drawable));
                	}
                	// The callback is sent before the bitmap is saved, so it is not delayed by the
                	// disk write.
                	Message message = handler.obtainMessage(0, drawable);
                	handler.sendMessage(message);
                	BitmapDrawable bd =(BitmapDrawable) drawable;
                	Bitmap bm =bd.getBitmap();
                	// Copied to a local and checked because release can set the field to null
                	// while this download is still running.
                	ImageFileCache fileCache = imageFileCache;
                	if(fileCache != null){
                		fileCache.saveBitmap(bm, imageUrl);
                	}
                }
            }
        }.start();
        return null;
    }
 
    public Drawable loadImageFromUrl(String url) {
        InputStream i = null;
        HttpClient httpclient = new DefaultHttpClient();
        try {
        	HttpGet httpRequest = new HttpGet(url);
        	HttpResponse httpResponse =httpclient.execute(httpRequest);
        	Log.d("AsyncImageLoader",String.valueOf(httpResponse.getStatusLine().getStatusCode())+"AsyncImageLoader from network!------------------------");
        	// Any other status leaves i null for the decode below.
        	if(httpResponse.getStatusLine().getStatusCode()==HttpStatus.SC_OK){
    			i = httpResponse.getEntity().getContent();
    		}
        } catch (MalformedURLException e1) {
            e1.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Drawable d=null;
        try{
            d = Drawable.createFromStream(i, "src");
        }catch(OutOfMemoryError err){
        	System.gc();  
            System.runFinalization();   
            closeStream(i);
            i = null;
            try {
            	HttpResponse retryResponse = httpclient.execute(new HttpGet(url));
            	if(retryResponse.getStatusLine().getStatusCode()==HttpStatus.SC_OK){
            		i = retryResponse.getEntity().getContent();
            	}
            } catch (IOException e) {
            	e.printStackTrace();
            }
            d = Drawable.createFromStream(i, "src");
        } finally {
        	closeStream(i);
        	// Each call makes its own client, and shutting down its connection manager releases
        	// that client's connections.
        	httpclient.getConnectionManager().shutdown();
        }
        return d;
    }

    private static void closeStream(InputStream in) {
        if (in == null) {
            return;
        }
        try {
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

	public String getVerifyKey() {
		return verifyKey;
	}

	public void setVerifyKey(String verifyKey) {
		this.verifyKey = verifyKey;
	}
	/**
	 * Recycles the cached bitmaps that no view shows any more. Afterward imageFileCache is
	 * null, so this instance cannot load again.
	 */
	public void release(){
		this.verifyKey = null;
		imageFileCache = null;
		if(imageCache != null){
			synchronized(imageCache){
			for(SoftReference<Drawable> softReference : imageCache.values()){
				if(softReference == null ||
				   softReference.get() == null ||
				   softReference.get().getCallback() != null){
					continue;
				}
				BitmapDrawable drawable = (BitmapDrawable) softReference.get();
				Bitmap bmp = drawable.getBitmap();
				if(bmp != null &&
				   !bmp.isRecycled()){
					bmp.recycle();
				}

			}
			// All entries are dropped, including the skipped ones still on screen.
			imageCache.clear();
			}
			System.gc();
		}
	}

}
