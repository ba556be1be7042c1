/*
 * Declares three dependencies that widget code can fetch: a CheckInFlowUseCase exposed as the
 * heatmap use case, the user preferences repository, and the weekly mood summary use case.
 */
package com.calrolia.widget;

import preferences.UserPreferencesRepository;

import app.checkins.CheckInFlowUseCase;
import checkins.WeeklyMoodSummaryUseCase;

public interface WidgetEntryPoint {
    CheckInFlowUseCase getEmotionalHeatmapUseCase();

    UserPreferencesRepository getUserPreferencesRepository();

    WeeklyMoodSummaryUseCase getWeeklyMoodSummaryUseCase();
}
