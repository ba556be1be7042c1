/*
 * Checks the emotion lookups on a seeded database: the chain from the core feeling down to the one
 * asked for, a name search, and the suggestion chosen for a feeling at a given intensity.
 */
package app.checkins

import app.model.FocusOptions
import app.model.Suggestion
import app.model.SuggestionKind
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmotionUseCasesTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a freshly seeded database.
     */
    private val t = TestDatabase()

    @Test
    fun looksUpTheChainOfAFeeling() = runBlocking {
        val lookup = EmotionLookupUseCase(t.emotions)
        // A third-tier id fills all three levels from its parents. A second-tier id leaves
        // tertiary null. An unknown id gives an empty FocusOptions.
        assertEquals(listOf("sad", "lonely", "isolated"), lookup.lookupEmotion("isolated").let { listOf(it.primary?.id, it.secondary?.id, it.tertiary?.id) })
        assertEquals(listOf("sad", "lonely", null), lookup.lookupEmotion("lonely").let { listOf(it.primary?.id, it.secondary?.id, it.tertiary?.id) })
        assertEquals(FocusOptions(), lookup.lookupEmotion("no-such-feeling"))
    }

    @Test
    fun searchesByNameShortestFirst() = runBlocking {
        val search = EmotionSuggester(t.emotions, 1)
        // The query is trimmed and matched without regard to case, and matches come shortest
        // first: Stressed (8 letters), Powerless (9), Successful (10).
        assertEquals(listOf("Stressed", "Powerless", "Successful"), search.searchEmotions("  ESS ").map { it.name })
        assertEquals(emptyList<Any>(), search.searchEmotions(" f "))
        val many = search.searchEmotions("ed").map { it.name.length }
        assertEquals(listOf(8, many.sorted()), listOf(many.size, many))
    }

    @Test
    fun suggestsGroundingOrAQuestion() = runBlocking {
        val suggester = EmotionSuggester(t.emotions, 0)
        val question = Suggestion(SuggestionKind.REFLECTIVE_PROMPT, question = "What is one small thing you can control right now?")
        val none = Suggestion(SuggestionKind.NONE)
        // abandoned gets grounding at intensities 4 and 5, with a different exercise for each, and
        // a question at 2. lonely at 5 gets nothing, so the choice depends on the feeling as well
        // as the intensity.
        assertEquals(Suggestion(SuggestionKind.HIGH_DISTRESS_GROUNDING, exercise = "relax"), suggester.getSuggestion("abandoned", 4))
        assertEquals(Suggestion(SuggestionKind.HIGH_DISTRESS_GROUNDING, exercise = "box"), suggester.getSuggestion("abandoned", 5))
        assertEquals(question, suggester.getSuggestion("abandoned", 2))
        assertEquals(none, suggester.getSuggestion("lonely", 5))
        assertEquals(none, suggester.getSuggestion("thankful", 1))
        assertEquals(none, suggester.getSuggestion("no-such-feeling", 1))
    }
}
