// Stands for androidx.activity.ComponentActivity.
package c

typealias j_2 = androidx.activity.ComponentActivity
