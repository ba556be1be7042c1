// Stands for androidx.compose.foundation.interaction.Interaction, the event type of events.EventChannel.
package events;

public interface EmotionSeedFile extends androidx.compose.foundation.interaction.Interaction {
}
