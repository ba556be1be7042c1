/*
 * Makes data.CheckInDaoImpl usable from this package under the same name, as one type.
 */
package app.data.dao

typealias CheckInDaoImpl = data.CheckInDaoImpl
