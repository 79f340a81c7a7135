// Adapter: androidx.activity's OnBackPressedDispatcherOwner under the invented name the first commit's
// compose/ActivityLocator.kt uses (the back-handling locals of activity-compose).
package activity

typealias ActivityOwner = androidx.activity.OnBackPressedDispatcherOwner
