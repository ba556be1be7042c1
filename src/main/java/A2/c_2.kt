package A2

/** The feeling cards' key selector (R8's lambda group; id 10 is a feeling's id). */
typealias c_2 = app.emotions.EmotionSpecLambda
