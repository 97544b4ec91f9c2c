/*
 * Supplies one page per Image for a RecyclerView image slider. onCreateViewHolder builds each page
 * in code, a full-size FrameLayout holding a centred SimpleDraweeView, and the ViewHolder gives
 * the drawee its Fresco hierarchy once. onBindViewHolder only sets the image URL, so recycled
 * pages keep their hierarchy and layout.
 */
package com.galratra.imageslider

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.view.SimpleDraweeView
import com.galratra.R
import com.sybelix.entity.Image

class ImageSliderAdapter(private val images: List<Image>) : RecyclerView.Adapter<ImageSliderAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val frameLayout = getFrameLayout(context)
        val imageView = getSimpleDraweeView(context)
        frameLayout.addView(imageView)
        return ViewHolder(frameLayout, imageView)
    }

    private fun getSimpleDraweeView(context: Context): SimpleDraweeView {
        val imageView = SimpleDraweeView(context)
        // MATCH_PARENT in both directions, so the image fills the page apart from its
        // margins.
        val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        layoutParams.gravity = Gravity.CENTER
        // marginStart and marginEnd follow layout direction, so the insets swap sides in
        // right-to-left layouts.
        layoutParams.marginEnd = context.resources.getDimensionPixelSize(R.dimen.offer_collection_image_slider_image_margin_end)
        layoutParams.marginStart = context.resources.getDimensionPixelSize(R.dimen.offer_collection_image_slider_image_margin_start)
        imageView.layoutParams = layoutParams
        return imageView
    }

    private fun getFrameLayout(context: Context): FrameLayout {
        val frameLayout = FrameLayout(context)
        // RecyclerView.LayoutParams because the FrameLayout is the item view added directly to the
        // RecyclerView; MATCH_PARENT makes each page as large as the list.
        frameLayout.layoutParams =
                RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)
        return frameLayout
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val image = images[position]
        if (image != null) {
            // The URL is requested for the image's own width and height with the
            // Image.TEXTURE_SIZE_600 constant.
            holder.setImage(image.getUrl(image.width, image.height, Image.TEXTURE_SIZE_600))
        }
    }

    override fun getItemCount(): Int {
        return images.size
    }

    class ViewHolder(itemView: View, private val imageView: SimpleDraweeView) : RecyclerView.ViewHolder(itemView) {

        init {
            // The loaded image uses FIT_CENTER, so it is shown whole and may leave bars, while the
            // placeholder and failure pattern use CENTER_CROP to fill the view.
            val hierarchy = GenericDraweeHierarchyBuilder.newInstance(itemView.resources)
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setPlaceholderImage(R.drawable.background_fallback_pattern)
                .setFailureImage(R.drawable.background_fallback_pattern)
                .build()
            imageView.hierarchy = hierarchy
        }

        fun setImage(image: String?) {
            imageView.setImageURI(image)
        }
    }
}
