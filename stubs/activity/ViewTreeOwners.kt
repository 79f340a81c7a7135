// Adapter: the two steps of androidx.activity's findViewTreeOnBackPressedDispatcherOwner (walk up the
// view parents; read the owner a view holds in its tag), as the first commit's compose/ActivityLocator.kt
// calls them one by one.
package activity

import android.view.View

object ViewTreeOwners {
    @JvmField
    val parentOf: (View) -> View? = { it.parent as? View }

    @JvmField
    val ownerOf: (View) -> ActivityOwner? = {
        it.getTag(androidx.activity.R.id.view_tree_on_back_pressed_dispatcher_owner) as? ActivityOwner
    }
}
