/*
 * Two Glide loads tied to the view's lifecycle: one into an ImageView with a placeholder, and one
 * into any view's background through a custom target.
 */
package com.ixvonix.lib

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/** Loads event art (a URL or asset path) into views with Glide. */
object ViewImageLoader {
    fun loadImage(view: ImageView, url: String, placeholder: Drawable?) {
        // Glide.with(view) ties the request to the view's host, so the request stops when that
        // screen goes away.
        Glide.with(view).load(url).placeholder(placeholder).into(view)
    }

    /** Sets the loaded image as the view's background. */
    fun loadBackground(view: View, url: String) {
        Glide.with(view).load(url).into(object : CustomViewTarget<View, Drawable>(view) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view.background = resource
            }

            // On failure the background stays as it was.
            override fun onLoadFailed(errorDrawable: Drawable?) {}

            // When the request is cleared, the last loaded drawable stays set as the background.
            override fun onResourceCleared(placeholder: Drawable?) {}
        })
    }
}
