/*
 * Lets code in app.local name the data package's CheckInDaoImpl directly.
 */
package app.local

typealias CheckInDaoImpl = data.CheckInDaoImpl
