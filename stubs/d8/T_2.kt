// Adapter: kotlinx.coroutines' StateFlow under its minified name.
package d8

typealias T_2 = kotlinx.coroutines.flow.StateFlow<Any?>
