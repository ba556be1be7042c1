// Stands for androidx.activity.result.ActivityResultLauncher (activity-compose's ManagedActivityResultLauncher is one).
package d

typealias e_2 = androidx.activity.result.ActivityResultLauncher<Any?>
