/*
 * Shows brochure pages in a ViewPager, inflating one page view per position and tagging it with
 * its image id. Each image is loaded through Fresco only when its view is about to draw, using a
 * one-shot pre-draw listener. The adapter tracks one pending listener at a time in a shared field,
 * and each new page drops the previous listener before adding its own. Page height is set from the
 * image's aspect ratio only after a caller sets `itemView` to a staggered-grid child and gives a
 * positive `spanWidth`.
 */
package com.brivitro.android.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.PagerAdapter
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequest
import com.brivitro.android.R
import com.brivitro.android.entity.Brochure
import com.sybelix.entity.Image
import java.util.Objects

class AnimatedBrochurePagerAdapter(context: Context, private val pages: List<Brochure.PageList.Page>) :
    PagerAdapter() {
    private val mLayoutInflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    var itemView: View? = null
    var previewUrl: String? = null
    var spanWidth = 0
    private var imageOnPreDrawListener: ViewTreeObserver.OnPreDrawListener? = null
    var imageView: SimpleDraweeView? = null
        /**
         * Set once, from the first page view ever inflated; later pages do not replace it.
         */
        private set

    override fun getCount(): Int {
        return pages.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the inflated view itself as the key, so identity comparison is
        // enough.
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = mLayoutInflater.inflate(R.layout.animated_brochure_pager_view, container, false)

        val imageView = itemView.findViewById<SimpleDraweeView>(R.id.animated_brochure_pager_image)
        // Only the first inflated image view is kept, so later pages leave the earlier reference
        // in place.
        if (this.imageView == null) {
            this.imageView = imageView
        }

        itemView.contentDescription = pages[position].image.id.toString()

        val image = pages[position].image
        loadImage(image, imageView)

        Objects.requireNonNull(container).addView(itemView)

        return itemView
    }

    private fun loadImage(image: Image?, imageView: SimpleDraweeView) {
        val vto = imageView.viewTreeObserver
        // The tracked listener is dropped before the null check, so a page without an image still
        // cancels an earlier pending load.
        resetPreDrawListener(vto)

        if (image == null) {
            return
        }

        // Sizing runs before the listener is added, so the height is usually in place when the
        // image request starts.
        setSimpleDraweeViewHeight(image, imageView)

        imageOnPreDrawListener = getPreDrawListener(image, imageView)
        vto.addOnPreDrawListener(imageOnPreDrawListener)
    }

    private fun getPreDrawListener(image: Image, imageView: SimpleDraweeView): ViewTreeObserver.OnPreDrawListener {
        return object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Load the image once the view is about to be drawn, then detach the listener.
                val imageRequest = ImageRequest.fromUri(image.url)
                imageView.controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(imageRequest)
                    .setOldController(imageView.controller)
                    .setAutoPlayAnimations(true)
                    .build()

                imageView.viewTreeObserver.removeOnPreDrawListener(this)
                // The field is cleared only if it still points at this listener, so a newer page's
                // listener is not lost.
                if (imageOnPreDrawListener === this) {
                    imageOnPreDrawListener = null
                }
                // Returning true lets the current frame draw as normal.
                return true
            }
        }
    }

    private fun setSimpleDraweeViewHeight(image: Image, imageView: SimpleDraweeView) {
        val itemView = this.itemView
        // Sizing needs all three conditions; any one missing leaves the height from the layout
        // untouched.
        if (itemView == null
            || itemView.layoutParams !is StaggeredGridLayoutManager.LayoutParams
            || this.spanWidth <= 0
        ) {
            return
        }

        val layoutParams = imageView.layoutParams
        // For example, spanWidth 540 and a 1000×2000 image give 540 × 2000 / 1000 = 1080 px. Float
        // math keeps the ratio until the final truncation.
        val height = (this.spanWidth.toFloat() * image.height / image.width).toInt()
        // Assigning layoutParams again requests a new layout, so it is done only when the height
        // actually changes.
        if (layoutParams.height != height) {
            layoutParams.height = height
            imageView.layoutParams = layoutParams
        }
    }

    private fun resetPreDrawListener(vto: ViewTreeObserver) {
        val imageOnPreDrawListener = this.imageOnPreDrawListener

        if (imageOnPreDrawListener == null) {
            return
        }

        vto.removeOnPreDrawListener(imageOnPreDrawListener)
        this.imageOnPreDrawListener = null
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // This relies on the page layout's root being a LinearLayout, otherwise the cast throws.
        container.removeView(`object` as LinearLayout)
    }
}
