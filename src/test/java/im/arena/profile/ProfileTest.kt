/*
 * Robolectric test that a Profile's saved state restores its opacity and photo after the photo is
 * cleared.
 */
package im.arena.profile

import android.os.Parcelable
import android.util.SparseArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @Test
    fun restoreShowsSavedPhoto() {
        val profile = Profile(getApplication()).opacity(0.5f).photo(javaClass.getResource("/photo.png").toString())
        val state = SparseArray<Parcelable>()
        // Android saves view state only for views that have an id.
        profile.id = 1
        profile.saveHierarchyState(state)
        profile.photo(null).restoreHierarchyState(state)
        // The sleep lets background image loading finish, and idling the main looper then runs its
        // posted callbacks.
        Thread.sleep(1000)
        ShadowLooper.idleMainLooper()
        assertEquals(0.5f, profile.alpha)
        assertEquals(20, profile.drawable.intrinsicWidth)
    }
}
