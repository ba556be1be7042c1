/*
 * Lets this package name di.AppComponents without an import; both names are one type.
 */
package app.di

typealias AppComponents = di.AppComponents
