// Stand-in for androidx.appcompat.
package androidx.appcompat.widget

typealias AppCompatImageView = android.widget.ImageView
