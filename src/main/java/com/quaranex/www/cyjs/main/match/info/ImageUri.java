/*
 * Serializable holder for an image: its location, an optional second location, a Bitmap and
 * whether it came from the network. It is filled through its constructors, its setters or the
 * fluent builder below.
 */
package com.quaranex.www.cyjs.main.match.info;

import android.graphics.Bitmap;

import java.io.Serializable;

public class ImageUri implements Serializable {
    private String uri;
    private String uriAfter;

    /**
     * Package-private, unlike the two strings, so classes in this package can read bitmap and
     * fromNet directly.
     */
    Bitmap bitmap;
    boolean fromNet;

    public boolean isFromNet() {
        return fromNet;
    }
    public void setFromNet(boolean fromNet) {
        this.fromNet = fromNet;
    }

    /**
     * Leaves both strings and the bitmap null and fromNet false.
     */
    public ImageUri(){}
    /**
     * uriAfter stays null and fromNet false.
     */
    public ImageUri(String uri, Bitmap bitmap){
     this.uri=uri;
        this.bitmap=bitmap;
    }
    public ImageUri(String uri, Bitmap bitmap, boolean fromNet){
        this.uri=uri;
        this.bitmap=bitmap;
        this.fromNet = fromNet;
    }

    public ImageUri(String uri,String uriAfter, Bitmap bitmap, boolean fromNet){
        this.uri=uri;
        this.uriAfter=uriAfter;
        this.bitmap=bitmap;
        this.fromNet = fromNet;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Returns a new, empty builder on each call.
     */
    public static ImageUriBuilder builder(){
        return new ImageUriBuilder();
    }

    public String getUriAfter() {
        return uriAfter;
    }

    public void setUriAfter(String uriAfter) {
        this.uriAfter = uriAfter;
    }

    /**
     * Collects the four values, then build passes them to the four-argument constructor. Any value
     * not set stays null or false. Each build call makes a new ImageUri, so one builder can
     * produce several images.
     */
    public static class ImageUriBuilder{
        private String uri;
        private String uriAfter;

        private Bitmap bitmap;
        private boolean fromNet;

        /**
         * Package-private, so code outside this package must start from ImageUri.builder().
         */
        ImageUriBuilder(){};

        public ImageUriBuilder uri(String uri){
            this.uri=uri;
            return this;
        }

        public ImageUriBuilder uriAfter(String uriAfter){
            this.uriAfter=uriAfter;
            return this;
        }

        public ImageUriBuilder bitmap(Bitmap bitmap){
            this.bitmap=bitmap;
            return this;
        }

        public ImageUriBuilder fromNet(boolean fromNet){
            this.fromNet=fromNet;
            return this;
        }

        public ImageUri build(){
            return new ImageUri(this.uri,this.uriAfter, this.bitmap, this.fromNet);
        }

        @Override
        public String toString() {
            // The bitmap is printed through its own toString, not its pixels.
            return "ImageUri.ImageUriBuilder(uri=" + uri + ", uriAfter=" + uriAfter + ", bitmap=" + bitmap
                    + ", fromNet=" + fromNet + ")";
        }
    }
}
