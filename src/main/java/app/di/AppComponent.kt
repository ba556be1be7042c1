/*
 * Lets Kotlin code name the application entry point interface AppComponent; both names are one
 * type.
 */
package app.di

typealias AppComponent = ApplicationEntryPoint
