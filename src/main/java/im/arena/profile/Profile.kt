/*
 * Shows a profile picture in an image view, starting from a vector placeholder. Callers set
 * opacity and photo through chained setters, then call build to apply both; the setters alone
 * change nothing on screen. The photo string is saved beside the parent's own state and reapplied
 * on restore.
 */
package im.arena.profile

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import im.arena.commons.circle

class Profile @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0): AppCompatImageView(context, attributeSet, defStyleAttr) {

    companion object {
        private const val INSTANCE_STATE_KEY = "instanceState"
        private const val INSTANCE_STATE_PHOTO = "instanceStatePhoto"
    }

    private val placeholder: Drawable?
    private var photo: String? = null
    private var opacity = 1f

    init {
        placeholder = ContextCompat.getDrawable(context, R.drawable.profile_vector_profile_large)
        setImageDrawable(placeholder)
        adjustViewBounds = true
    }

    override fun onSaveInstanceState(): Bundle = Bundle().apply {
        putParcelable(INSTANCE_STATE_KEY, super.onSaveInstanceState())
        putString(INSTANCE_STATE_PHOTO, photo)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        (state as? Bundle)?.let {
            photo = it.getString(INSTANCE_STATE_PHOTO)
            super.onRestoreInstanceState(it.getParcelable(INSTANCE_STATE_KEY))
        }

        // Runs even when the state is not a Bundle, so the opacity and photo already held in
        // fields are still applied.
        build()
    }

    fun opacity(opacity: Float): Profile {
        this.opacity = opacity

        return this
    }

    fun photo(photo: String?): Profile {
        this.photo = photo

        return this
    }

    fun build() {
        // Opacity stays 1f unless set, so build leaves the view fully opaque by default.
        alpha = opacity
        circle(photo, placeholder)
    }
}
