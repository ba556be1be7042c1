/*
 * Gives app.checkins.WeeklyMoodSummaryUseCase the name WeekOverview here; it is not the interface
 * in package checkins.
 */
package app.week

typealias WeekOverview = app.checkins.WeeklyMoodSummaryUseCase
