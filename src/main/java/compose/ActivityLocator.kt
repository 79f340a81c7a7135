package compose

import activity.ActivityOwner
import activity.ViewTreeOwners
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy

internal object ActivityLocator {
    /**
     * The cast is needed because fallbackFactory is typed () -> Any?. It returns null, so the
     * local defaults to null.
     */
    @Suppress("UNCHECKED_CAST")
    val activityLocal = compositionLocalOf(
        policy = structuralEqualityPolicy(),
        defaultFactory = UuidLambda.fallbackFactory as () -> ActivityOwner?,
    )

    /**
     * Returns the owner provided through [activityLocal], else the first one found
     * up the view tree, else the nearest one among the wrapped contexts.
     */
    @Composable
    fun findActivity(): ActivityOwner? {
        var act = activityLocal.current
        
        if (act == null) {
            // Fallback 1: View traversal
            val view = androidx.compose.ui.platform.LocalView.current
            // Walks up from LocalView through parentOf until it yields null, taking the first view
            // that has an owner.
            act = generateSequence(view, ViewTreeOwners.parentOf)
                .mapNotNull(ViewTreeOwners.ownerOf)
                .firstOrNull()
        }
        
        if (act == null) {
            // Fallback 2: Context wrapper unwrap (last resort)
            act = androidx.compose.ui.platform.LocalContext.current.let { ctx ->
                var c: android.content.Context? = ctx
                // Stops at the first wrapper that is itself an ActivityOwner. A non-wrapper base
                // context or null ends the loop.
                while (c is android.content.ContextWrapper) {
                    if (c is ActivityOwner) break
                    c = c.baseContext
                }
                // If c is still a wrapper, the loop broke on an ActivityOwner; otherwise none was
                // found.
                if (c is android.content.ContextWrapper) c as ActivityOwner else null
            }
        }
        
        return act
    }
}
