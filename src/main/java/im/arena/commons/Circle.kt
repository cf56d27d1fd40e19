/*
 * Shows the placeholder in an oval-clipped view, then loads the photo on a background thread and
 * posts the bitmap to the main thread.
 */
package im.arena.commons

import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import java.net.URL

fun ImageView.circle(photo: String?, placeholder: Drawable?) {
    background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
    clipToOutline = true
    setImageDrawable(placeholder)
    Thread {
        // Any failure, including a null or malformed URL or an undecodable stream, keeps the
        // placeholder.
        runCatching { URL(photo).openStream().use(BitmapFactory::decodeStream) }.getOrNull()?.let {
            Handler(Looper.getMainLooper()).post { setImageBitmap(it) }
        }
    }.start()
}
