// Stand-in for androidx.core.
package androidx.core.content

object ContextCompat {
    /**
     * Calls Context.getDrawable directly, unlike androidx, which falls back on API levels below
     * 21.
     */
    fun getDrawable(context: android.content.Context, id: Int) = context.getDrawable(id)
}
